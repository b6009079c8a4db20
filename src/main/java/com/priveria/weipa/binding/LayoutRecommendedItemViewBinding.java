/*
 * Binds layout_recommended_item_view, a ConstraintLayout holding avatar, cover and preview-player
 * views, a diamond label and five text views. inflate creates the tree and attaches it only on
 * request. bind then fetches all ten children by id in a fixed order. The private constructor is
 * reached only from bind, so a returned binding never holds a null view; any missing child makes
 * bind throw instead.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;
import com.priveria.weipa.widget.DiamondLabelView;
import com.priveria.weipa.widget.XPreviewVideoPlayer;

public final class LayoutRecommendedItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final CardView ivVideo;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final DiamondLabelView llDiamondContainer;

  @NonNull
  public final XPreviewVideoPlayer previewVideoPlayer;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVideoTime;

  private LayoutRecommendedItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull CardView ivVideo, @NonNull ImageView ivVideoCover,
      @NonNull DiamondLabelView llDiamondContainer,
      @NonNull XPreviewVideoPlayer previewVideoPlayer, @NonNull TextView tvLikeNum,
      @NonNull TextView tvNickname, @NonNull TextView tvPlayNum, @NonNull TextView tvUserName,
      @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivVideo = ivVideo;
    this.ivVideoCover = ivVideoCover;
    this.llDiamondContainer = llDiamondContainer;
    this.previewVideoPlayer = previewVideoPlayer;
    this.tvLikeNum = tvLikeNum;
    this.tvNickname = tvNickname;
    this.tvPlayNum = tvPlayNum;
    this.tvUserName = tvUserName;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendedItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendedItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only sets the root's layout params here. Attaching happens below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_recommended_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendedItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Of the ten lookups, only ivVideo uses the imported R. The other nine read their ids from
      // com.hj.chen.lao0713.R, so the layout's ids must match those constants.
      id = com.hj.chen.lao0713.R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      // findViewById is generic, so a view under this id that is not a CardView throws
      // ClassCastException at this assignment instead of giving null.
      CardView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ivVideoCover;
      ImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.llDiamondContainer;
      DiamondLabelView llDiamondContainer = rootView.findViewById(id);
      if (llDiamondContainer == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.previewVideoPlayer;
      XPreviewVideoPlayer previewVideoPlayer = rootView.findViewById(id);
      if (previewVideoPlayer == null) {
        break missingId;
      }

      // Some ids use snake_case (tv_like_num, tv_play_num) while the fields use camelCase. Each
      // field is paired with its id only in this method.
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

      id = com.hj.chen.lao0713.R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvVideoTime;
      TextView tvVideoTime = rootView.findViewById(id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; any other root type throws ClassCastException
      // after all ten lookups have succeeded.
      return new LayoutRecommendedItemViewBinding((ConstraintLayout) rootView, ivAvatar, ivVideo,
          ivVideoCover, llDiamondContainer, previewVideoPlayer, tvLikeNum, tvNickname, tvPlayNum,
          tvUserName, tvVideoTime);
    }
    // Only the first gap is reported. If previewVideoPlayer and tvUserName are both missing, bind
    // breaks after four successful lookups with id set to previewVideoPlayer, and tvUserName is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
