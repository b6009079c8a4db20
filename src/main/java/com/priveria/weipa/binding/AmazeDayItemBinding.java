/*
 * Wraps the layout_item_amaze_day layout so callers reach its medal image and two text views
 * through final fields instead of repeated lookups. Both inflate overloads build the view tree and
 * pass it to bind, which finds each child by id in a fixed order and throws on the first one
 * absent. bind can also be called directly on a tree that is already inflated. The private
 * constructor sets every field once, so a returned binding holds non-null views.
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

public final class AmazeDayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivGoldMedalDay;

  @NonNull
  public final ConstraintLayout layoutDay;

  @NonNull
  public final TextView tvCumulativePointsDay;

  @NonNull
  public final TextView tvTitleDay;

  private AmazeDayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoldMedalDay, @NonNull ConstraintLayout layoutDay,
      @NonNull TextView tvCumulativePointsDay, @NonNull TextView tvTitleDay) {
    this.root = rootView;
    this.ivGoldMedalDay = ivGoldMedalDay;
    this.layoutDay = layoutDay;
    this.tvCumulativePointsDay = tvCumulativePointsDay;
    this.tvTitleDay = tvTitleDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AmazeDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmazeDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from the parent without
    // attaching the view, so attaching happens at most once, in the step below.
    View root = inflater.inflate(R.layout.layout_item_amaze_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmazeDayItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block holds the only successful return, so the code after it runs only after a
    // break, with id still set to the lookup that failed.
    missingId: {
      id = R.id.iv_gold_medal_day;
      ImageView ivGoldMedalDay = rootView.findViewById(id);
      if (ivGoldMedalDay == null) {
        break missingId;
      }

      // The root itself serves as layoutDay, so root and layoutDay are the same object. The cast
      // throws ClassCastException if the layout's top view is not a ConstraintLayout.
      ConstraintLayout layoutDay = (ConstraintLayout) rootView;

      id = R.id.tv_cumulative_points_day;
      TextView tvCumulativePointsDay = rootView.findViewById(id);
      if (tvCumulativePointsDay == null) {
        break missingId;
      }

      id = R.id.tv_title_day;
      TextView tvTitleDay = rootView.findViewById(id);
      if (tvTitleDay == null) {
        break missingId;
      }

      return new AmazeDayItemBinding((ConstraintLayout) rootView, ivGoldMedalDay, layoutDay,
          tvCumulativePointsDay, tvTitleDay);
    }
    // For example, if tv_cumulative_points_day and tv_title_day are both absent, the message names
    // tv_cumulative_points_day because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
