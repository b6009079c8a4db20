/*
 * Gives typed access to the views of the item_app_dialog layout. Both inflate overloads end in
 * bind, which looks up each required child in a fixed order. A binding is built only when every
 * child is found, and the root view serves both as the binding root and as the llApp field.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

/**
 * Every field is final and set once by the private constructor, so instances come only from
 * inflate or bind.
 */
public final class AppDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView ivCenterPlayicon;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llApp;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDownload;

  private AppDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView ivCenterPlayicon,
      @NonNull ImageView ivImg, @NonNull LinearLayout llApp, @NonNull TextView tvClick,
      @NonNull TextView tvDes, @NonNull TextView tvDownload) {
    this.root = rootView;
    this.ivCenterPlayicon = ivCenterPlayicon;
    this.ivImg = ivImg;
    this.llApp = llApp;
    this.tvClick = tvClick;
    this.tvDes = tvDes;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and the caller must
    // add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root itself; with true, the inflater would
    // return parent and bind would search from the wrong view. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_app_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    missingId: {
      id = R.id.iv_center_playicon;
      TextView ivCenterPlayicon = rootView.findViewById(id);
      if (ivCenterPlayicon == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // This is not a lookup: the root itself becomes llApp, and the cast throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      LinearLayout llApp = (LinearLayout) rootView;

      id = R.id.tvClick;
      TextView tvClick = rootView.findViewById(id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      return new AppDialogBinding((LinearLayout) rootView, ivCenterPlayicon, ivImg, llApp, tvClick,
          tvDes, tvDownload);
    }
    // Reached only through a break, so the message names the first missing child. For example,
    // with ivImg and tvDes both absent, it names ivImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
