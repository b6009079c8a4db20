/*
 * Binds the one-text empty-state item, exposing its root container and its single content
 * TextView. Both inflate overloads inflate the layout and pass the root to bind. bind performs
 * only one id lookup, because the container field is the root view itself. That means only
 * tvContent can be reported as missing.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class OnlyOneTextEmptyItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Refers to the same object as root, because bind assigns rootView to both fields.
   */
  @NonNull
  public final FrameLayout flRootContainer;

  @NonNull
  public final TextView tvContent;

  private OnlyOneTextEmptyItemBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout flRootContainer, @NonNull TextView tvContent) {
    this.root = root;
    this.flRootContainer = flRootContainer;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static OnlyOneTextEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlyOneTextEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent.
    // Adding the view below only when asked lets list adapters attach it themselves.
    View root = inflater.inflate(R.layout.item_view_only_one_text_empty, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlyOneTextEmptyItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the view that was not found.
    int id;
    missingId: {
      // No lookup is done for the container; rootView is cast directly. A root that is not a
      // FrameLayout throws a ClassCastException before tvContent is searched.
      FrameLayout flRootContainer = (FrameLayout) rootView;

      id = com.hj.chen.lao0713.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new OnlyOneTextEmptyItemBinding((FrameLayout) rootView, flRootContainer, tvContent);
    }
    // Reached only when tvContent is missing, so the message always names the tvContent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
