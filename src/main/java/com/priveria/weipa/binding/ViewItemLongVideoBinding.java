/*
 * Binds the view_item_long_video layout, a ConstraintLayout root with avatar, cover, like and
 * play-count images, a DiamondLabelView, five text views and one plain view, to final fields. The
 * inflate overloads build the tree and delegate to bind, which looks up each child by id and
 * throws at the first one missing. oneFourHeaderView is not looked up: it is the root itself, so
 * it and getRoot return the same object.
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

public final class ViewItemLongVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPlayNum;

  @NonNull
  public final DiamondLabelView llDiamondContainer;

  /**
   * Same object as rootView; bind sets it with a cast of the root, not a lookup.
   */
  @NonNull
  public final ConstraintLayout oneFourHeaderView;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Typed as plain View, so bind accepts any view class under this id and does no cast.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Called only from bind, which passes the root twice, once as rootView and once as
   * oneFourHeaderView.
   */
  private ViewItemLongVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCover, @NonNull ImageView ivLike, @NonNull ImageView ivPlayNum,
      @NonNull DiamondLabelView llDiamondContainer, @NonNull ConstraintLayout oneFourHeaderView,
      @NonNull TextView tvLikeNum, @NonNull TextView tvNickname, @NonNull TextView tvPlayNum,
      @NonNull TextView tvVideoTime, @NonNull TextView tvVideoTitle, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivLike = ivLike;
    this.ivPlayNum = ivPlayNum;
    this.llDiamondContainer = llDiamondContainer;
    this.oneFourHeaderView = oneFourHeaderView;
    this.tvLikeNum = tvLikeNum;
    this.tvNickname = tvNickname;
    this.tvPlayNum = tvPlayNum;
    this.tvVideoTime = tvVideoTime;
    this.tvVideoTitle = tvVideoTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemLongVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemLongVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the addView below attaches the root
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_long_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemLongVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first five lookups run before the root cast, so their missing-view errors take
      // precedence over a wrong root type.
      id = com.hj.chen.lao0713.R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = (ImageView) rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivPlayNum;
      ImageView ivPlayNum = (ImageView) rootView.findViewById(id);
      if (ivPlayNum == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.llDiamondContainer;
      DiamondLabelView llDiamondContainer = (DiamondLabelView) rootView.findViewById(id);
      if (llDiamondContainer == null) {
        break missingId;
      }

      // Casting here, mid-sequence, means a root that is not a ConstraintLayout raises
      // ClassCastException only after ivAvatar through llDiamondContainer are all found.
      ConstraintLayout oneFourHeaderView = (ConstraintLayout) rootView;

      id = com.hj.chen.lao0713.R.id.tv_like_num;
      TextView tvLikeNum = (TextView) rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvNickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_play_num;
      TextView tvPlayNum = (TextView) rootView.findViewById(id);
      if (tvPlayNum == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvVideoTime;
      TextView tvVideoTime = (TextView) rootView.findViewById(id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvVideoTitle;
      TextView tvVideoTitle = (TextView) rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      // findViewById already returns View, so unlike the earlier lookups this one needs no cast.
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // rootView is cast a second time here; by this point the earlier cast has already shown it
      // is a ConstraintLayout.
      return new ViewItemLongVideoBinding((ConstraintLayout) rootView, ivAvatar, ivCover, ivLike,
          ivPlayNum, llDiamondContainer, oneFourHeaderView, tvLikeNum, tvNickname, tvPlayNum,
          tvVideoTime, tvVideoTitle, viewBottom);
    }
    // Example: a root lacking iv_like finds ivAvatar and ivCover, breaks with id set to the
    // iv_like id, and the message names iv_like.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
