/*
 * Binds the item_view_live_wallet layout: an inner ConstraintLayout panel, a money icon, a
 * container typed only as View, and text for the price and the VIP amount. inflate creates the
 * tree, and bind resolves each child by id in turn, throwing on the first one missing. The
 * resolved children are kept in public final fields next to the root.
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

public final class ItemViewLiveWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgUpSide;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final View llVipContainer;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVipMoney;

  private ItemViewLiveWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgUpSide, @NonNull ImageView ivMoney, @NonNull View llVipContainer,
      @NonNull TextView tvPrice, @NonNull TextView tvVipMoney) {
    this.rootView = rootView;
    this.bgUpSide = bgUpSide;
    this.ivMoney = ivMoney;
    this.llVipContainer = llVipContainer;
    this.tvPrice = tvPrice;
    this.tvVipMoney = tvVipMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewLiveWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewLiveWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout parameters
    // without adding it; the explicit addView below does the adding.
    View root = inflater.inflate(R.layout.item_view_live_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewLiveWalletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bgUpSide is found by id like the others, so it is a distinct child of the root and can be
      // missing.
      id = R.id.bg_up_side;
      ConstraintLayout bgUpSide = (ConstraintLayout) rootView.findViewById(id);
      if (bgUpSide == null) {
        break missingId;
      }

      id = R.id.iv_money;
      ImageView ivMoney = (ImageView) rootView.findViewById(id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.llVipContainer;
      // There is no cast here, so the container may be any View subclass in the layout; only its
      // presence is checked.
      View llVipContainer = rootView.findViewById(id);
      if (llVipContainer == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvVipMoney;
      TextView tvVipMoney = (TextView) rootView.findViewById(id);
      if (tvVipMoney == null) {
        break missingId;
      }

      return new ItemViewLiveWalletBinding((ConstraintLayout) rootView, bgUpSide, ivMoney,
          llVipContainer, tvPrice, tvVipMoney);
    }
    // id still holds the id that failed, for example R.id.iv_money when the panel is found but the
    // icon is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
