/*
 * Binds the activity_share layout's views to typed final fields: two RecyclerViews, a TitleView,
 * an image, a ConstraintLayout container and seven text views. The inflate overloads create the
 * tree and delegate to bind. bind looks up each child under the root, casts the root to
 * LinearLayout and builds the binding only when all twelve resolve. Otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.R;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGetMoneyContainer;

  @NonNull
  public final ImageView ivInviteGetMoney;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewShare;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvEarnScore;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText5;

  @NonNull
  public final TextView tvTuiGuanScore;

  private ActivityShareBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGetMoneyContainer, @NonNull ImageView ivInviteGetMoney,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewShare,
      @NonNull TitleView titleView, @NonNull TextView tvEarnScore, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvText3, @NonNull TextView tvText4,
      @NonNull TextView tvText5, @NonNull TextView tvTuiGuanScore) {
    this.rootView = rootView;
    this.clGetMoneyContainer = clGetMoneyContainer;
    this.ivInviteGetMoney = ivInviteGetMoney;
    this.recyclerView = recyclerView;
    this.recyclerViewShare = recyclerViewShare;
    this.titleView = titleView;
    this.tvEarnScore = tvEarnScore;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvText5 = tvText5;
    this.tvTuiGuanScore = tvTuiGuanScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view stays the layout root. The parent, when
    // given, only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this block, skipping the return, so code after the block
    // runs only on failure. id holds the id of the lookup that failed. For example, if
    // recycler_view is absent, the message names recycler_view, and the later ids are never tried.
    missingId: {
      id = R.id.clGetMoneyContainer;
      ConstraintLayout clGetMoneyContainer = rootView.findViewById(id);
      if (clGetMoneyContainer == null) {
        break missingId;
      }

      id = R.id.ivInviteGetMoney;
      ImageView ivInviteGetMoney = rootView.findViewById(id);
      if (ivInviteGetMoney == null) {
        break missingId;
      }

      // This id and titleView's id are read from com.hj.chen.lao0713.R, while the rest use this
      // package's R. Each must still match a view in activity_share.
      id = com.hj.chen.lao0713.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewShare;
      RecyclerView recyclerViewShare = rootView.findViewById(id);
      if (recyclerViewShare == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvEarnScore;
      TextView tvEarnScore = rootView.findViewById(id);
      if (tvEarnScore == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      TextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tvText3;
      TextView tvText3 = rootView.findViewById(id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tvText4;
      TextView tvText4 = rootView.findViewById(id);
      if (tvText4 == null) {
        break missingId;
      }

      id = R.id.tvText5;
      TextView tvText5 = rootView.findViewById(id);
      if (tvText5 == null) {
        break missingId;
      }

      id = R.id.tvTuiGuanScore;
      TextView tvTuiGuanScore = rootView.findViewById(id);
      if (tvTuiGuanScore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout, even though
      // every child resolved.
      return new ActivityShareBinding((LinearLayout) rootView, clGetMoneyContainer,
          ivInviteGetMoney, recyclerView, recyclerViewShare, titleView, tvEarnScore, tvText1,
          tvText2, tvText3, tvText4, tvText5, tvTuiGuanScore);
    }
    // Builds the message from the resource name rather than the raw integer. An id unknown to
    // these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
