/*
 * Binds the dialog_charge layout. inflate builds the view tree and hands its root to bind, which
 * finds each required child by id and stores it in a public final field for callers to set text,
 * images and listeners on. The constructor is private, so instances come only from inflate or
 * bind, and every field is non-null once binding returns. A child that cannot be found stops
 * binding with a NullPointerException naming its resource, so no partly filled binding is ever
 * returned.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;
import com.priveria.weipa.ui.vip.widget.PayTypeView;
import com.noober.background.view.BLTextView;

public final class ChargeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final PayTypeView payTypeView;

  @NonNull
  public final BLTextView tvConfirmRecharge;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvTipHead;

  @NonNull
  public final TextView tvTipText;

  private ChargeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDismiss,
      @NonNull PayTypeView payTypeView, @NonNull BLTextView tvConfirmRecharge,
      @NonNull TextView tvMoney, @NonNull TextView tvTipContent, @NonNull TextView tvTipHead,
      @NonNull TextView tvTipText) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.payTypeView = payTypeView;
    this.tvConfirmRecharge = tvConfirmRecharge;
    this.tvMoney = tvMoney;
    this.tvTipContent = tvTipContent;
    this.tvTipHead = tvTipHead;
    this.tvTipText = tvTipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching was asked for, so the call returns
    // the layout root rather than parent, while parent, if given, still supplies the root's layout
    // params; the addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_charge, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargeDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_dismiss;
      ImageView ivDismiss = rootView.findViewById(id);
      if (ivDismiss == null) {
        break missingId;
      }

      // This id comes from com.hj.chen.lao0713.R rather than this package's R; findViewById
      // matches only the int value, so dialog_charge must carry that exact id on the pay type
      // view.
      id = com.hj.chen.lao0713.R.id.pay_type_view;
      PayTypeView payTypeView = rootView.findViewById(id);
      if (payTypeView == null) {
        break missingId;
      }

      id = R.id.tv_confirm_recharge;
      BLTextView tvConfirmRecharge = rootView.findViewById(id);
      if (tvConfirmRecharge == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_tip_content;
      TextView tvTipContent = rootView.findViewById(id);
      if (tvTipContent == null) {
        break missingId;
      }

      id = R.id.tv_tip_head;
      TextView tvTipHead = rootView.findViewById(id);
      if (tvTipHead == null) {
        break missingId;
      }

      id = R.id.tv_tip_text;
      TextView tvTipText = rootView.findViewById(id);
      if (tvTipText == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all seven children were found.
      return new ChargeDialogBinding((ConstraintLayout) rootView, ivDismiss, payTypeView,
          tvConfirmRecharge, tvMoney, tvTipContent, tvTipHead, tvTipText);
    }
    // Example: if iv_dismiss is found but pay_type_view is not, id still holds pay_type_view's
    // value when the block is left, so the message names that resource and the later lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
