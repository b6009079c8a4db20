/*
 * Gives typed access to the views of the dialog_fragment_double_twelve layout. inflate creates the
 * tree and passes its root to bind. bind finds a ResizableImageView and an ImageView by id, casts
 * the root to FrameLayout and keeps all three in final fields.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;
import com.priveria.weipa.widget.ResizableImageView;

public final class DoubleTwelveDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ResizableImageView backgroundView;

  @NonNull
  public final ImageView noticeClose;

  private DoubleTwelveDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ResizableImageView ivBg, @NonNull ImageView ivNoticeClose) {
    this.root = rootView;
    this.backgroundView = ivBg;
    this.noticeClose = ivNoticeClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DoubleTwelveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubleTwelveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_double_twelve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleTwelveDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // The lookups run in field order, so when several views are missing the exception names the
    // first one, here ivBg before iv_notice_close.
    missingId: {
      id = R.id.ivBg;
      ResizableImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_notice_close;
      ImageView ivNoticeClose = rootView.findViewById(id);
      if (ivNoticeClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout, since no check comes
      // before the cast.
      return new DoubleTwelveDialogBinding((FrameLayout) rootView, ivBg, ivNoticeClose);
    }
    // The numeric id is turned into its full resource name, so the message names the view that the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
