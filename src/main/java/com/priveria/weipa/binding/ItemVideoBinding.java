/*
 * Holds the views of one item_video entry: three ImageViews, six TextViews, a BLTextView and a
 * ConstraintLayout, all under a ConstraintLayout root. inflate creates the layout and passes the
 * root to bind. bind looks up ten children by id in a fixed order and throws on the first absent
 * one. clShortVideoRoot is not looked up at all; bind takes it from the root view itself, so it
 * and getRoot refer to the same object.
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
import com.noober.background.view.BLTextView;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShortVideoRoot;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final BLTextView tvAd;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final TextView tvPostTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final ImageView viewBottomShadow;

  private ItemVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShortVideoRoot, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCover, @NonNull BLTextView tvAd, @NonNull TextView tvComment,
      @NonNull TextView tvDuration, @NonNull TextView tvPlayNum, @NonNull TextView tvPostTime,
      @NonNull TextView tvTitle, @NonNull TextView tvVideoTitle,
      @NonNull ImageView viewBottomShadow) {
    this.rootView = rootView;
    this.clShortVideoRoot = clShortVideoRoot;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.tvAd = tvAd;
    this.tvComment = tvComment;
    this.tvDuration = tvDuration;
    this.tvPlayNum = tvPlayNum;
    this.tvPostTime = tvPostTime;
    this.tvTitle = tvTitle;
    this.tvVideoTitle = tvVideoTitle;
    this.viewBottomShadow = viewBottomShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException before any missing child can be reported.
      ConstraintLayout clShortVideoRoot = (ConstraintLayout) rootView;

      // Ten lookups follow in declaration order, and the first null stops the sequence. For
      // example, an absent tv_ad leaves id at tv_ad, and the remaining seven lookups are skipped.
      id = com.hj.chen.lao0713.R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      BLTextView tvAd = rootView.findViewById(id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_play_num;
      TextView tvPlayNum = rootView.findViewById(id);
      if (tvPlayNum == null) {
        break missingId;
      }

      id = R.id.tv_post_time;
      TextView tvPostTime = rootView.findViewById(id);
      if (tvPostTime == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvVideoTitle;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.viewBottomShadow;
      ImageView viewBottomShadow = rootView.findViewById(id);
      if (viewBottomShadow == null) {
        break missingId;
      }

      return new ItemVideoBinding((ConstraintLayout) rootView, clShortVideoRoot, ivAvatar, ivCover,
          tvAd, tvComment, tvDuration, tvPlayNum, tvPostTime, tvTitle, tvVideoTitle,
          viewBottomShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
