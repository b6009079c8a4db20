/*
 * Binds the activity_my_walter layout to fifteen typed child-view fields under a LinearLayout
 * root, so code for that screen reads views straight from the fields. inflate creates the tree,
 * and bind looks up each id in order. bind stops at the first absent id and throws an exception
 * that names it; it calls the private constructor only when all fifteen are present. Ten ids come
 * from the second, fully qualified R class and five from the imported one, and each must match an
 * id in the inflated layout.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.R;
import com.priveria.weipa.ui.vip.widget.PayTypeView;

public final class MyWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any widget under id divider satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final PayTypeView payTypeView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as NestedScrollView although its id is refreshLayout; the view in the layout must be
   * a NestedScrollView, or the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView refreshLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView balanceDetail;

  @NonNull
  public final TextView contactFeedback;

  @NonNull
  public final TextView currentBalance;

  @NonNull
  public final TextView currentBalanceNum;

  @NonNull
  public final TextView makeSure;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView withdraw;

  /**
   * Parameters arrive in bind's lookup order and are stored under shorter field names; for
   * example, ivIcon becomes icon and tvWithdraw becomes withdraw.
   */
  private MyWalletBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView ivIcon, @NonNull ImageView ivRightArrow, @NonNull PayTypeView payTypeView,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView refreshLayout,
      @NonNull TitleView titleView, @NonNull TextView tvBalanceDetail,
      @NonNull TextView tvContactFeedback, @NonNull TextView tvCurrentBalance,
      @NonNull TextView tvCurrentBalanceNum, @NonNull TextView tvMakeSure, @NonNull TextView tvMoney,
      @NonNull TextView tvTips, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = ivIcon;
    this.rightArrow = ivRightArrow;
    this.payTypeView = payTypeView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.balanceDetail = tvBalanceDetail;
    this.contactFeedback = tvContactFeedback;
    this.currentBalance = tvCurrentBalance;
    this.currentBalanceNum = tvCurrentBalanceNum;
    this.makeSure = tvMakeSure;
    this.money = tvMoney;
    this.tips = tvTips;
    this.withdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout.
    return rootView;
  }

  @NonNull
  public static MyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only shapes layout params; addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_walter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the constructor's parameter order; a missing view ends the block at once,
      // and later ids are not checked.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      // From here, most ids come from the second R class; an id absent from this layout makes
      // findViewById return null and stops the bind.
      id = com.hj.chen.lao0713.R.id.pay_type_view;
      PayTypeView payTypeView = rootView.findViewById(id);
      if (payTypeView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.refreshLayout;
      NestedScrollView refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvBalanceDetail;
      TextView tvBalanceDetail = rootView.findViewById(id);
      if (tvBalanceDetail == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvContactFeedback;
      TextView tvContactFeedback = rootView.findViewById(id);
      if (tvContactFeedback == null) {
        break missingId;
      }

      // tvCurrentBalance comes from the imported R class, while tvCurrentBalanceNum below uses the
      // second one.
      id = R.id.tvCurrentBalance;
      TextView tvCurrentBalance = rootView.findViewById(id);
      if (tvCurrentBalance == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvCurrentBalanceNum;
      TextView tvCurrentBalanceNum = rootView.findViewById(id);
      if (tvCurrentBalanceNum == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvMakeSure;
      TextView tvMakeSure = rootView.findViewById(id);
      if (tvMakeSure == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching getRoot's return type.
      return new MyWalletBinding((LinearLayout) rootView, divider, ivIcon, ivRightArrow, payTypeView,
          recyclerView, refreshLayout, titleView, tvBalanceDetail, tvContactFeedback, tvCurrentBalance,
          tvCurrentBalanceNum, tvMakeSure, tvMoney, tvTips, tvWithdraw);
    }
    // Example: if tvMoney is missing, id holds R.id.tvMoney, and the exception message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
