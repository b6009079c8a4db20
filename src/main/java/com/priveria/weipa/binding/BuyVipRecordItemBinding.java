/*
 * Binds the nine TextViews of one purchase-record row layout to typed fields, so callers can read
 * and write them without repeated lookups. Callers get an instance from inflate, which builds
 * R.layout.view_item_buy_vip_record and hands the result to bind, or by calling bind on a view
 * inflated elsewhere. Both paths end in bind's checks, so every field of a returned instance
 * refers to a view that was actually found.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class BuyVipRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivStatus;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvUploadProof;

  @NonNull
  public final TextView tvValidTime;

  @NonNull
  public final TextView tvVipDays;

  private BuyVipRecordItemBinding(@NonNull LinearLayout rootView, @NonNull TextView ivStatus,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderTime, @NonNull TextView tvPayType,
      @NonNull TextView tvUploadProof, @NonNull TextView tvValidTime,
      @NonNull TextView tvVipDays) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOrderId = tvOrderId;
    this.tvOrderTime = tvOrderTime;
    this.tvPayType = tvPayType;
    this.tvUploadProof = tvUploadProof;
    this.tvValidTime = tvValidTime;
    this.tvVipDays = tvVipDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyVipRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyVipRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent still supplies layout params for the root, and
    // inflate returns the row's own root rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.view_item_buy_vip_record, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyVipRecordItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the first view
    // not found; e.g. if tv_money is absent, id ends as R.id.tv_money and tv_name and later ids
    // are never searched.
    missingId: {
      id = R.id.iv_status;
      TextView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvUploadProof;
      TextView tvUploadProof = rootView.findViewById(id);
      if (tvUploadProof == null) {
        break missingId;
      }

      id = R.id.tv_valid_time;
      TextView tvValidTime = rootView.findViewById(id);
      if (tvValidTime == null) {
        break missingId;
      }

      id = R.id.tvVipDays;
      TextView tvVipDays = rootView.findViewById(id);
      if (tvVipDays == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the error below.
      return new BuyVipRecordItemBinding((LinearLayout) rootView, ivStatus, tvMoney, tvName,
          tvOrderId, tvOrderTime, tvPayType, tvUploadProof, tvValidTime, tvVipDays);
    }
    // Reached only through a break; getResourceName turns the int id into its readable resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
