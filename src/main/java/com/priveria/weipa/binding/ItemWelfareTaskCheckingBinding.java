/*
 * Binds the item_welfare_task_checking layout to typed fields for a RecyclerView, four text views
 * and a top ConstraintLayout. The inflate overloads create the tree and pass it to bind. bind
 * looks up the children in order and takes layoutTop from the root itself rather than by id, so
 * the root and layoutTop fields hold the same object. The first unresolved id ends binding with a
 * NullPointerException naming it.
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

public final class ItemWelfareTaskCheckingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView layoutSign;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TextView tvSignCount;

  @NonNull
  public final TextView tvSignTile;

  @NonNull
  public final TextView tvSignTileRule;

  @NonNull
  public final TextView tvTaskTodayState;

  private ItemWelfareTaskCheckingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView layoutSign, @NonNull ConstraintLayout layoutTop,
      @NonNull TextView tvSignCount, @NonNull TextView tvSignTile,
      @NonNull TextView tvSignTileRule, @NonNull TextView tvTaskTodayState) {
    this.rootView = rootView;
    this.layoutSign = layoutSign;
    this.layoutTop = layoutTop;
    this.tvSignCount = tvSignCount;
    this.tvSignTile = tvSignTile;
    this.tvSignTileRule = tvSignTileRule;
    this.tvTaskTodayState = tvTaskTodayState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareTaskCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareTaskCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so it stays the returned root; attaching below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_welfare_task_checking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareTaskCheckingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every break leaves the loop with id set to the lookup that returned null. For example, if
    // layout_sign and tv_sign_count resolve but tv_sign_tile does not, the message names
    // tv_sign_tile.
    missingId: {
      id = com.hj.chen.lao0713.R.id.layout_sign;
      RecyclerView layoutSign = rootView.findViewById(id);
      if (layoutSign == null) {
        break missingId;
      }

      // No lookup or id update happens here. A root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout layoutTop = (ConstraintLayout) rootView;

      id = com.hj.chen.lao0713.R.id.tv_sign_count;
      TextView tvSignCount = rootView.findViewById(id);
      if (tvSignCount == null) {
        break missingId;
      }

      id = R.id.tv_sign_tile;
      TextView tvSignTile = rootView.findViewById(id);
      if (tvSignTile == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_sign_tile_rule;
      TextView tvSignTileRule = rootView.findViewById(id);
      if (tvSignTileRule == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_task_today_state;
      TextView tvTaskTodayState = rootView.findViewById(id);
      if (tvTaskTodayState == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so it and layoutTop refer to the same view.
      return new ItemWelfareTaskCheckingBinding((ConstraintLayout) rootView, layoutSign, layoutTop,
          tvSignCount, tvSignTile, tvSignTileRule, tvTaskTodayState);
    }
    // Reached only after a break, so id is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
