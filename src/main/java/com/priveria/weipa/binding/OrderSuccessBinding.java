/*
 * Binds the activity_order_success layout, rooted in a ConstraintLayout, to fields for its two
 * buttons, one image, a TitleView, three text views and one untyped View. inflate builds the tree
 * and calls bind, which finds each child by id in field order and throws NullPointerException
 * naming the first id not found. The resulting instance is immutable and every field is non-null.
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
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.R;

public final class OrderSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnOrderContinue;

  @NonNull
  public final Button btnOrderDateList;

  @NonNull
  public final ImageView ivGou;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOrderSuccess;

  @NonNull
  public final TextView tvTipTwo;

  @NonNull
  public final View viewGou;

  private OrderSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOrderContinue,
      @NonNull Button btnOrderDateList, @NonNull ImageView ivGou, @NonNull TitleView titleView,
      @NonNull TextView tvInfo, @NonNull TextView tvOrderSuccess, @NonNull TextView tvTipTwo,
      @NonNull View viewGou) {
    this.root = rootView;
    this.btnOrderContinue = btnOrderContinue;
    this.btnOrderDateList = btnOrderDateList;
    this.ivGou = ivGou;
    this.titleView = titleView;
    this.tvInfo = tvInfo;
    this.tvOrderSuccess = tvOrderSuccess;
    this.tvTipTwo = tvTipTwo;
    this.viewGou = viewGou;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false flag leave the root without container layout params and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself, so a non-null parent only provides layout params,
    // and a true attachToParent calls addView and therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = com.hj.chen.lao0713.R.id.btnOrderContinue;
      Button btnOrderContinue = (Button) rootView.findViewById(id);
      if (btnOrderContinue == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.btnOrderDateList;
      Button btnOrderDateList = (Button) rootView.findViewById(id);
      if (btnOrderDateList == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ivGou;
      ImageView ivGou = (ImageView) rootView.findViewById(id);
      if (ivGou == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.titleView;
      // A view with this id of another class throws ClassCastException, which the missing-id path
      // does not handle.
      TitleView titleView = (TitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvInfo;
      TextView tvInfo = (TextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvOrderSuccess;
      TextView tvOrderSuccess = (TextView) rootView.findViewById(id);
      if (tvOrderSuccess == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvTipTwo;
      TextView tvTipTwo = (TextView) rootView.findViewById(id);
      if (tvTipTwo == null) {
        break missingId;
      }

      id = R.id.viewGou;
      // No cast is applied, so any View subclass with this id satisfies the lookup, and only its
      // absence fails.
      View viewGou = rootView.findViewById(id);
      if (viewGou == null) {
        break missingId;
      }

      // This is reached only when all eight lookups found a view, and the root cast needs a
      // ConstraintLayout root.
      return new OrderSuccessBinding((ConstraintLayout) rootView, btnOrderContinue, btnOrderDateList,
          ivGou, titleView, tvInfo, tvOrderSuccess, tvTipTwo, viewGou);
    }
    // id keeps the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
