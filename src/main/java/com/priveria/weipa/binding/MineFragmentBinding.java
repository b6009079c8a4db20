/*
 * Holds typed references to a ConstraintLayout root and 29 child views from fragment_mine: cards,
 * nested panels, ItemView rows, images, linear containers, a RecyclerView and text views. inflate
 * builds the tree and delegates to bind. bind resolves each child by id in field order. It either
 * passes all of them to the private constructor or throws a NullPointerException naming the first
 * id it could not find. Every field is final, so a binding never changes after construction.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.ItemView;
import com.priveria.weipa.R;

/**
 * The public fields mirror the constructor parameters one for one. Adding a view means adding a
 * field, a constructor parameter and a lookup in bind, with the argument order at the constructor
 * call kept in step.
 */
public final class MineFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout so callers get the
   * concrete class without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView civMsg;

  @NonNull
  public final ConstraintLayout clDiamondPanel;

  @NonNull
  public final ConstraintLayout clVipPanel;

  @NonNull
  public final CardView cvId;

  @NonNull
  public final ItemView itemBindPhone;

  @NonNull
  public final ItemView itemCheckUpdate;

  @NonNull
  public final ItemView itemCleanCache;

  @NonNull
  public final ItemView itemInviteShare;

  @NonNull
  public final ItemView itemLock;

  @NonNull
  public final ItemView itemLoginPwd;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivHasMsg;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llAlterAccount;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final LinearLayout llMemberDiamond;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvDeskIcon;

  @NonNull
  public final TextView tvCurrentDiamondNum;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvDonYinID;

  @NonNull
  public final TextView tvDouYinIDFront;

  @NonNull
  public final TextView tvOpenMember;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUserTitle;

  @NonNull
  public final TextView tvVIPTip;

  @NonNull
  public final TextView tvVip;

  /**
   * Private, so instances come only from bind, either directly or through inflate. Arguments are
   * stored as given with no checks, relying on bind having already rejected any missing view.
   */
  private MineFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull CardView civMsg,
      @NonNull ConstraintLayout clDiamondPanel, @NonNull ConstraintLayout clVipPanel,
      @NonNull CardView cvId, @NonNull ItemView itemBindPhone, @NonNull ItemView itemCheckUpdate,
      @NonNull ItemView itemCleanCache, @NonNull ItemView itemInviteShare,
      @NonNull ItemView itemLock, @NonNull ItemView itemLoginPwd, @NonNull ImageView ivCopy,
      @NonNull ImageView ivHasMsg, @NonNull ImageView ivMessage, @NonNull ImageView ivSetting,
      @NonNull ImageView ivUserAvatar, @NonNull LinearLayout llAlterAccount,
      @NonNull LinearLayout llId, @NonNull LinearLayout llMemberDiamond,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rvDeskIcon,
      @NonNull TextView tvCurrentDiamondNum, @NonNull TextView tvDiamond,
      @NonNull TextView tvDonYinID, @NonNull TextView tvDouYinIDFront,
      @NonNull TextView tvOpenMember, @NonNull TextView tvTip, @NonNull TextView tvUserTitle,
      @NonNull TextView tvVIPTip, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.civMsg = civMsg;
    this.clDiamondPanel = clDiamondPanel;
    this.clVipPanel = clVipPanel;
    this.cvId = cvId;
    this.itemBindPhone = itemBindPhone;
    this.itemCheckUpdate = itemCheckUpdate;
    this.itemCleanCache = itemCleanCache;
    this.itemInviteShare = itemInviteShare;
    this.itemLock = itemLock;
    this.itemLoginPwd = itemLoginPwd;
    this.ivCopy = ivCopy;
    this.ivHasMsg = ivHasMsg;
    this.ivMessage = ivMessage;
    this.ivSetting = ivSetting;
    this.ivUserAvatar = ivUserAvatar;
    this.llAlterAccount = llAlterAccount;
    this.llId = llId;
    this.llMemberDiamond = llMemberDiamond;
    this.llTitle = llTitle;
    this.rvDeskIcon = rvDeskIcon;
    this.tvCurrentDiamondNum = tvCurrentDiamondNum;
    this.tvDiamond = tvDiamond;
    this.tvDonYinID = tvDonYinID;
    this.tvDouYinIDFront = tvDouYinIDFront;
    this.tvOpenMember = tvOpenMember;
    this.tvTip = tvTip;
    this.tvUserTitle = tvUserTitle;
    this.tvVIPTip = tvVIPTip;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, which is the freshly inflated tree when the
    // binding came from inflate.
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. The root therefore gets no layout params from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so bind runs on the layout root whether or not it is then attached.
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, so when several views are absent the error
      // reports the earliest one in this list. For example, missing both civ_msg and tv_tip
      // reports civ_msg.
      id = com.hj.chen.lao0713.R.id.civ_msg;
      CardView civMsg = rootView.findViewById(id);
      if (civMsg == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.cl_diamond_panel;
      ConstraintLayout clDiamondPanel = rootView.findViewById(id);
      if (clDiamondPanel == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.cl_vip_panel;
      ConstraintLayout clVipPanel = rootView.findViewById(id);
      if (clVipPanel == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.cv_id;
      CardView cvId = rootView.findViewById(id);
      if (cvId == null) {
        break missingId;
      }

      // The assignment casts the result, so the view with this id must be an ItemView or a
      // subclass. A plain View here throws ClassCastException instead of the missing-view error.
      id = com.hj.chen.lao0713.R.id.itemBindPhone;
      ItemView itemBindPhone = rootView.findViewById(id);
      if (itemBindPhone == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.item_check_update;
      ItemView itemCheckUpdate = rootView.findViewById(id);
      if (itemCheckUpdate == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.item_clean_cache;
      ItemView itemCleanCache = rootView.findViewById(id);
      if (itemCleanCache == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.item_invite_share;
      ItemView itemInviteShare = rootView.findViewById(id);
      if (itemInviteShare == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.itemLock;
      ItemView itemLock = rootView.findViewById(id);
      if (itemLock == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.itemLoginPwd;
      ItemView itemLoginPwd = rootView.findViewById(id);
      if (itemLoginPwd == null) {
        break missingId;
      }

      // Views found before a failing lookup are simply dropped. bind attaches, changes and caches
      // nothing, so a failed bind leaves rootView as it was.
      id = com.hj.chen.lao0713.R.id.ivCopy;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_has_msg;
      ImageView ivHasMsg = rootView.findViewById(id);
      if (ivHasMsg == null) {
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

      id = com.hj.chen.lao0713.R.id.ll_alter_account;
      LinearLayout llAlterAccount = rootView.findViewById(id);
      if (llAlterAccount == null) {
        break missingId;
      }

      id = R.id.ll_id;
      LinearLayout llId = rootView.findViewById(id);
      if (llId == null) {
        break missingId;
      }

      id = R.id.ll_member_diamond;
      LinearLayout llMemberDiamond = rootView.findViewById(id);
      if (llMemberDiamond == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // bind only locates this RecyclerView. It does not set an adapter or layout manager, which
      // the caller must do.
      id = com.hj.chen.lao0713.R.id.rv_desk_icon;
      RecyclerView rvDeskIcon = rootView.findViewById(id);
      if (rvDeskIcon == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvCurrentDiamondNum;
      TextView tvCurrentDiamondNum = rootView.findViewById(id);
      if (tvCurrentDiamondNum == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      TextView tvDiamond = rootView.findViewById(id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvDonYinID;
      TextView tvDonYinID = rootView.findViewById(id);
      if (tvDonYinID == null) {
        break missingId;
      }

      id = R.id.tvDouYinIDFront;
      TextView tvDouYinIDFront = rootView.findViewById(id);
      if (tvDouYinIDFront == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_open_member;
      TextView tvOpenMember = rootView.findViewById(id);
      if (tvOpenMember == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_user_title;
      TextView tvUserTitle = rootView.findViewById(id);
      if (tvUserTitle == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvVIPTip;
      TextView tvVIPTip = rootView.findViewById(id);
      if (tvVIPTip == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor call below means all 29 ids resolved to views of
      // their declared types.
      id = com.hj.chen.lao0713.R.id.tvVip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. Neighbours often share
      // a type, such as the nine TextViews at the end, so a swap would still compile but wire
      // fields to the wrong views. The cast also throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new MineFragmentBinding((ConstraintLayout) rootView, civMsg, clDiamondPanel,
          clVipPanel, cvId, itemBindPhone, itemCheckUpdate, itemCleanCache, itemInviteShare,
          itemLock, itemLoginPwd, ivCopy, ivHasMsg, ivMessage, ivSetting, ivUserAvatar,
          llAlterAccount, llId, llMemberDiamond, llTitle, rvDeskIcon, tvCurrentDiamondNum,
          tvDiamond, tvDonYinID, tvDouYinIDFront, tvOpenMember, tvTip, tvUserTitle, tvVIPTip,
          tvVip);
    }
    // Reached only through a break, with id holding the failed lookup's value. getResourceName
    // turns it into package:id/name; for example, a missing tv_tip yields a message ending in
    // id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
