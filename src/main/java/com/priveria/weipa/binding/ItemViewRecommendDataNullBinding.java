/*
 * Wraps a layout whose FrameLayout root has no bound children, so the binding carries only its
 * root.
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

public final class ItemViewRecommendDataNullBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemViewRecommendDataNullBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewRecommendDataNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewRecommendDataNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachment is asked for, the addView below
    // does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_recommend_data_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewRecommendDataNullBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and be stored, so getRoot would return
    // null despite its NonNull marking.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemViewRecommendDataNullBinding((FrameLayout) rootView);
  }
}
