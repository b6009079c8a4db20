/*
 * Binds the item_view_history layout: it holds the ConstraintLayout root, two image views, a
 * DiamondLabelView and four text views, and also exposes the root a second time as rootContainer.
 * bind looks the seven children up by id in declaration order, sets rootContainer by casting the
 * root, and builds the holder only when all lookups succeed; otherwise it throws a
 * NullPointerException naming the first missing id.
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
import com.priveria.weipa.widget.DiamondLabelView;

public final class HistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSelectedState;

  /**
   * Typed as DiamondLabelView, so the view with this id in the layout must be that widget or
   * binding fails with ClassCastException.
   */
  @NonNull
  public final DiamondLabelView llDiamondContainer;

  /**
   * Same object as rootView; bind takes it from the root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView tvBackUpTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHistoryDate;

  @NonNull
  public final TextView tvTitle;

  private HistoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivSelectedState, @NonNull DiamondLabelView llDiamondContainer,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView tvBackUpTime,
      @NonNull TextView tvDate, @NonNull TextView tvHistoryDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivSelectedState = ivSelectedState;
    this.llDiamondContainer = llDiamondContainer;
    this.rootContainer = rootContainer;
    this.tvBackUpTime = tvBackUpTime;
    this.tvDate = tvDate;
    this.tvHistoryDate = tvHistoryDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row root that bind expects; parent only lends
    // its layout params unless attachToParent adds the root to it.
    View root = inflater.inflate(R.layout.item_view_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.hj.chen.lao0713.R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ivSelectedState;
      ImageView ivSelectedState = rootView.findViewById(id);
      if (ivSelectedState == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.llDiamondContainer;
      DiamondLabelView llDiamondContainer = rootView.findViewById(id);
      if (llDiamondContainer == null) {
        break missingId;
      }

      // Needs no lookup, so id is not updated; a root that is not a ConstraintLayout throws
      // ClassCastException here, after three lookups have already run.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = com.hj.chen.lao0713.R.id.tvBackUpTime;
      TextView tvBackUpTime = rootView.findViewById(id);
      if (tvBackUpTime == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvHistoryDate;
      TextView tvHistoryDate = rootView.findViewById(id);
      if (tvHistoryDate == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rootContainer.
      return new HistoryItemBinding((ConstraintLayout) rootView, ivCover, ivSelectedState,
          llDiamondContainer, rootContainer, tvBackUpTime, tvDate, tvHistoryDate, tvTitle);
    }
    // For example, if tvDate is absent, id holds tvDate's id and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
