/*
 * Binds view_room_item, whose LinearLayout root holds a cover video player, avatar, like button,
 * share and tool rows, activity and label containers, and several text views. inflate builds the
 * tree, attaches it only when asked, and passes it to bind, which finds twenty required children
 * by id in a fixed order. bind alone calls the private constructor, so a returned binding always
 * has all twenty views. The first missing view ends the lookups and is named in a
 * NullPointerException. getRoot narrows ViewBinding's View return type to LinearLayout.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.like.LikeButton;
import com.priveria.weipa.R;
import com.priveria.weipa.ui.hot_video.SampleCoverVideo;
import com.priveria.weipa.widget.CircleImageView;
import com.priveria.weipa.widget.CoinsLabelLayout;

public final class ViewRoomItemBinding implements ViewBinding {
  /**
   * Unlike the other item bindings, this root is a LinearLayout, and bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoinsLabelLayout coinsLabelLayout;

  @NonNull
  public final SampleCoverVideo detailVideoPlayer;

  @NonNull
  public final FrameLayout flActivityItem;

  @NonNull
  public final FrameLayout flAvatarContainer;

  @NonNull
  public final FrameLayout flLikeContainer;

  @NonNull
  public final ImageView ivActivityItemIcon;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivQuickAttention;

  @NonNull
  public final LikeButton likeView;

  @NonNull
  public final LinearLayout llActivityItemContainer;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llToolContainer;

  @NonNull
  public final LinearLayout llUserNameContainer;

  @NonNull
  public final LinearLayout llVideoLabelContainer;

  @NonNull
  public final TextView titletv;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvTimeDown;

  @NonNull
  public final TextView tvVideoTips;

  @NonNull
  public final TextView tvVideoUserName2;

  private ViewRoomItemBinding(@NonNull LinearLayout rootView,
      @NonNull CoinsLabelLayout coinsLabelLayout, @NonNull SampleCoverVideo detailVideoPlayer,
      @NonNull FrameLayout flActivityItem, @NonNull FrameLayout flAvatarContainer,
      @NonNull FrameLayout flLikeContainer, @NonNull ImageView ivActivityItemIcon,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivQuickAttention,
      @NonNull LikeButton likeView, @NonNull LinearLayout llActivityItemContainer,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llToolContainer,
      @NonNull LinearLayout llUserNameContainer, @NonNull LinearLayout llVideoLabelContainer,
      @NonNull TextView titletv, @NonNull TextView tvActivity, @NonNull TextView tvLikeNum,
      @NonNull TextView tvTimeDown, @NonNull TextView tvVideoTips,
      @NonNull TextView tvVideoUserName2) {
    this.rootView = rootView;
    this.coinsLabelLayout = coinsLabelLayout;
    this.detailVideoPlayer = detailVideoPlayer;
    this.flActivityItem = flActivityItem;
    this.flAvatarContainer = flAvatarContainer;
    this.flLikeContainer = flLikeContainer;
    this.ivActivityItemIcon = ivActivityItemIcon;
    this.ivAvatar = ivAvatar;
    this.ivQuickAttention = ivQuickAttention;
    this.likeView = likeView;
    this.llActivityItemContainer = llActivityItemContainer;
    this.llShare = llShare;
    this.llToolContainer = llToolContainer;
    this.llUserNameContainer = llUserNameContainer;
    this.llVideoLabelContainer = llVideoLabelContainer;
    this.titletv = titletv;
    this.tvActivity = tvActivity;
    this.tvLikeNum = tvLikeNum;
    this.tvTimeDown = tvTimeDown;
    this.tvVideoTips = tvVideoTips;
    this.tvVideoUserName2 = tvVideoUserName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for the root's layout params. attachToParent true with a null
    // parent fails at addView; the one-argument overload avoids that by passing null and false.
    View root = inflater.inflate(R.layout.view_room_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each findViewById walks the tree under rootView, so bind does up to twenty walks. Keeping
      // the returned binding and reusing its fields avoids repeating them.
      id = R.id.coinsLabelLayout;
      CoinsLabelLayout coinsLabelLayout = rootView.findViewById(id);
      if (coinsLabelLayout == null) {
        break missingId;
      }

      // Five ids come from com.hj.chen.lao0713.R: detailVideoPlayer, iv_avatar, ll_share,
      // tv_like_num and tvTimeDown. The other fifteen use the imported R, and the layout must use
      // matching values for both.
      id = com.hj.chen.lao0713.R.id.detailVideoPlayer;
      SampleCoverVideo detailVideoPlayer = rootView.findViewById(id);
      if (detailVideoPlayer == null) {
        break missingId;
      }

      id = R.id.flActivityItem;
      FrameLayout flActivityItem = rootView.findViewById(id);
      if (flActivityItem == null) {
        break missingId;
      }

      id = R.id.flAvatarContainer;
      FrameLayout flAvatarContainer = rootView.findViewById(id);
      if (flAvatarContainer == null) {
        break missingId;
      }

      id = R.id.flLikeContainer;
      FrameLayout flLikeContainer = rootView.findViewById(id);
      if (flLikeContainer == null) {
        break missingId;
      }

      id = R.id.ivActivityItemIcon;
      ImageView ivActivityItemIcon = rootView.findViewById(id);
      if (ivActivityItemIcon == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_avatar;
      // ivAvatar is typed CircleImageView, and findViewById casts at assignment. A view of another
      // type under iv_avatar throws ClassCastException instead of breaking out.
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
      // LikeButton comes from the com.like library; the view under like_view must be that class or
      // a subclass of it.
      LikeButton likeView = rootView.findViewById(id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.llActivityItemContainer;
      LinearLayout llActivityItemContainer = rootView.findViewById(id);
      if (llActivityItemContainer == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llToolContainer;
      LinearLayout llToolContainer = rootView.findViewById(id);
      if (llToolContainer == null) {
        break missingId;
      }

      id = R.id.llUserNameContainer;
      LinearLayout llUserNameContainer = rootView.findViewById(id);
      if (llUserNameContainer == null) {
        break missingId;
      }

      id = R.id.llVideoLabelContainer;
      LinearLayout llVideoLabelContainer = rootView.findViewById(id);
      if (llVideoLabelContainer == null) {
        break missingId;
      }

      // The field titletv and its id are paired only in this method, so renaming either one needs
      // this line changed too.
      id = R.id.titletv;
      TextView titletv = rootView.findViewById(id);
      if (titletv == null) {
        break missingId;
      }

      id = R.id.tvActivity;
      TextView tvActivity = rootView.findViewById(id);
      if (tvActivity == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvTimeDown;
      TextView tvTimeDown = rootView.findViewById(id);
      if (tvTimeDown == null) {
        break missingId;
      }

      id = R.id.tvVideoTips;
      TextView tvVideoTips = rootView.findViewById(id);
      if (tvVideoTips == null) {
        break missingId;
      }

      id = R.id.tvVideoUserName2;
      TextView tvVideoUserName2 = rootView.findViewById(id);
      if (tvVideoUserName2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout, even
      // when all twenty children exist.
      return new ViewRoomItemBinding((LinearLayout) rootView, coinsLabelLayout, detailVideoPlayer,
          flActivityItem, flAvatarContainer, flLikeContainer, ivActivityItemIcon, ivAvatar,
          ivQuickAttention, likeView, llActivityItemContainer, llShare, llToolContainer,
          llUserNameContainer, llVideoLabelContainer, titletv, tvActivity, tvLikeNum, tvTimeDown,
          tvVideoTips, tvVideoUserName2);
    }
    // id carries the value set just before the failing lookup. For example, if ll_share is
    // missing, the ten earlier lookups passed, id equals com.hj.chen.lao0713.R.id.ll_share, and
    // later views such as tvTimeDown go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
