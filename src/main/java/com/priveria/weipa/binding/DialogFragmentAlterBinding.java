/*
 * Gives typed access to the dialog_fragment_alter layout: a top image, a cancel control, a message
 * text and a confirm control inside a FrameLayout root. Callers obtain an instance through inflate
 * or bind. inflate always delegates to bind, which checks that each of the four views exists
 * before building the object.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class DialogFragmentAlterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView topImageView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView confirmView;

  private DialogFragmentAlterBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivTop, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvMakeSure) {
    this.rootView = rootView;
    this.topImageView = ivTop;
    this.cancelView = tvCancel;
    this.contentView = tvContent;
    this.confirmView = tvMakeSure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAlterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAlterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root is added as the last child of parent. With
    // false, the caller must attach getRoot itself.
    View root = inflater.inflate(R.layout.dialog_fragment_alter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAlterBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById, so the failure path can name exactly which of the
    // four views was missing.
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvMakeSure;
      TextView tvMakeSure = rootView.findViewById(id);
      if (tvMakeSure == null) {
        break missingId;
      }

      return new DialogFragmentAlterBinding((FrameLayout) rootView, ivTop, tvCancel,
          tvContent, tvMakeSure);
    }
    // The message is built from the resource name. A layout lacking a required view therefore
    // fails here at bind time, with a NullPointerException, instead of at first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
