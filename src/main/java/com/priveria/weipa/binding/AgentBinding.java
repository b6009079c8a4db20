/*
 * Wraps the view tree inflated from the frg_agent layout, giving typed, non-null references to a
 * ConstraintLayout root and eighteen named children. inflate builds the tree from the layout
 * resource and hands its root to bind. bind looks up each child by id in a fixed order, then
 * either passes all of them to the private constructor or throws naming the first id it could not
 * find. Callers either inflate a fresh tree or call bind on one they already hold, then read the
 * public final fields and use getRoot as the view to display.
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

public final class AgentBinding implements ViewBinding {
  /**
   * Root of the bound tree: the very view passed to bind, cast to ConstraintLayout. getRoot
   * returns it, so callers add this view, not any child, to a window or parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conTop;

  @NonNull
  public final ImageView ivCopyLink;

  @NonNull
  public final ImageView ivPromotionData;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final ImageView ivSaveImg;

  @NonNull
  public final ImageView ivSteps;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final ImageView ivWithdraw;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvInvitedCount;

  @NonNull
  public final TextView tvQrInviteCode;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRuleContent;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvType;

  private AgentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout conTop,
      @NonNull ImageView ivCopyLink, @NonNull ImageView ivPromotionData,
      @NonNull ImageView ivQRCode, @NonNull ImageView ivSaveImg, @NonNull ImageView ivSteps,
      @NonNull ImageView ivUserAvatar, @NonNull ImageView ivWithdraw,
      @NonNull LinearLayout linearLayout4, @NonNull TextView tvCheck,
      @NonNull TextView tvInvitedCount, @NonNull TextView tvQrInviteCode, @NonNull TextView tvRule,
      @NonNull TextView tvRuleContent, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull TextView tvText3, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.conTop = conTop;
    this.ivCopyLink = ivCopyLink;
    this.ivPromotionData = ivPromotionData;
    this.ivQRCode = ivQRCode;
    this.ivSaveImg = ivSaveImg;
    this.ivSteps = ivSteps;
    this.ivUserAvatar = ivUserAvatar;
    this.ivWithdraw = ivWithdraw;
    this.linearLayout4 = linearLayout4;
    this.tvCheck = tvCheck;
    this.tvInvitedCount = tvInvitedCount;
    this.tvQrInviteCode = tvQrInviteCode;
    this.tvRule = tvRule;
    this.tvRuleContent = tvRuleContent;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach, so the inflated root
    // gets no layout params from a parent and must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here: the parent, when given, only supplies layout params for
    // the root, and the return value is then the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.frg_agent, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    missingId: {
      id = R.id.con_top;
      ConstraintLayout conTop = rootView.findViewById(id);
      if (conTop == null) {
        break missingId;
      }

      // This id and several below come from com.hj.chen.lao0713.R rather than com.priveria.weipa.R.
      // Ids from both classes must be present in frg_agent.
      id = com.hj.chen.lao0713.R.id.iv_copy_link;
      ImageView ivCopyLink = rootView.findViewById(id);
      if (ivCopyLink == null) {
        break missingId;
      }

      id = R.id.iv_promotion_data;
      ImageView ivPromotionData = rootView.findViewById(id);
      if (ivPromotionData == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ivQRCode;
      ImageView ivQRCode = rootView.findViewById(id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_save_img;
      ImageView ivSaveImg = rootView.findViewById(id);
      if (ivSaveImg == null) {
        break missingId;
      }

      id = R.id.iv_steps;
      ImageView ivSteps = rootView.findViewById(id);
      if (ivSteps == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_user_avatar;
      ImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_withdraw;
      ImageView ivWithdraw = rootView.findViewById(id);
      if (ivWithdraw == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_invited_count;
      TextView tvInvitedCount = rootView.findViewById(id);
      if (tvInvitedCount == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvQrInviteCode;
      TextView tvQrInviteCode = rootView.findViewById(id);
      if (tvQrInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_rule_content;
      TextView tvRuleContent = rootView.findViewById(id);
      if (tvRuleContent == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      TextView tvText3 = rootView.findViewById(id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new AgentBinding((ConstraintLayout) rootView, conTop, ivCopyLink, ivPromotionData,
          ivQRCode, ivSaveImg, ivSteps, ivUserAvatar, ivWithdraw, linearLayout4, tvCheck,
          tvInvitedCount, tvQrInviteCode, tvRule, tvRuleContent, tvText1, tvText2, tvText3, tvType);
    }
    // Worked case: if the layout lacks the iv_steps view, id still holds R.id.iv_steps at the
    // break, so the message names that entry; the views found before it are discarded and no
    // instance is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
