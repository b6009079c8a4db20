/*
 * Wraps the payment-wait screen layout. inflate creates the tree from R.layout.activity_pay_wait
 * and passes its root to bind. bind resolves sixteen child views by id (a button, an icon, five
 * LinearLayout containers, the title bar and eight text views) and stores them in final public
 * fields. Lookups run in a fixed order and stop at the first miss, so a binding exists only when
 * the whole set is present. Callers reach the views only through these fields; the class holds no
 * other state.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.R;

public final class ActivityPayWaitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button chargeHistoryButton;

  @NonNull
  public final ImageView gouIcon;

  @NonNull
  public final LinearLayout containerFive;

  @NonNull
  public final LinearLayout containerFour;

  @NonNull
  public final LinearLayout containerOne;

  @NonNull
  public final LinearLayout containerThree;

  @NonNull
  public final LinearLayout containerTwo;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView chargeContent;

  @NonNull
  public final TextView chargeType;

  @NonNull
  public final TextView orderSn;

  @NonNull
  public final TextView orderSuccess;

  @NonNull
  public final TextView tipTwo;

  @NonNull
  public final TextView tradingTime;

  @NonNull
  public final TextView vipDays;

  /**
   * Only bind calls this constructor, after it has checked every argument for null; the parameters
   * map one to one onto the fields in the same order.
   */
  private ActivityPayWaitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChargeHistory, @NonNull ImageView ivGou,
      @NonNull LinearLayout llContainerFive, @NonNull LinearLayout llContainerFour,
      @NonNull LinearLayout llContainerOne, @NonNull LinearLayout llContainerThree,
      @NonNull LinearLayout llContainerTwo, @NonNull TitleView titleView,
      @NonNull TextView tvAmount, @NonNull TextView tvChargeContent, @NonNull TextView tvChargeType,
      @NonNull TextView tvOrderSn, @NonNull TextView tvOrderSuccess, @NonNull TextView tvTipTwo,
      @NonNull TextView tvTradingTime, @NonNull TextView tvVipDays) {
    this.root = rootView;
    this.chargeHistoryButton = btnChargeHistory;
    this.gouIcon = ivGou;
    this.containerFive = llContainerFive;
    this.containerFour = llContainerFour;
    this.containerOne = llContainerOne;
    this.containerThree = llContainerThree;
    this.containerTwo = llContainerTwo;
    this.titleView = titleView;
    this.amount = tvAmount;
    this.chargeContent = tvChargeContent;
    this.chargeType = tvChargeType;
    this.orderSn = tvOrderSn;
    this.orderSuccess = tvOrderSuccess;
    this.tipTwo = tvTipTwo;
    this.tradingTime = tvTradingTime;
    this.vipDays = tvVipDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPayWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come only from the layout file, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater uses parent only to build layout params
    // and returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_pay_wait, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayWaitBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before each lookup, so on a break it names the view that was missing. For
    // example, if the button and the icon are found but llContainerFive is absent, the error
    // reports llContainerFive and none of the later lookups run.
    missingId: {
      id = com.hj.chen.lao0713.R.id.btnChargeHistory;
      Button btnChargeHistory = rootView.findViewById(id);
      if (btnChargeHistory == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ivGou;
      ImageView ivGou = rootView.findViewById(id);
      if (ivGou == null) {
        break missingId;
      }

      id = R.id.llContainerFive;
      LinearLayout llContainerFive = rootView.findViewById(id);
      if (llContainerFive == null) {
        break missingId;
      }

      id = R.id.llContainerFour;
      LinearLayout llContainerFour = rootView.findViewById(id);
      if (llContainerFour == null) {
        break missingId;
      }

      id = R.id.llContainerOne;
      LinearLayout llContainerOne = rootView.findViewById(id);
      if (llContainerOne == null) {
        break missingId;
      }

      id = R.id.llContainerThree;
      LinearLayout llContainerThree = rootView.findViewById(id);
      if (llContainerThree == null) {
        break missingId;
      }

      id = R.id.llContainerTwo;
      LinearLayout llContainerTwo = rootView.findViewById(id);
      if (llContainerTwo == null) {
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

      id = com.hj.chen.lao0713.R.id.tvChargeContent;
      TextView tvChargeContent = rootView.findViewById(id);
      if (tvChargeContent == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvChargeType;
      TextView tvChargeType = rootView.findViewById(id);
      if (tvChargeType == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvOrderSn;
      TextView tvOrderSn = rootView.findViewById(id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvOrderSuccess;
      TextView tvOrderSuccess = rootView.findViewById(id);
      if (tvOrderSuccess == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvTipTwo;
      TextView tvTipTwo = rootView.findViewById(id);
      if (tvTipTwo == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvTradingTime;
      TextView tvTradingTime = rootView.findViewById(id);
      if (tvTradingTime == null) {
        break missingId;
      }

      id = R.id.tvVipDays;
      TextView tvVipDays = rootView.findViewById(id);
      if (tvVipDays == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Many parameters
      // share a type, so a swap would still compile but wire the wrong view to a field.
      return new ActivityPayWaitBinding((ConstraintLayout) rootView, btnChargeHistory, ivGou,
          llContainerFive, llContainerFour, llContainerOne, llContainerThree, llContainerTwo,
          titleView, tvAmount, tvChargeContent, tvChargeType, tvOrderSn, tvOrderSuccess, tvTipTwo,
          tvTradingTime, tvVipDays);
    }
    // getResourceName turns the int id into its package:type/name form for the message; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with a NullPointerException here means a layout that lacks any of the sixteen views
    // fails at bind time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
