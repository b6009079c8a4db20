/*
 * Binds the profile layout, whose root is a ConstraintLayout, to typed references for 27 child
 * views plus the root. Callers either inflate the layout through one of the two inflate overloads
 * or pass an already inflated tree to bind. Both paths end in bind, which looks up every child by
 * id in a fixed order and builds the binding only when all are found. The first missing id stops
 * the lookup and becomes the resource name in the thrown exception, so instances never hold a null
 * view.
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

import com.priveria.framework.widget.ItemView;
import com.priveria.weipa.R;

public final class ProfileBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, after a cast; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopContainer;

  @NonNull
  public final TextView followView;

  /**
   * This and the following seven rows are typed as the framework ItemView. A layout that puts
   * another view type under one of these ids makes bind throw ClassCastException at the
   * assignment.
   */
  @NonNull
  public final ItemView itemBindInviteCode;

  @NonNull
  public final ItemView itemBusinessCenter;

  @NonNull
  public final ItemView itemCommunicationGroup;

  @NonNull
  public final ItemView itemDateCenter;

  @NonNull
  public final ItemView itemDownload;

  @NonNull
  public final ItemView itemMyHistory;

  @NonNull
  public final ItemView itemMyPurchase;

  @NonNull
  public final ItemView itemMyVideo;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llFun2;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView postsView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRecruit;

  @NonNull
  public final TextView tvUserTitle;

  @NonNull
  public final TextView tvVipContent;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * Private, so bind is the only creator. bind passes each view only after its null check, so
   * every public field is non-null.
   */
  private ProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTopContainer,
      @NonNull TextView followView, @NonNull ItemView itemBindInviteCode,
      @NonNull ItemView itemBusinessCenter, @NonNull ItemView itemCommunicationGroup,
      @NonNull ItemView itemDateCenter, @NonNull ItemView itemDownload, @NonNull ItemView itemMyHistory,
      @NonNull ItemView itemMyPurchase, @NonNull ItemView itemMyVideo, @NonNull ImageView ivMessage,
      @NonNull ImageView ivSetting, @NonNull ImageView ivUserAvatar, @NonNull LinearLayout llFun2,
      @NonNull LinearLayout llFunction, @NonNull LinearLayout llRecharge, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llVip, @NonNull TextView postsView, @NonNull TextView tvBalance,
      @NonNull TextView tvCollect, @NonNull TextView tvId, @NonNull TextView tvLogin,
      @NonNull TextView tvRecruit, @NonNull TextView tvUserTitle, @NonNull TextView tvVipContent,
      @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.clTopContainer = clTopContainer;
    this.followView = followView;
    this.itemBindInviteCode = itemBindInviteCode;
    this.itemBusinessCenter = itemBusinessCenter;
    this.itemCommunicationGroup = itemCommunicationGroup;
    this.itemDateCenter = itemDateCenter;
    this.itemDownload = itemDownload;
    this.itemMyHistory = itemMyHistory;
    this.itemMyPurchase = itemMyPurchase;
    this.itemMyVideo = itemMyVideo;
    this.ivMessage = ivMessage;
    this.ivSetting = ivSetting;
    this.ivUserAvatar = ivUserAvatar;
    this.llFun2 = llFun2;
    this.llFunction = llFunction;
    this.llRecharge = llRecharge;
    this.llShare = llShare;
    this.llVip = llVip;
    this.postsView = postsView;
    this.tvBalance = tvBalance;
    this.tvCollect = tvCollect;
    this.tvId = tvId;
    this.tvLogin = tvLogin;
    this.tvRecruit = tvRecruit;
    this.tvUserTitle = tvUserTitle;
    this.tvVipContent = tvVipContent;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root-level layout_ attributes are not turned into LayoutParams, and the
   * caller must attach getRoot itself.
   */
  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which bind needs. The parent still supplies LayoutParams, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_profile_4, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that has these ids, including one inflated elsewhere. It throws
   * NullPointerException naming the first missing id, and ClassCastException if the root or a
   * child has another type.
   */
  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is assigned before each findViewById, so after a break it
    // still names the view that was missing.
    int id;
    // Labeled block: every failed lookup breaks out to the shared error path after the block, so
    // only the full success path reaches the return inside it.
    missingId: {
      id = R.id.clTopContainer;
      ConstraintLayout clTopContainer = rootView.findViewById(id);
      if (clTopContainer == null) {
        break missingId;
      }

      // Lookups run in field order, so the reported id is the earliest missing one. For example,
      // if both followView and tv_login are absent, the break happens here with id set to
      // followView, and tv_login is never checked.
      id = com.hj.chen.lao0713.R.id.followView;
      TextView followView = rootView.findViewById(id);
      if (followView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.item_bind_invite_code;
      ItemView itemBindInviteCode = rootView.findViewById(id);
      if (itemBindInviteCode == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.item_business_center;
      ItemView itemBusinessCenter = rootView.findViewById(id);
      if (itemBusinessCenter == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.item_communication_group;
      ItemView itemCommunicationGroup = rootView.findViewById(id);
      if (itemCommunicationGroup == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.item_date_center;
      ItemView itemDateCenter = rootView.findViewById(id);
      if (itemDateCenter == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.item_download;
      ItemView itemDownload = rootView.findViewById(id);
      if (itemDownload == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.item_my_history;
      ItemView itemMyHistory = rootView.findViewById(id);
      if (itemMyHistory == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.item_my_purchase;
      ItemView itemMyPurchase = rootView.findViewById(id);
      if (itemMyPurchase == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.item_my_video;
      ItemView itemMyVideo = rootView.findViewById(id);
      if (itemMyVideo == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ivMessage;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ivSetting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_user_avatar;
      ImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // This id, like clTopContainer, ll_function and tv_vip_title, comes from this package's R,
      // while the others come from com.hj.chen.lao0713.R. All are searched in the same rootView
      // tree.
      id = R.id.ll_fun2;
      LinearLayout llFun2 = rootView.findViewById(id);
      if (llFun2 == null) {
        break missingId;
      }

      id = R.id.ll_function;
      LinearLayout llFunction = rootView.findViewById(id);
      if (llFunction == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ll_recharge;
      LinearLayout llRecharge = rootView.findViewById(id);
      if (llRecharge == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ll_vip;
      LinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.postsView;
      TextView postsView = rootView.findViewById(id);
      if (postsView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_recruit;
      TextView tvRecruit = rootView.findViewById(id);
      if (tvRecruit == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_user_title;
      TextView tvUserTitle = rootView.findViewById(id);
      if (tvUserTitle == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_vip_content;
      TextView tvVipContent = rootView.findViewById(id);
      if (tvVipContent == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = rootView.findViewById(id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeed. The cast of rootView fails if the layout root is
      // not a ConstraintLayout.
      return new ProfileBinding((ConstraintLayout) rootView, clTopContainer, followView,
          itemBindInviteCode, itemBusinessCenter, itemCommunicationGroup, itemDateCenter,
          itemDownload, itemMyHistory, itemMyPurchase, itemMyVideo, ivMessage, ivSetting,
          ivUserAvatar, llFun2, llFunction, llRecharge, llShare, llVip, postsView, tvBalance,
          tvCollect, tvId, tvLogin, tvRecruit, tvUserTitle, tvVipContent, tvVipTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
