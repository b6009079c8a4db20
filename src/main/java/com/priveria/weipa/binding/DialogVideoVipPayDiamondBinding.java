/*
 * Turns the dialog layout into one object holding typed references to its nine child views.
 * inflate builds the view tree and hands its root to bind. bind looks up each child by ID in a
 * fixed order, then either returns a fully populated binding or throws, naming the first ID it
 * could not find. Callers then reach the views through the public final fields and getRoot().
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
import com.priveria.weipa.widget.ShadowRelativeLayout;

/**
 * ViewBinding for {@code R.layout.dialog_fragment_video_vip_pay_diamond}.
 */
public final class DialogVideoVipPayDiamondBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final LinearLayout buyLayout;

  @NonNull
  public final ShadowRelativeLayout notVipLayout;

  @NonNull
  public final ShadowRelativeLayout vipLayout;

  @NonNull
  public final TextView haveVipTips;

  @NonNull
  public final TextView makeSure;

  @NonNull
  public final TextView notHaveVipTips;

  @NonNull
  public final TextView recharge;

  @NonNull
  public final TextView tips;

  private DialogVideoVipPayDiamondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeDialog, @NonNull LinearLayout buyLayout,
      @NonNull ShadowRelativeLayout notVipLayout, @NonNull ShadowRelativeLayout vipLayout,
      @NonNull TextView haveVipTips, @NonNull TextView makeSure, @NonNull TextView notHaveVipTips,
      @NonNull TextView recharge, @NonNull TextView tips) {
    this.root = rootView;
    this.closeDialog = closeDialog;
    this.buyLayout = buyLayout;
    this.notVipLayout = notVipLayout;
    this.vipLayout = vipLayout;
    this.haveVipTips = haveVipTips;
    this.makeSure = makeSure;
    this.notHaveVipTips = notHaveVipTips;
    this.recharge = recharge;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogVideoVipPayDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoVipPayDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout's own root rather than parent,
    // which bind needs. parent serves only to resolve the root's layout params. If attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_video_vip_pay_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoVipPayDiamondBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = com.hj.chen.lao0713.R.id.iv_close_dialog;
      // findViewById matches rootView itself and all its descendants. The first lookup that
      // returns null leaves the block at once, so the IDs after it are not checked.
      ImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ll_buy;
      LinearLayout buyLayout = rootView.findViewById(id);
      if (buyLayout == null) {
        break missingId;
      }

      id = R.id.rl_not_vip;
      ShadowRelativeLayout notVipLayout = rootView.findViewById(id);
      if (notVipLayout == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      ShadowRelativeLayout vipLayout = rootView.findViewById(id);
      if (vipLayout == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvHaveVipTips;
      TextView haveVipTips = rootView.findViewById(id);
      if (haveVipTips == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvMakeSure;
      TextView makeSure = rootView.findViewById(id);
      if (makeSure == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvNotHaveVipTips;
      TextView notHaveVipTips = rootView.findViewById(id);
      if (notHaveVipTips == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_recharge;
      TextView recharge = rootView.findViewById(id);
      if (recharge == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvTips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new DialogVideoVipPayDiamondBinding((ConstraintLayout) rootView, closeDialog,
          buyLayout, notVipLayout, vipLayout, haveVipTips, makeSure, notHaveVipTips, recharge,
          tips);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the error
    // identifies the view. It throws Resources.NotFoundException if the ID is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
