/*
 * Binds the twelve child views of the item_view_work_manager_child_back layout, a ConstraintLayout
 * root with an image cover, a menu icon, a ProgressBar and nine text views, to final fields. The
 * inflate overloads build the tree and delegate to bind. bind looks up all twelve by id in
 * declaration order and throws at the first missing one, so a returned binding never holds a null
 * field. The root is reached through getRoot.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class ItemViewWorkManagerChildBackBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot; bind casts to ConstraintLayout, so the given view
   * must be the layout's root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvIncomeNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final TextView tvProgressState;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoType;

  /**
   * Only bind reaches this constructor, after all twelve lookups have returned non-null views.
   */
  private ItemViewWorkManagerChildBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull ImageView ivMenu, @NonNull ProgressBar progressBar,
      @NonNull TextView tvDuration, @NonNull TextView tvIncomeNum, @NonNull TextView tvLikeNum,
      @NonNull TextView tvPlayNum, @NonNull TextView tvProgressState, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvVideoType) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivMenu = ivMenu;
    this.progressBar = progressBar;
    this.tvDuration = tvDuration;
    this.tvIncomeNum = tvIncomeNum;
    this.tvLikeNum = tvLikeNum;
    this.tvPlayNum = tvPlayNum;
    this.tvProgressState = tvProgressState;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVideoType = tvVideoType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewWorkManagerChildBackBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form attaches nothing and gives the inflater no parent to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewWorkManagerChildBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so one path into bind serves both cases; attaching, if asked
    // for, happens just below.
    View root = inflater.inflate(R.layout.item_view_work_manager_child_back, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise NullPointerException is
      // thrown before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewWorkManagerChildBackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // These twelve lookups share one id variable, which always holds the id of the lookup being
      // tested, so the code after the block can name it.
      id = com.hj.chen.lao0713.R.id.ivCover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ivMenu;
      ImageView ivMenu = (ImageView) rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvDuration;
      TextView tvDuration = (TextView) rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvIncomeNum;
      TextView tvIncomeNum = (TextView) rootView.findViewById(id);
      if (tvIncomeNum == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvLikeNum;
      TextView tvLikeNum = (TextView) rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvPlayNum;
      TextView tvPlayNum = (TextView) rootView.findViewById(id);
      if (tvPlayNum == null) {
        break missingId;
      }

      // A ProgressBar precedes this text view in the sequence, so a tree lacking both reports only
      // progressBar.
      id = R.id.tvProgressState;
      TextView tvProgressState = (TextView) rootView.findViewById(id);
      if (tvProgressState == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvState;
      TextView tvState = (TextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvVideoType;
      TextView tvVideoType = (TextView) rootView.findViewById(id);
      if (tvVideoType == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after every lookup, so a wrong root type raises
      // ClassCastException only when all twelve views were found.
      return new ItemViewWorkManagerChildBackBinding((ConstraintLayout) rootView, ivCover, ivMenu,
          progressBar, tvDuration, tvIncomeNum, tvLikeNum, tvPlayNum, tvProgressState, tvState,
          tvTime, tvTitle, tvVideoType);
    }
    // Example: if tvState is absent, the eight lookups from ivCover through tvProgressState
    // succeed, id holds the tvState id, and the message ends with its name in the
    // package:id/tvState form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
