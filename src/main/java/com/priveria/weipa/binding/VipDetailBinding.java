/*
 * Binds activity_vip_detail5, exposing fifteen views under a ConstraintLayout root. These are two
 * ImageViews, a NestedScrollView, three RecyclerViews, the framework's TitleView, seven TextViews
 * and a Button. Both inflate overloads end in bind, which performs fifteen ID lookups in a fixed
 * order and constructs the binding only if every one returns a view. Otherwise it throws
 * NullPointerException naming the first view not found. Apart from these final view references the
 * class holds no state, and instances are made only through the static factories.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.R;

public final class VipDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final ImageView ivVipLevel;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final RecyclerView prePayRecommendView;

  @NonNull
  public final RecyclerView rvCoin;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCoinText1;

  @NonNull
  public final TextView tvCoinText2;

  @NonNull
  public final TextView tvContactFeedback;

  /**
   * Typed as Button, so the layout must place a Button or subclass under this ID.
   */
  @NonNull
  public final Button tvSubmit;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSubTitle;

  @NonNull
  public final TextView tvVipLeft;

  @NonNull
  public final TextView tvVipRight;

  @NonNull
  public final RecyclerView vipPrivilegeView;

  /**
   * The argument order must match the call at the end of bind. Same-typed neighbours, such as the
   * seven TextViews or three RecyclerViews, would still compile if swapped but would bind the
   * wrong views.
   */
  private VipDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivUserAvatar,
      @NonNull ImageView ivVipLevel, @NonNull NestedScrollView nsvContainer,
      @NonNull RecyclerView prePayRecommendView, @NonNull RecyclerView rvCoin,
      @NonNull TitleView titleView, @NonNull TextView tvCoinText1, @NonNull TextView tvCoinText2,
      @NonNull TextView tvContactFeedback, @NonNull Button tvSubmit,
      @NonNull TextView tvUserName, @NonNull TextView tvUserSubTitle,
      @NonNull TextView tvVipLeft, @NonNull TextView tvVipRight,
      @NonNull RecyclerView vipPrivilegeView) {
    this.root = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVipLevel = ivVipLevel;
    this.nsvContainer = nsvContainer;
    this.prePayRecommendView = prePayRecommendView;
    this.rvCoin = rvCoin;
    this.titleView = titleView;
    this.tvCoinText1 = tvCoinText1;
    this.tvCoinText2 = tvCoinText2;
    this.tvContactFeedback = tvContactFeedback;
    this.tvSubmit = tvSubmit;
    this.tvUserName = tvUserName;
    this.tvUserSubTitle = tvUserSubTitle;
    this.tvVipLeft = tvVipLeft;
    this.tvVipRight = tvVipRight;
    this.vipPrivilegeView = vipPrivilegeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true it must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_vip_detail5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Most IDs come from a different R class than the layout, but tv_coin_text1, tv_vip_left and
      // tv_vip_right use this app's R, so each ID must exist in the class it is read from.
      id = com.hj.chen.lao0713.R.id.iv_user_avatar;
      ImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ivVipLevel;
      ImageView ivVipLevel = rootView.findViewById(id);
      if (ivVipLevel == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.nsv_container;
      NestedScrollView nsvContainer = rootView.findViewById(id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.pre_pay_recommend_view;
      RecyclerView prePayRecommendView = rootView.findViewById(id);
      if (prePayRecommendView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.rv_coin;
      RecyclerView rvCoin = rootView.findViewById(id);
      if (rvCoin == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.titleView;
      // Must resolve to the framework TitleView or a subclass, or this assignment throws
      // ClassCastException.
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_coin_text1;
      TextView tvCoinText1 = rootView.findViewById(id);
      if (tvCoinText1 == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_coin_text2;
      TextView tvCoinText2 = rootView.findViewById(id);
      if (tvCoinText2 == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvContactFeedback;
      TextView tvContactFeedback = rootView.findViewById(id);
      if (tvContactFeedback == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_submit;
      // A TextView that is not a Button under this ID fails with ClassCastException here, not with
      // the missing-view error.
      Button tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_user_sub_title;
      TextView tvUserSubTitle = rootView.findViewById(id);
      if (tvUserSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_left;
      TextView tvVipLeft = rootView.findViewById(id);
      if (tvVipLeft == null) {
        break missingId;
      }

      id = R.id.tv_vip_right;
      TextView tvVipRight = rootView.findViewById(id);
      if (tvVipRight == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.vip_privilege_view;
      RecyclerView vipPrivilegeView = rootView.findViewById(id);
      if (vipPrivilegeView == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null; the cast still throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new VipDetailBinding((ConstraintLayout) rootView, ivUserAvatar, ivVipLevel,
          nsvContainer, prePayRecommendView, rvCoin, titleView, tvCoinText1, tvCoinText2,
          tvContactFeedback, tvSubmit, tvUserName, tvUserSubTitle, tvVipLeft, tvVipRight,
          vipPrivilegeView);
    }
    // For example, if every view up to rvCoin exists but titleView is absent, id holds titleView's
    // ID and the nine later lookups never run. The message is "Missing required view with ID: "
    // followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
