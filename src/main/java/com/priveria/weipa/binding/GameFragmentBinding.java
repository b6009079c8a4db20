/*
 * Binds thirteen child views of the fragment_game layout to public final fields under a
 * CoordinatorLayout root. Callers either inflate, which creates the view tree and passes it to
 * bind, or call bind directly on a tree they already hold. bind checks the children in a fixed
 * order and stops at the first one that is missing. The constructor is reached only after every
 * check passes, so a returned binding has no null field.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.priveria.framework.widget.XRefreshLayout;
import com.priveria.weipa.R;
import com.youth.banner.Banner;

public final class GameFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cvWallet;

  @NonNull
  public final FrameLayout flReward;

  /**
   * The Guideline is a required view like the others, so taking it out of the layout makes bind
   * throw even though nothing else in this class reads it.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvRewardMoney;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so each
   * argument is non-null.
   */
  private GameFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Banner banner, @NonNull CardView cvWallet, @NonNull FrameLayout flReward,
      @NonNull Guideline guideline1, @NonNull ImageView ivFeedback,
      @NonNull ConstraintLayout linearLayout, @NonNull RecyclerView recyclerView,
      @NonNull XRefreshLayout refreshLayout, @NonNull ConstraintLayout topContainer,
      @NonNull TextView tvAd, @NonNull TextView tvRewardMoney, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.cvWallet = cvWallet;
    this.flReward = flReward;
    this.guideline1 = guideline1;
    this.ivFeedback = ivFeedback;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topContainer = topContainer;
    this.tvAd = tvAd;
    this.tvRewardMoney = tvRewardMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but the inflater does not attach, so root is
    // the inflated CoordinatorLayout and not the parent; with attachToParent true, parent must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was seeking.
    // For example, if app_bar, banner and cv_wallet are found but fl_reward is absent, the
    // exception names fl_reward, and later views such as ivFeedback are never looked up.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.cv_wallet;
      CardView cvWallet = rootView.findViewById(id);
      if (cvWallet == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.fl_reward;
      FrameLayout flReward = rootView.findViewById(id);
      if (flReward == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ivFeedback;
      ImageView ivFeedback = rootView.findViewById(id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.recyclerView;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth, for instance inside the app bar or the refresh layout.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.refreshLayout;
      XRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.topContainer;
      ConstraintLayout topContainer = rootView.findViewById(id);
      if (topContainer == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvAd;
      TextView tvAd = rootView.findViewById(id);
      if (tvAd == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_reward_money;
      TextView tvRewardMoney = rootView.findViewById(id);
      if (tvRewardMoney == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new GameFragmentBinding((CoordinatorLayout) rootView, appBar, banner, cvWallet,
          flReward, guideline1, ivFeedback, linearLayout, recyclerView, refreshLayout, topContainer,
          tvAd, tvRewardMoney, tvTitle);
    }
    // getResourceName turns the integer id into its package:type/entry form for the message; it
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
