/*
 * Holds one row of a download list: a choose-state image, a video cover, and texts for title,
 * current state and progress. The inflate overloads produce the row view and pass it to bind. bind
 * looks up all five children in field order and returns a holder only when each is present,
 * otherwise throwing with the resource name of the first missing one.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class ItemViewMyDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChooseState;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final TextView tvCurrentState;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvVideoTitle;

  private ItemViewMyDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChooseState, @NonNull ImageView ivVideoCover,
      @NonNull TextView tvCurrentState, @NonNull TextView tvDownloadProgress,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.ivChooseState = ivChooseState;
    this.ivVideoCover = ivVideoCover;
    this.tvCurrentState = tvCurrentState;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewMyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is never attached here. When attachToParent is true, addView attaches it
    // after inflation and the method still returns the holder for this row, not the parent.
    View root = inflater.inflate(R.layout.item_view_my_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewMyDownloadBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    missingId: {
      // Each lookup first stores the id it searches for; that shared variable is what the error
      // path reads after a break.
      id = com.hj.chen.lao0713.R.id.ivChooseState;
      ImageView ivChooseState = rootView.findViewById(id);
      if (ivChooseState == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ivVideoCover;
      ImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvCurrentState;
      TextView tvCurrentState = rootView.findViewById(id);
      if (tvCurrentState == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvDownloadProgress;
      TextView tvDownloadProgress = rootView.findViewById(id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvVideoTitle;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-view error below.
      return new ItemViewMyDownloadBinding((ConstraintLayout) rootView, ivChooseState, ivVideoCover,
          tvCurrentState, tvDownloadProgress, tvVideoTitle);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the message
    // identifies the layout entry to fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
