/*
 * Holds non-null references to the children of the activity_diamond_detail layout, whose root is a
 * LinearLayout. Either inflate overload creates the tree and hands it to bind. bind resolves the
 * nine child ids in a fixed order: background image, list, scroll container, title bar, four text
 * labels and a button. It constructs the holder only when all of them are present. The first
 * absent id aborts binding with a NullPointerException naming that id, and callers then use the
 * public final fields without further lookups.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.R;

public final class DiamondDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView diamondBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView refreshLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView contactFeedback;

  @NonNull
  public final TextView diamondDetail;

  @NonNull
  public final TextView diamondNum;

  @NonNull
  public final TextView myDiamond;

  @NonNull
  public final Button submit;

  private DiamondDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView diamondBg,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView refreshLayout,
      @NonNull TitleView titleView, @NonNull TextView contactFeedback,
      @NonNull TextView diamondDetail, @NonNull TextView diamondNum, @NonNull TextView myDiamond,
      @NonNull Button submit) {
    this.root = rootView;
    this.diamondBg = diamondBg;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.contactFeedback = contactFeedback;
    this.diamondDetail = diamondDetail;
    this.diamondNum = diamondNum;
    this.myDiamond = myDiamond;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DiamondDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiamondDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; when attachToParent is true the root is added
    // manually below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_diamond_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the LinearLayout root of this layout; the cast runs in the constructor call, after all
   * nine lookups pass.
   */
  @NonNull
  public static DiamondDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.ivDiamondBg;
      ImageView diamondBg = rootView.findViewById(id);
      if (diamondBg == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.refreshLayout;
      // findViewById is generic, so this assignment casts implicitly. If the view under this id is
      // not a NestedScrollView, a ClassCastException is thrown here rather than the missing-view
      // exception.
      NestedScrollView refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvContactFeedback;
      TextView contactFeedback = rootView.findViewById(id);
      if (contactFeedback == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvDiamondDetail;
      TextView diamondDetail = rootView.findViewById(id);
      if (diamondDetail == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvDiamondNum;
      TextView diamondNum = rootView.findViewById(id);
      if (diamondNum == null) {
        break missingId;
      }

      id = R.id.tvMyDiamond;
      TextView myDiamond = rootView.findViewById(id);
      if (myDiamond == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_submit;
      // The same implicit cast applies: the view under tv_submit must be a Button or subclass, or
      // binding fails with ClassCastException before the null check.
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      return new DiamondDetailBinding((LinearLayout) rootView, diamondBg, recyclerView,
          refreshLayout, titleView, contactFeedback, diamondDetail, diamondNum, myDiamond, submit);
    }
    // getResourceName renders the numeric id as package:type/entry, so the message names the id
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
