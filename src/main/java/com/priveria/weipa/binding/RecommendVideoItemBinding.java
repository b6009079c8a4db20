/*
 * Binds the recommended-video item layout to its cover image, a tag RecyclerView and three text
 * views. inflate builds the tree and passes its root to bind. bind fetches each child by id in
 * declaration order and returns a binding only when all five exist. On the first missing child it
 * throws with that id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class RecommendVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVideoCover;

  /**
   * Only the reference is captured. bind sets no adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvWatchNum;

  private RecommendVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVideoCover, @NonNull RecyclerView rvTag, @NonNull TextView tvDuration,
      @NonNull TextView tvVideoTitle, @NonNull TextView tvWatchNum) {
    this.rootView = rootView;
    this.ivVideoCover = ivVideoCover;
    this.rvTag = rvTag;
    this.tvDuration = tvDuration;
    this.tvVideoTitle = tvVideoTitle;
    this.tvWatchNum = tvWatchNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root that bind expects;
    // attaching is done below with addView.
    View root = inflater.inflate(R.layout.item_recommend_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendVideoItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, when rv_tag is absent, ivVideoCover has already
    // been found, id holds rv_tag's id, and the three text views are skipped.
    missingId: {
      id = com.hj.chen.lao0713.R.id.ivVideoCover;
      ImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.rv_tag;
      RecyclerView rvTag = rootView.findViewById(id);
      if (rvTag == null) {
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

      id = com.hj.chen.lao0713.R.id.tv_watch_num;
      TextView tvWatchNum = rootView.findViewById(id);
      if (tvWatchNum == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new RecommendVideoItemBinding((ConstraintLayout) rootView, ivVideoCover, rvTag,
          tvDuration, tvVideoTitle, tvWatchNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
