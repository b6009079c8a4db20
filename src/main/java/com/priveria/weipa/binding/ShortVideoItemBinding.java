/*
 * Gives typed access to the ten public views of the view_item_short_video layout. One is the
 * ConstraintLayout root, exposed again as clShortVideoRoot, and the other nine are children found
 * by id. inflate builds the tree and hands it to bind. bind casts the root first, then resolves
 * the nine ids in order and throws at the first absent one. Instances are created only through
 * bind, so every field holds a view that was actually found.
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

/**
 * 小视频Item
 */
public final class ShortVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, set by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clShortVideoRoot;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final DiamondLabelView llDiamondContainer;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Declared as ImageView, so the view with id viewBottomShadow must be an ImageView or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView viewBottomShadow;

  private ShortVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShortVideoRoot, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCover, @NonNull DiamondLabelView llDiamondContainer,
      @NonNull TextView tvDuration, @NonNull TextView tvLikeNum, @NonNull TextView tvNickname,
      @NonNull TextView tvPlayNum, @NonNull TextView tvVideoTitle,
      @NonNull ImageView viewBottomShadow) {
    this.rootView = rootView;
    this.clShortVideoRoot = clShortVideoRoot;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.llDiamondContainer = llDiamondContainer;
    this.tvDuration = tvDuration;
    this.tvLikeNum = tvLikeNum;
    this.tvNickname = tvNickname;
    this.tvPlayNum = tvPlayNum;
    this.tvVideoTitle = tvVideoTitle;
    this.viewBottomShadow = viewBottomShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item's own root, which bind casts to
    // ConstraintLayout; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_item_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortVideoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout throws ClassCastException before
      // any id is checked, unlike bindings that cast only at the constructor call.
      ConstraintLayout clShortVideoRoot = (ConstraintLayout) rootView;

      id = com.hj.chen.lao0713.R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The field is ivCover but the id is iv_cover. The lookup depends only on the id, so
      // renaming the field does not change binding, while renaming the id in the layout does.
      id = com.hj.chen.lao0713.R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.llDiamondContainer;
      DiamondLabelView llDiamondContainer = rootView.findViewById(id);
      if (llDiamondContainer == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_play_num;
      TextView tvPlayNum = rootView.findViewById(id);
      if (tvPlayNum == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvVideoTitle;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Only viewBottomShadow is read from com.priveria.weipa.R; the other eight ids come from
      // com.hj.chen.lao0713.R.
      id = R.id.viewBottomShadow;
      ImageView viewBottomShadow = rootView.findViewById(id);
      if (viewBottomShadow == null) {
        break missingId;
      }

      return new ShortVideoItemBinding((ConstraintLayout) rootView, clShortVideoRoot, ivAvatar,
          ivCover, llDiamondContainer, tvDuration, tvLikeNum, tvNickname, tvPlayNum, tvVideoTitle,
          viewBottomShadow);
    }
    // If tv_play_num is absent, id still holds it and the message ends with ":id/tv_play_num",
    // because the break happens before id is reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
