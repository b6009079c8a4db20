/*
 * Provides typed fields for the short-video ad item layout: cover, avatar and like images, a
 * DiamondLabelView and two TextViews inside a ConstraintLayout. The root view itself is also
 * exposed as clShortVideoRoot, so that field and getRoot refer to the same object. inflate loads
 * view_item_short_ad and delegates to bind. bind casts the root first, then resolves six child ids
 * in order and throws NullPointerException with the name of the first one not found.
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
import com.priveria.weipa.widget.DiamondLabelView;

public final class ShortAdItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a child lookup: bind sets it to the root, so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clShortVideoRoot;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final DiamondLabelView llDiamondContainer;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvVideoTitle;

  private ShortAdItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShortVideoRoot, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCover, @NonNull ImageView ivLike,
      @NonNull DiamondLabelView llDiamondContainer, @NonNull TextView tvLikeNum,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.clShortVideoRoot = clShortVideoRoot;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivLike = ivLike;
    this.llDiamondContainer = llDiamondContainer;
    this.tvLikeNum = tvLikeNum;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_short_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortAdItemBinding bind(@NonNull View rootView) {
    // The field is filled from rootView itself rather than by a lookup. A root that is not a
    // ConstraintLayout throws ClassCastException here, before any child is checked.
    ConstraintLayout clShortVideoRoot = (ConstraintLayout) rootView;

    int id;
    missingId: {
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

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.llDiamondContainer;
      // findViewById is generic, so the result is cast to DiamondLabelView on assignment. A view
      // with this id but of another type throws ClassCastException rather than counting as
      // missing.
      DiamondLabelView llDiamondContainer = rootView.findViewById(id);
      if (llDiamondContainer == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvVideoTitle;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The root is cast again here, which always succeeds because the same cast has already
      // passed above.
      return new ShortAdItemBinding((ConstraintLayout) rootView, clShortVideoRoot, ivAvatar,
          ivCover, ivLike, llDiamondContainer, tvLikeNum, tvVideoTitle);
    }
    // The error path covers only the six child lookups; the root cast above fails with its own
    // exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
