/*
 * Binds item_video_tag, a ConstraintLayout root holding an ImageView cover, three TextViews and a
 * second ImageView. The root also serves as clShortVideoRoot, so bind looks up only the five
 * children, in field order, and throws NullPointerException naming the first absent one. The
 * inflate overloads only decide how the root is created and whether it is added to a parent; all
 * validation happens in bind.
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

public final class VideoTagItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Same object as root, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout clShortVideoRoot;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView viewBottomShadow;

  private VideoTagItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShortVideoRoot, @NonNull ImageView ivCover,
      @NonNull TextView tvDuration, @NonNull TextView tvPlayNum, @NonNull TextView tvTitle,
      @NonNull ImageView viewBottomShadow) {
    this.root = rootView;
    this.clShortVideoRoot = clShortVideoRoot;
    this.ivCover = ivCover;
    this.tvDuration = tvDuration;
    this.tvPlayNum = tvPlayNum;
    this.tvTitle = tvTitle;
    this.viewBottomShadow = viewBottomShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoTagItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists.
      ConstraintLayout clShortVideoRoot = (ConstraintLayout) rootView;

      // The first four IDs come from a different R class than the layout, while viewBottomShadow
      // below uses this app's R.
      id = com.hj.chen.lao0713.R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_play_num;
      TextView tvPlayNum = rootView.findViewById(id);
      if (tvPlayNum == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBottomShadow;
      // Must resolve to an ImageView or subclass; another view type under this ID throws
      // ClassCastException here.
      ImageView viewBottomShadow = rootView.findViewById(id);
      if (viewBottomShadow == null) {
        break missingId;
      }

      return new VideoTagItemBinding((ConstraintLayout) rootView, clShortVideoRoot, ivCover,
          tvDuration, tvPlayNum, tvTitle, viewBottomShadow);
    }
    // For example, if the cover exists but tvDuration is missing, id holds tvDuration's ID, the
    // last three lookups never run, and the message names tvDuration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
