/*
 * Wraps the activity_promote layout, whose root FrameLayout is exposed both as the binding root
 * and as container, so both fields hold the same view. Callers either use an inflate overload,
 * which ends in bind, or pass an already inflated root to bind directly.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class ActivityPromoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityPromoteBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // while the parent still supplies layout parameters. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_promote, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromoteBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the container. A root that is not a FrameLayout fails here with
    // ClassCastException.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityPromoteBinding((FrameLayout) rootView, container);
  }
}
