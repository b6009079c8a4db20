/*
 * Binds an image and two TextViews from the item_view_index_type_image_ad layout under a
 * ConstraintLayout root. The no-parent inflate delegates to the three-argument form, which
 * inflates and hands the view to bind. bind checks ivAd, then tvAd, then tvTitle, and throws on
 * the first one that is absent.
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

public final class ImageAdItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvTitle;

  private ImageAdItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAd,
      @NonNull TextView tvAd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.tvAd = tvAd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take the parent's layout
    // params while the call still returns the root itself; addView attaches it only when asked.
    View root = inflater.inflate(R.layout.item_view_index_type_image_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageAdItemBinding bind(@NonNull View rootView) {
    int id;
    // If iv_ad is missing, the block is left at once with id set to iv_ad, so the two text views
    // are not looked up and the message names only the first missing view.
    missingId: {
      id = com.hj.chen.lao0713.R.id.iv_ad;
      ImageView ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvAd;
      TextView tvAd = rootView.findViewById(id);
      if (tvAd == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ImageAdItemBinding((ConstraintLayout) rootView, ivAd, tvAd, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
