/*
 * Binds the dialog_fragment_video_tips layout by finding the tvMakeSure and tvTips text views
 * under a FrameLayout root and exposing them as makeSure and tips. The inflate overloads pass
 * their result to bind, which looks up the views in order. It either returns a complete binding or
 * throws naming the first view it could not find, so a returned binding never holds a null field.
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

public final class DialogFragmentVideoTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView makeSure;

  @NonNull
  public final TextView tips;

  private DialogFragmentVideoTipsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvMakeSure, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.makeSure = tvMakeSure;
    this.tips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentVideoTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentVideoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the layout's root comes back instead of the parent. The manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_video_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentVideoTipsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in a fixed order, tvMakeSure then tvTips, and stop at the first absent view.
      id = com.hj.chen.lao0713.R.id.tvMakeSure;
      TextView tvMakeSure = rootView.findViewById(id);
      if (tvMakeSure == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new DialogFragmentVideoTipsBinding((FrameLayout) rootView, tvMakeSure, tvTips);
    }
    // id still holds the last id tried. For example, if tvMakeSure is found but tvTips is not, the
    // message names tvTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
