/*
 * Gives typed access to the thirteen child views of the activity_entainment_center layout, whose
 * top view must be a ConstraintLayout. Inflation always goes through bind: the view tree is built
 * first, optionally added to a parent, and then each required child is looked up by id in a fixed
 * order. A missing child stops the lookups and raises an error naming that id. Only a complete set
 * of views reaches the private constructor, which stores them in public final fields.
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
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.R;
import com.priveria.weipa.ui.vip.EntertainmentMemberPrivilegeView;
import com.priveria.weipa.ui.vip.widget.PayTypeView1;
import com.priveria.weipa.ui.vip.widget.PrePayRecommendView;

/**
 * Created only by bind; every public field is non-null for the object's lifetime.
 */
public final class ActivityEntainmentCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgHead;

  /**
   * Declared as a plain View, so any widget type carrying this id is accepted.
   */
  @NonNull
  public final View bgPay;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final PayTypeView1 payTypeView;

  @NonNull
  public final PrePayRecommendView prePayRecommendView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvLevel;

  /**
   * Declared as a Button, so the view found under this id must be a Button or one of its
   * subclasses.
   */
  @NonNull
  public final Button tvSubmit;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSubTitle;

  @NonNull
  public final EntertainmentMemberPrivilegeView vipPrivilegeView;

  /**
   * Pure assignment; no lookups or checks happen here.
   */
  private ActivityEntainmentCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgHead, @NonNull View bgPay, @NonNull ImageView ivUserAvatar,
      @NonNull NestedScrollView nsvContainer, @NonNull PayTypeView1 payTypeView,
      @NonNull PrePayRecommendView prePayRecommendView, @NonNull TitleView titleView,
      @NonNull TextView tvAmount, @NonNull TextView tvLevel, @NonNull Button tvSubmit,
      @NonNull TextView tvUserName, @NonNull TextView tvUserSubTitle,
      @NonNull EntertainmentMemberPrivilegeView vipPrivilegeView) {
    this.rootView = rootView;
    this.bgHead = bgHead;
    this.bgPay = bgPay;
    this.ivUserAvatar = ivUserAvatar;
    this.nsvContainer = nsvContainer;
    this.payTypeView = payTypeView;
    this.prePayRecommendView = prePayRecommendView;
    this.titleView = titleView;
    this.tvAmount = tvAmount;
    this.tvLevel = tvLevel;
    this.tvSubmit = tvSubmit;
    this.tvUserName = tvUserName;
    this.tvUserSubTitle = tvUserSubTitle;
    this.vipPrivilegeView = vipPrivilegeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntainmentCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root keeps no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntainmentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachToRoot
    // stays false and attaching is handled below.
    View root = inflater.inflate(R.layout.activity_entainment_center, parent, false);
    // A null parent combined with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants; the first id that yields null ends the block, and later
   * ids are not checked.
   */
  @NonNull
  public static ActivityEntainmentCenterBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.bg_head;
      ImageView bgHead = rootView.findViewById(id);
      if (bgHead == null) {
        break missingId;
      }

      id = R.id.bg_pay;
      // Only presence is tested here, since a plain View matches any widget type.
      View bgPay = rootView.findViewById(id);
      if (bgPay == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_user_avatar;
      ImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.nsv_container;
      NestedScrollView nsvContainer = rootView.findViewById(id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.pay_type_view;
      PayTypeView1 payTypeView = rootView.findViewById(id);
      if (payTypeView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.pre_pay_recommend_view;
      PrePayRecommendView prePayRecommendView = rootView.findViewById(id);
      if (prePayRecommendView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_submit;
      // The generic result is cast to Button on assignment; a non-Button view with this id throws
      // ClassCastException, not the missing-view error.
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

      id = com.hj.chen.lao0713.R.id.vip_privilege_view;
      EntertainmentMemberPrivilegeView vipPrivilegeView = rootView.findViewById(id);
      if (vipPrivilegeView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast fails with
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivityEntainmentCenterBinding((ConstraintLayout) rootView, bgHead, bgPay,
          ivUserAvatar, nsvContainer, payTypeView, prePayRecommendView, titleView, tvAmount,
          tvLevel, tvSubmit, tvUserName, tvUserSubTitle, vipPrivilegeView);
    }
    // id keeps the value of the failed lookup, which getResourceName converts to a full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException whose message carries the resource name, for example one
    // ending in tv_submit when that button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
