/*
 * Binds view_item_waterfall_short_video, whose ConstraintLayout root carries cover and avatar
 * images, a DiamondLabelView, five TextViews and a bottom shadow image. The inflate overloads
 * inflate the layout and pass its root to bind. bind uses the root itself as clShortVideoRoot,
 * then finds the other nine children by id in a fixed order. The first missing child stops binding
 * with a NullPointerException naming its id, so a built holder has every field set.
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

public final class ViewItemWaterfallShortVideoBinding implements ViewBinding {
  /**
   * Same object as clShortVideoRoot.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clShortVideoRoot;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  /**
   * Typed DiamondLabelView, so the view with the llDiamondContainer id must be of that class, or
   * the lookup throws ClassCastException.
   */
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
   * Typed ImageView, so the view with the viewBottomShadow id must be an ImageView.
   */
  @NonNull
  public final ImageView viewBottomShadow;

  private ViewItemWaterfallShortVideoBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clShortVideoRoot, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCover, @NonNull DiamondLabelView llDiamondContainer,
      @NonNull TextView tvDuration, @NonNull TextView tvLikeNum, @NonNull TextView tvNickname,
      @NonNull TextView tvPlayNum, @NonNull TextView tvVideoTitle,
      @NonNull ImageView viewBottomShadow) {
    this.root = root;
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
    return root;
  }

  @NonNull
  public static ViewItemWaterfallShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemWaterfallShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. The false flag keeps the returned view the layout's
    // root, which bind casts.
    View root = inflater.inflate(R.layout.view_item_waterfall_short_video, parent, false);
    // A true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemWaterfallShortVideoBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    missingId: {
      // This runs before any lookup. The root is cast rather than looked up, so a root of another
      // type throws ClassCastException before any child is checked.
      ConstraintLayout clShortVideoRoot = (ConstraintLayout) rootView;

      // Each id is set just before its lookup. If only tvDuration is missing, the first three
      // lookups succeed, id equals the tvDuration id at the break, and the message ends with that
      // id's resource name.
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

      id = R.id.viewBottomShadow;
      ImageView viewBottomShadow = rootView.findViewById(id);
      if (viewBottomShadow == null) {
        break missingId;
      }

      return new ViewItemWaterfallShortVideoBinding((ConstraintLayout) rootView, clShortVideoRoot,
          ivAvatar, ivCover, llDiamondContainer, tvDuration, tvLikeNum, tvNickname, tvPlayNum,
          tvVideoTitle, viewBottomShadow);
    }
    // getResourceName gives the package:type/entry form of the id, which the message appends. An
    // id unknown to the resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
