/*
 * Binds the daily welfare-task item layout to typed fields: its ConstraintLayout root, a task
 * RecyclerView and a title TextView. inflate builds the tree and hands the root to bind. bind
 * needs only two lookups, because the root itself fills two of the fields. A missing child throws
 * a NullPointerException naming its id.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class WelfareTaskEveryDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and rootView are set from the same view in bind, so they always refer to one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutMiddle;

  @NonNull
  public final RecyclerView layoutTaskEveryDay;

  @NonNull
  public final TextView tvLayoutMiddleTile;

  private WelfareTaskEveryDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutMiddle, @NonNull RecyclerView layoutTaskEveryDay,
      @NonNull TextView tvLayoutMiddleTile) {
    this.rootView = rootView;
    this.layoutMiddle = layoutMiddle;
    this.layoutTaskEveryDay = layoutTaskEveryDay;
    this.tvLayoutMiddleTile = tvLayoutMiddleTile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareTaskEveryDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareTaskEveryDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind receives the layout root; the optional attach
    // happens by hand below.
    View root = inflater.inflate(R.layout.item_welfare_task_every_day_one_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareTaskEveryDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as layoutMiddle without a lookup, so it can never be reported missing. A
      // non-ConstraintLayout root throws ClassCastException here, before id is ever assigned.
      ConstraintLayout layoutMiddle = (ConstraintLayout) rootView;

      // From here each id is set before its lookup, so the failure message names whichever of the
      // two views is absent first.
      id = com.hj.chen.lao0713.R.id.layout_task_every_day;
      RecyclerView layoutTaskEveryDay = rootView.findViewById(id);
      if (layoutTaskEveryDay == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_layout_middle_tile;
      TextView tvLayoutMiddleTile = rootView.findViewById(id);
      if (tvLayoutMiddleTile == null) {
        break missingId;
      }

      // layoutMiddle and the cast root passed here are the same object, stored in two fields.
      return new WelfareTaskEveryDayBinding((ConstraintLayout) rootView, layoutMiddle,
          layoutTaskEveryDay, tvLayoutMiddleTile);
    }
    // Only reached by a break, so id is always one of the two looked-up ids, never the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
