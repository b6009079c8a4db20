/*
 * Inflates or wraps the item_appstore layout and keeps typed references to seven of its child
 * views, with the root held as a LinearLayout. Both inflate overloads end in bind, which looks up
 * each child by ID in a fixed order. It either builds the binding or throws an exception naming
 * the first view that is absent. Instances hold nothing beyond these final view fields and are
 * created only through the static factories.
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

public final class AppStoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Typed as TextView by the lookup in bind, so the layout must hold a TextView or subclass under
   * this ID or the assignment there throws ClassCastException.
   */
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

  @NonNull
  public final TextView tvTitlePpayeveryone;

  /**
   * Private so that instances only come from bind, which has already confirmed every argument is
   * non-null.
   */
  private AppStoreItemBinding(@NonNull LinearLayout rootView, @NonNull TextView ivCenterPlayicon,
      @NonNull ImageView ivImg, @NonNull LinearLayout llApp, @NonNull TextView tvClick,
      @NonNull TextView tvDes, @NonNull TextView tvDownload,
      @NonNull TextView tvTitlePpayeveryone) {
    this.root = rootView;
    this.ivCenterPlayicon = ivCenterPlayicon;
    this.ivImg = ivImg;
    this.llApp = llApp;
    this.tvClick = tvClick;
    this.tvDes = tvDes;
    this.tvDownload = tvDownload;
    this.tvTitlePpayeveryone = tvTitlePpayeveryone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build layout params for the
    // root from the parent without adding it. The explicit addView below does the attaching, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_appstore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppStoreItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first null, so only the first missing view is
    // reported even when several are absent.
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

      id = R.id.ll_app;
      LinearLayout llApp = rootView.findViewById(id);
      if (llApp == null) {
        break missingId;
      }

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

      // This one ID is read from a different R class than the layout and the other IDs, so it must
      // exist in that class's generated resources.
      id = com.hj.chen.lao0713.R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_title_ppayeveryone;
      TextView tvTitlePpayeveryone = rootView.findViewById(id);
      if (tvTitlePpayeveryone == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new AppStoreItemBinding((LinearLayout) rootView, ivCenterPlayicon, ivImg, llApp,
          tvClick, tvDes, tvDownload, tvTitlePpayeveryone);
    }
    // getResourceName returns the full "package:type/entry" name of the last ID assigned, which is
    // the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
