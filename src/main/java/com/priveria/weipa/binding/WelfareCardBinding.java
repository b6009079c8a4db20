/*
 * Binds the view_item_welfare_card layout: a RelativeLayout root wrapping a ConstraintLayout, a
 * Guideline and four TextViews. bind resolves the six children in field order and returns a
 * binding only when all of them exist; otherwise it throws with the first missing id. inflate
 * feeds a freshly inflated root into bind.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

/**
 * Every field is final and assigned once in the private constructor, and only bind calls that
 * constructor.
 */
public final class WelfareCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A Guideline is a View subclass, so it resolves through findViewById like the text views.
   */
  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvZheValue;

  private WelfareCardBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull Guideline guidelineBegin, @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull TextView tvUse, @NonNull TextView tvZheValue) {
    this.root = rootView;
    this.clRoot = clRoot;
    this.guidelineBegin = guidelineBegin;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
    this.tvZheValue = tvZheValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static WelfareCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated RelativeLayout, rather than parent, is returned and bound.
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_item_welfare_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    missingId: {
      // clRoot is a looked-up child, separate from the RelativeLayout root that getRoot returns.
      id = R.id.cl_root;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.guidelineBegin;
      Guideline guidelineBegin = rootView.findViewById(id);
      if (guidelineBegin == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tv_zhe_value;
      TextView tvZheValue = rootView.findViewById(id);
      if (tvZheValue == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException after all six lookups succeed.
      return new WelfareCardBinding((RelativeLayout) rootView, clRoot, guidelineBegin, tvDesc,
          tvTitle, tvUse, tvZheValue);
    }
    // Only a break reaches this point. id is the first absent child in order, for example tv_desc
    // before tv_use when both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
