/*
 * Binds item_view_diamond_pay1 to eight typed child views under a ConstraintLayout root: a
 * LinearLayout, a ConstraintLayout and six TextViews. inflate creates the tree, attaches it only
 * when asked, and passes the root to bind. bind searches for each id in field order and stops at
 * the first absent one, throwing a NullPointerException that names it. The binding is built only
 * when all eight views are found.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class ItemViewDiamondPay1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCenterContainer;

  /**
   * Declared as ConstraintLayout, so the view with this id must be one; otherwise the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llVipContainer;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTimeDown;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipIntro;

  @NonNull
  public final TextView tvVipMoney;

  private ItemViewDiamondPay1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCenterContainer, @NonNull ConstraintLayout llVipContainer,
      @NonNull TextView tvLabel, @NonNull TextView tvTimeDown, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull TextView tvVipIntro, @NonNull TextView tvVipMoney) {
    this.rootView = rootView;
    this.llCenterContainer = llCenterContainer;
    this.llVipContainer = llVipContainer;
    this.tvLabel = tvLabel;
    this.tvTimeDown = tvTimeDown;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvVipIntro = tvVipIntro;
    this.tvVipMoney = tvVipMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewDiamondPay1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewDiamondPay1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, while a non-null parent still shapes the
    // root's layout params. Attachment is left to the check below.
    View root = inflater.inflate(R.layout.item_view_diamond_pay1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewDiamondPay1Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, so it can be reported by name.
    int id;
    // Example: if tvTips and tvVipMoney are both missing, the block breaks at tvTips, the fifth
    // lookup, with id still holding tvTips's id. tvVipMoney is never searched, so the message
    // names only tvTips.
    missingId: {
      id = R.id.llCenterContainer;
      LinearLayout llCenterContainer = rootView.findViewById(id);
      if (llCenterContainer == null) {
        break missingId;
      }

      id = R.id.llVipContainer;
      ConstraintLayout llVipContainer = rootView.findViewById(id);
      if (llVipContainer == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvTimeDown;
      TextView tvTimeDown = rootView.findViewById(id);
      if (tvTimeDown == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVipIntro;
      TextView tvVipIntro = rootView.findViewById(id);
      if (tvVipIntro == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvVipMoney;
      TextView tvVipMoney = rootView.findViewById(id);
      if (tvVipMoney == null) {
        break missingId;
      }

      // Reached only after all eight null checks pass, which is what lets every field carry
      // @NonNull.
      return new ItemViewDiamondPay1Binding((ConstraintLayout) rootView, llCenterContainer,
          llVipContainer, tvLabel, tvTimeDown, tvTips, tvTitle, tvVipIntro, tvVipMoney);
    }
    // Converts the numeric id of the first missing view into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
