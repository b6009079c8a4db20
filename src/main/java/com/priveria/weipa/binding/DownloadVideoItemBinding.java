/*
 * Binds the download-video list item layout to typed references for its six child views. The two
 * inflate methods build the view tree from the layout and pass its root to bind; bind can also be
 * called directly on a tree that is already inflated. bind looks up each child by id and returns a
 * new instance only when every lookup succeeds. Otherwise it throws with the name of the first
 * missing id, so a returned binding never holds a null view.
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

public final class DownloadVideoItemBinding implements ViewBinding {
  /**
   * This is the same object that bind receives, cast to ConstraintLayout; bind throws
   * ClassCastException if the root is of another type.
   */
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
  public final TextView tvDuration;

  @NonNull
  public final TextView tvVideoTitle;

  private DownloadVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChooseState, @NonNull ImageView ivVideoCover,
      @NonNull TextView tvCurrentState, @NonNull TextView tvDownloadProgress,
      @NonNull TextView tvDuration, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.ivChooseState = ivChooseState;
    this.ivVideoCover = ivVideoCover;
    this.tvCurrentState = tvCurrentState;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvDuration = tvDuration;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the new tree detached, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so inflate returns the layout root
    // rather than the parent; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_view_download_video, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadVideoItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup. A null result breaks out of this block with id still
    // holding that view's id, and the views after it are never looked up.
    missingId: {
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

      id = com.hj.chen.lao0713.R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvVideoTitle;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      return new DownloadVideoItemBinding((ConstraintLayout) rootView, ivChooseState, ivVideoCover,
          tvCurrentState, tvDownloadProgress, tvDuration, tvVideoTitle);
    }
    // The numeric id is turned into its resource name in package:type/entry form. For example, if
    // tvDuration is absent, the first four lookups pass and the message names tvDuration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
