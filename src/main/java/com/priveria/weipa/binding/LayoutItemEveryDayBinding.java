/*
 * Binds the daily item layout. inflate builds the views from R.layout.layout_item_every_day, and
 * bind looks up a medal image and two text views by id. dayLayout is not looked up but set to the
 * root itself, so getRoot and dayLayout return the same ConstraintLayout and changes made through
 * either act on one view.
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

public final class LayoutItemEveryDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView goldMedalDay;

  @NonNull
  public final ConstraintLayout dayLayout;

  @NonNull
  public final TextView cumulativePointsDay;

  @NonNull
  public final TextView titleDay;

  private LayoutItemEveryDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoldMedalDay, @NonNull ConstraintLayout layoutDay,
      @NonNull TextView tvCumulativePointsDay, @NonNull TextView tvTitleDay) {
    this.root = rootView;
    this.goldMedalDay = ivGoldMedalDay;
    this.dayLayout = layoutDay;
    this.cumulativePointsDay = tvCumulativePointsDay;
    this.titleDay = tvTitleDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutItemEveryDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemEveryDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true, the root is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_item_every_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemEveryDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The medal image is checked first, so if it is missing the error names iv_gold_medal_day
      // before any cast of the root is tried.
      id = R.id.iv_gold_medal_day;
      ImageView ivGoldMedalDay = rootView.findViewById(id);
      if (ivGoldMedalDay == null) {
        break missingId;
      }

      // The root view itself is the day layout
      ConstraintLayout layoutDay = (ConstraintLayout) rootView;

      id = com.hj.chen.lao0713.R.id.tv_cumulative_points_day;
      TextView tvCumulativePointsDay = rootView.findViewById(id);
      if (tvCumulativePointsDay == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_title_day;
      TextView tvTitleDay = rootView.findViewById(id);
      if (tvTitleDay == null) {
        break missingId;
      }

      // rootView was already cast once for layoutDay, so both fields refer to one object. A root
      // that is not a ConstraintLayout fails at that first cast, after the medal lookup but before
      // the two text views are checked.
      return new LayoutItemEveryDayBinding((ConstraintLayout) rootView, ivGoldMedalDay, layoutDay,
          tvCumulativePointsDay, tvTitleDay);
    }
    // Only three lookups can reach this point (the medal image and the two text views); dayLayout
    // can never be the view the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
