/*
 * Binds the eleven child views of the view_room_item_video_ad layout, whose root is a
 * RelativeLayout, to typed fields. The fields include a SampleCoverVideo player, a LikeButton,
 * ResizableImageView and CircleImageView images, and several TextViews and containers. The inflate
 * overloads create the layout and hand the root to bind. bind finds each child by id in field
 * order and stops at the first absent one, throwing with its resource name. Otherwise it builds
 * the binding through the private constructor.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.like.LikeButton;
import com.priveria.weipa.R;
import com.priveria.weipa.ui.hot_video.SampleCoverVideo;
import com.priveria.weipa.widget.CircleImageView;
import com.priveria.weipa.widget.ResizableImageView;

public final class VideoAdItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as SampleCoverVideo, so the layout element with this id must be that class or a
   * subclass. Otherwise the implicit cast in bind throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final SampleCoverVideo detailVideoPlayer;

  @NonNull
  public final FrameLayout flAvatarContainer;

  @NonNull
  public final TextView goToAd;

  @NonNull
  public final ResizableImageView ivAdImage;

  /**
   * Like ivAdImage, this field requires a custom widget type at its id, CircleImageView here. A
   * plain ImageView element there makes bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivQuickAttention;

  @NonNull
  public final LikeButton likeView;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView titletv;

  @NonNull
  public final TextView tvAdRemark;

  @NonNull
  public final TextView tvLikeNum;

  private VideoAdItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SampleCoverVideo detailVideoPlayer, @NonNull FrameLayout flAvatarContainer,
      @NonNull TextView goToAd, @NonNull ResizableImageView ivAdImage,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivQuickAttention,
      @NonNull LikeButton likeView, @NonNull LinearLayout llShare, @NonNull TextView titletv,
      @NonNull TextView tvAdRemark, @NonNull TextView tvLikeNum) {
    this.rootView = rootView;
    this.detailVideoPlayer = detailVideoPlayer;
    this.flAvatarContainer = flAvatarContainer;
    this.goToAd = goToAd;
    this.ivAdImage = ivAdImage;
    this.ivAvatar = ivAvatar;
    this.ivQuickAttention = ivQuickAttention;
    this.likeView = likeView;
    this.llShare = llShare;
    this.titletv = titletv;
    this.tvAdRemark = tvAdRemark;
    this.tvLikeNum = tvLikeNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, the same object on every call.
    return rootView;
  }

  @NonNull
  public static VideoAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout parameters but false for attachment. When
    // attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_room_item_video_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoAdItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = com.hj.chen.lao0713.R.id.detailVideoPlayer;
      SampleCoverVideo detailVideoPlayer = rootView.findViewById(id);
      if (detailVideoPlayer == null) {
        break missingId;
      }

      id = R.id.flAvatarContainer;
      FrameLayout flAvatarContainer = rootView.findViewById(id);
      if (flAvatarContainer == null) {
        break missingId;
      }

      id = R.id.go_to_ad;
      TextView goToAd = rootView.findViewById(id);
      if (goToAd == null) {
        break missingId;
      }

      id = R.id.ivAdImage;
      ResizableImageView ivAdImage = rootView.findViewById(id);
      if (ivAdImage == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivQuickAttention;
      ImageView ivQuickAttention = rootView.findViewById(id);
      if (ivQuickAttention == null) {
        break missingId;
      }

      id = R.id.like_view;
      LikeButton likeView = rootView.findViewById(id);
      if (likeView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.titletv;
      TextView titletv = rootView.findViewById(id);
      if (titletv == null) {
        break missingId;
      }

      id = R.id.tv_ad_remark;
      TextView tvAdRemark = rootView.findViewById(id);
      if (tvAdRemark == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      // The argument order must match the constructor. Same-typed neighbours such as tvAdRemark
      // and tvLikeNum would compile if swapped but bind the wrong views. The RelativeLayout cast
      // throws ClassCastException for another root type.
      return new VideoAdItemBinding((RelativeLayout) rootView, detailVideoPlayer, flAvatarContainer,
          goToAd, ivAdImage, ivAvatar, ivQuickAttention, likeView, llShare, titletv, tvAdRemark,
          tvLikeNum);
    }
    // For example, if the first five lookups succeed and ivQuickAttention is missing, id still
    // holds the ivQuickAttention id here. The exception message then ends in
    // ":id/ivQuickAttention".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
