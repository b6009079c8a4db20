/*
 * Binds the item_view_ad layout, either by inflating it or by taking a view that is already
 * inflated. It finds four required child views and keeps them in final fields next to the
 * ConstraintLayout root. Both inflate overloads end in bind, which is the only caller of the
 * private constructor, so every instance holds all four views. bind stops at the first id it
 * cannot find and throws, naming that id.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;
import com.priveria.weipa.ui.hot_video.SampleCoverVideo;
import com.priveria.weipa.widget.ResizableImageView;

public final class ItemViewAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SampleCoverVideo detailVideoPlayer;

  @NonNull
  public final ResizableImageView ivAd;

  @NonNull
  public final TextView tvCheckDetail;

  @NonNull
  public final TextView tvTitle;

  private ItemViewAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull SampleCoverVideo detailVideoPlayer, @NonNull ResizableImageView ivAd,
      @NonNull TextView tvCheckDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.detailVideoPlayer = detailVideoPlayer;
    this.ivAd = ivAd;
    this.tvCheckDetail = tvCheckDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params that fit it. Attaching is done below
    // and only on request, and then parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_view_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // This constant is read from com.hj.chen.lao0713.R rather than the imported R, so the lookup
      // succeeds only if the layout uses that id value.
      id = com.hj.chen.lao0713.R.id.detailVideoPlayer;
      SampleCoverVideo detailVideoPlayer = rootView.findViewById(id);
      if (detailVideoPlayer == null) {
        break missingId;
      }

      id = R.id.ivAd;
      ResizableImageView ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.tvCheckDetail;
      TextView tvCheckDetail = rootView.findViewById(id);
      if (tvCheckDetail == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even after all
      // four children were found.
      return new ItemViewAdBinding((ConstraintLayout) rootView, detailVideoPlayer, ivAd,
          tvCheckDetail, tvTitle);
    }
    // Reached only by a break, with id set to the missing view's id. For example, if ivAd is
    // absent, the message ends with the package:type/entry name of R.id.ivAd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
