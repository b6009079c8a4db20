/*
 * Binds the item_view_hot_short_video layout under a ConstraintLayout root. It holds a
 * SampleCoverVideo player, a CircleImageView avatar, two image views, two LinearLayouts, ten
 * TextViews, a nested ConstraintLayout and a plain View. inflate builds the tree and passes it to
 * bind, which checks all eighteen ids one after another. A binding is returned only when every
 * child exists; the first missing id ends the search and is reported by name. The final fields let
 * callers update the same views repeatedly without searching the tree.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;
import com.priveria.weipa.ui.hot_video.SampleCoverVideo;
import com.priveria.weipa.widget.CircleImageView;

public final class ItemViewHotShortVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id. It is a separate object from the root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout conContainer;

  /**
   * The player is typed as SampleCoverVideo, so the view under this id must be that class or a
   * subclass. Otherwise the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final SampleCoverVideo detailVideoPlayer;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivClearScreen;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final LinearLayout llLabelContainer;

  @NonNull
  public final LinearLayout llVideoInfo;

  @NonNull
  public final TextView tvHeat;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvNeedVip;

  @NonNull
  public final TextView tvNeedVip2;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvTimeDown;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final TextView tvWatchNum;

  /**
   * Typed as plain View, so any widget placed under this id is accepted.
   */
  @NonNull
  public final View viewLine;

  private ItemViewHotShortVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conContainer, @NonNull SampleCoverVideo detailVideoPlayer,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivClearScreen,
      @NonNull ImageView ivFollow, @NonNull LinearLayout llLabelContainer,
      @NonNull LinearLayout llVideoInfo, @NonNull TextView tvHeat, @NonNull TextView tvHot,
      @NonNull TextView tvNeedVip, @NonNull TextView tvNeedVip2, @NonNull TextView tvNickname,
      @NonNull TextView tvPayType, @NonNull TextView tvTimeDown, @NonNull TextView tvTitle,
      @NonNull TextView tvVideoDuration, @NonNull TextView tvWatchNum, @NonNull View viewLine) {
    this.rootView = rootView;
    this.conContainer = conContainer;
    this.detailVideoPlayer = detailVideoPlayer;
    this.ivAvatar = ivAvatar;
    this.ivClearScreen = ivClearScreen;
    this.ivFollow = ivFollow;
    this.llLabelContainer = llLabelContainer;
    this.llVideoInfo = llVideoInfo;
    this.tvHeat = tvHeat;
    this.tvHot = tvHot;
    this.tvNeedVip = tvNeedVip;
    this.tvNeedVip2 = tvNeedVip2;
    this.tvNickname = tvNickname;
    this.tvPayType = tvPayType;
    this.tvTimeDown = tvTimeDown;
    this.tvTitle = tvTitle;
    this.tvVideoDuration = tvVideoDuration;
    this.tvWatchNum = tvWatchNum;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewHotShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewHotShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root joins the parent solely through the addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_hot_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewHotShortVideoBinding bind(@NonNull View rootView) {
    // Declared before the labelled block so that, after any break, it still holds the constant
    // that was being searched for.
    int id;
    missingId: {
      // Lookups follow field declaration order. If several children are missing, only the earliest
      // is reported; for example, con_container is named before viewLine.
      id = R.id.con_container;
      ConstraintLayout conContainer = rootView.findViewById(id);
      if (conContainer == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.detailVideoPlayer;
      SampleCoverVideo detailVideoPlayer = rootView.findViewById(id);
      if (detailVideoPlayer == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_clear_screen;
      ImageView ivClearScreen = rootView.findViewById(id);
      if (ivClearScreen == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.llLabelContainer;
      LinearLayout llLabelContainer = rootView.findViewById(id);
      if (llLabelContainer == null) {
        break missingId;
      }

      id = R.id.ll_video_info;
      LinearLayout llVideoInfo = rootView.findViewById(id);
      if (llVideoInfo == null) {
        break missingId;
      }

      id = R.id.tvHeat;
      TextView tvHeat = rootView.findViewById(id);
      if (tvHeat == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvNeedVip;
      TextView tvNeedVip = rootView.findViewById(id);
      if (tvNeedVip == null) {
        break missingId;
      }

      // tvNeedVip and tvNeedVip2 are separate ids and both are required. Removing either from the
      // layout makes bind throw.
      id = R.id.tvNeedVip2;
      TextView tvNeedVip2 = rootView.findViewById(id);
      if (tvNeedVip2 == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvTimeDown;
      TextView tvTimeDown = rootView.findViewById(id);
      if (tvTimeDown == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_duration;
      TextView tvVideoDuration = rootView.findViewById(id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_watch_num;
      TextView tvWatchNum = rootView.findViewById(id);
      if (tvWatchNum == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The root cast requires a ConstraintLayout
      // top view, or a ClassCastException is thrown instead of the missing-view error.
      return new ItemViewHotShortVideoBinding((ConstraintLayout) rootView, conContainer,
          detailVideoPlayer, ivAvatar, ivClearScreen, ivFollow, llLabelContainer, llVideoInfo,
          tvHeat, tvHot, tvNeedVip, tvNeedVip2, tvNickname, tvPayType, tvTimeDown, tvTitle,
          tvVideoDuration, tvWatchNum, viewLine);
    }
    // id holds the failed lookup's constant. For example, if only tv_watch_num is absent, every
    // earlier field was found and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
