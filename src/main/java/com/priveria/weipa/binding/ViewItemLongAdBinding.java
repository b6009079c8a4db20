/*
 * Binds the view_item_long_ad layout to three child views plus the root itself, which must be a
 * ConstraintLayout. Callers either inflate through one of the two inflate methods or call bind on
 * an existing tree. A missing child stops bind with an error naming its id.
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

public final class ViewItemLongAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * The same object as the private root, not a separate child; bind fills it by casting the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvVideoTitle;

  private ViewItemLongAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView tvAd,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.rootContainer = rootContainer;
    this.tvAd = tvAd;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemLongAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemLongAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; a given parent only shapes the layout params, and a null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.view_item_long_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemLongAdBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Lookups run in order and stop at the first id that returns null.
    missingId: {
      id = com.hj.chen.lao0713.R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // Done without an id lookup. The cast runs after iv_cover is found but before tvAd, so a
      // non-ConstraintLayout root throws ClassCastException even when tvAd is also missing.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = com.hj.chen.lao0713.R.id.tvAd;
      TextView tvAd = rootView.findViewById(id);
      if (tvAd == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvVideoTitle;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      return new ViewItemLongAdBinding((ConstraintLayout) rootView, ivCover, rootContainer, tvAd,
          tvVideoTitle);
    }
    // id still holds the failed lookup's value, and it is resolved to a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
