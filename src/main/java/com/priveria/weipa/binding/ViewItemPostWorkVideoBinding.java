/*
 * Binds view_item_post_work_video to eight child views under a ConstraintLayout root: four
 * ImageViews, a RelativeLayout, a CoinsLabelLayout and two TextViews. inflate creates the tree,
 * attaches it to the parent only on request, and passes the root to bind. bind searches each id in
 * field order and builds the binding only when all eight are found. The first id not found is
 * named in a NullPointerException, and later ids are not searched.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;
import com.priveria.weipa.widget.CoinsLabelLayout;

public final class ViewItemPostWorkVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RelativeLayout rlShadow;

  /**
   * Typed as CoinsLabelLayout, so the view at tv_coins must be that class or bind fails with
   * ClassCastException at the lookup.
   */
  @NonNull
  public final CoinsLabelLayout tvCoins;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvProgress;

  private ViewItemPostWorkVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull ImageView ivDelete, @NonNull ImageView ivLike,
      @NonNull ImageView ivStatus, @NonNull RelativeLayout rlShadow,
      @NonNull CoinsLabelLayout tvCoins, @NonNull TextView tvLikeNum,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
    this.ivLike = ivLike;
    this.ivStatus = ivStatus;
    this.rlShadow = rlShadow;
    this.tvCoins = tvCoins;
    this.tvLikeNum = tvLikeNum;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemPostWorkVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemPostWorkVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, while a non-null parent still determines
    // the root's layout params. Attachment happens only in the addView below.
    View root = inflater.inflate(R.layout.view_item_post_work_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemPostWorkVideoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, so it can be reported by name.
    int id;
    // Example: if iv_status and tv_progress are absent, the block breaks at iv_status, the fourth
    // lookup, so the message names iv_status alone.
    missingId: {
      id = com.hj.chen.lao0713.R.id.iv_cover;
      // findViewById checks the root itself as well as its descendants, so an id set on the root
      // view would also match here.
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.rl_shadow;
      RelativeLayout rlShadow = rootView.findViewById(id);
      if (rlShadow == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      CoinsLabelLayout tvCoins = rootView.findViewById(id);
      if (tvCoins == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only once every lookup has succeeded, so all eight @NonNull fields receive real
      // views.
      return new ViewItemPostWorkVideoBinding((ConstraintLayout) rootView, ivCover, ivDelete,
          ivLike, ivStatus, rlShadow, tvCoins, tvLikeNum, tvProgress);
    }
    // Turns the id of the first missing view into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
