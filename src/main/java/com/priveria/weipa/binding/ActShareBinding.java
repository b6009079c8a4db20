/*
 * Binds the views of the act_share layout to typed fields so callers reach them without repeated
 * lookups. An instance comes either from inflate, which builds the layout and hands its root to
 * bind, or from bind called directly on a root that is already inflated. bind looks up ten child
 * views in a fixed order and stops at the first one that is absent, turning its id into a resource
 * name for a NullPointerException. Only when all ten are found does it cast the root to
 * ConstraintLayout and call the private constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.R;

/**
 * 邀请分享
 *
 */
public final class ActShareBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same view object bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView conContainer;

  @NonNull
  public final ImageView ivCopyLink;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final ImageView ivSaveImg;

  @NonNull
  public final ImageView ivSteps;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvInvitedCount;

  @NonNull
  public final TextView tvQrInviteCode;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ActShareBinding(@NonNull ConstraintLayout rootView, @NonNull NestedScrollView conContainer,
      @NonNull ImageView ivCopyLink, @NonNull ImageView ivQRCode, @NonNull ImageView ivSaveImg,
      @NonNull ImageView ivSteps, @NonNull LinearLayout linearLayout4, @NonNull TitleView titleView,
      @NonNull TextView tvCheck, @NonNull TextView tvInvitedCount, @NonNull TextView tvQrInviteCode) {
    this.rootView = rootView;
    this.conContainer = conContainer;
    this.ivCopyLink = ivCopyLink;
    this.ivQRCode = ivQRCode;
    this.ivSaveImg = ivSaveImg;
    this.ivSteps = ivSteps;
    this.linearLayout4 = linearLayout4;
    this.titleView = titleView;
    this.tvCheck = tvCheck;
    this.tvInvitedCount = tvInvitedCount;
    this.tvQrInviteCode = tvQrInviteCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than the parent. A
    // non-null parent still supplies the root's layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.act_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActShareBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the first one
      // reached.
      id = R.id.con_container;
      NestedScrollView conContainer = rootView.findViewById(id);
      if (conContainer == null) {
        break missingId;
      }

      // This id comes from a different R class than the layout id; findViewById compares only the
      // integer, so it must match an id set inside act_share.
      id = com.hj.chen.lao0713.R.id.iv_copy_link;
      ImageView ivCopyLink = rootView.findViewById(id);
      if (ivCopyLink == null) {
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

      id = com.hj.chen.lao0713.R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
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

      // The cast happens only after every lookup succeeds. A root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new ActShareBinding((ConstraintLayout) rootView, conContainer, ivCopyLink, ivQRCode,
          ivSaveImg, ivSteps, linearLayout4, titleView, tvCheck, tvInvitedCount, tvQrInviteCode);
    }
    // getResourceName renders the numeric id as package:type/entry text, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
