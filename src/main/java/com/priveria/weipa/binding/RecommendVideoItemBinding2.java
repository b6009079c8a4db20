/*
 * Binds a block layout with a title, a "more" label, a change row with its icon and text, and a
 * RecyclerView to typed fields over a ConstraintLayout root. inflate builds
 * R.layout.item_view_recommend_video_3 and hands it to bind. bind makes six lookups in field order
 * and exposes the root a second time as rootContainer3. Any lookup that finds nothing stops bind
 * with an exception naming that id.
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

import com.priveria.weipa.R;

public final class RecommendVideoItemBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFrontChange;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootContainer3;

  @NonNull
  public final TextView tvChangeVideo;

  @NonNull
  public final TextView tvModelTitle;

  @NonNull
  public final TextView tvMore;

  /**
   * Private: bind is the only caller, and it passes rootView as both the root and rootContainer3.
   */
  private RecommendVideoItemBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFrontChange, @NonNull LinearLayout llChange,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootContainer3,
      @NonNull TextView tvChangeVideo, @NonNull TextView tvModelTitle, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivFrontChange = ivFrontChange;
    this.llChange = llChange;
    this.recyclerView = recyclerView;
    this.rootContainer3 = rootContainer3;
    this.tvChangeVideo = tvChangeVideo;
    this.tvModelTitle = tvModelTitle;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendVideoItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendVideoItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind sees the layout's own root; when attachToParent is
    // true, the parent must not be null.
    View root = inflater.inflate(R.layout.item_view_recommend_video_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendVideoItemBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each id is stored before its search, so a failed search leaves it in id; e.g. if ll_change
    // is missing from the layout, the exception names ll_change, and recyclerView and later ids
    // are not searched.
    missingId: {
      id = com.hj.chen.lao0713.R.id.ivFrontChange;
      ImageView ivFrontChange = rootView.findViewById(id);
      if (ivFrontChange == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ll_change;
      LinearLayout llChange = rootView.findViewById(id);
      if (llChange == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootContainer3 needs no lookup because it is the root itself; the cast assumes a
      // ConstraintLayout root, just as the constructor call below does.
      ConstraintLayout rootContainer3 = (ConstraintLayout) rootView;

      // Unlike its neighbours, this id is read from this module's R class; the search still runs
      // in the same view tree.
      id = R.id.tvChangeVideo;
      TextView tvChangeVideo = rootView.findViewById(id);
      if (tvChangeVideo == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvModelTitle;
      TextView tvModelTitle = rootView.findViewById(id);
      if (tvModelTitle == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // rootView appears twice in this call, as the root and as rootContainer3.
      return new RecommendVideoItemBinding2((ConstraintLayout) rootView, ivFrontChange, llChange,
          recyclerView, rootContainer3, tvChangeVideo, tvModelTitle, tvMore);
    }
    // Only reached after a break, so id holds the first of the six searched ids that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
