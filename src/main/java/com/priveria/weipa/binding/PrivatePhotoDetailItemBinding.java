/*
 * Binds the private-photo detail item layout to seven typed child views: cover, diamond and heart
 * icons, three text fields and a background view. inflate creates the tree and passes its root to
 * bind. bind looks the children up in declaration order and builds an instance only when all of
 * them are found. A missing child ends binding with a NullPointerException naming the first absent
 * id.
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

public final class PrivatePhotoDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvDiamondNum;

  @NonNull
  public final TextView tvHeartNum;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewDiamondBg;

  private PrivatePhotoDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull ImageView ivDiamond, @NonNull ImageView ivHeart,
      @NonNull TextView tvDetails, @NonNull TextView tvDiamondNum, @NonNull TextView tvHeartNum,
      @NonNull View viewDiamondBg) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivDiamond = ivDiamond;
    this.ivHeart = ivHeart;
    this.tvDetails = tvDetails;
    this.tvDiamondNum = tvDiamondNum;
    this.tvHeartNum = tvHeartNum;
    this.viewDiamondBg = viewDiamondBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivatePhotoDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivatePhotoDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The root is added to parent by hand below, so bind
    // always receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.item_view_private_photo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivatePhotoDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported. If both ivDiamond and tvHeartNum are absent,
    // the break happens at ivDiamond, and tvHeartNum is never checked.
    missingId: {
      id = com.hj.chen.lao0713.R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ivDiamond;
      ImageView ivDiamond = rootView.findViewById(id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.ivHeart;
      ImageView ivHeart = rootView.findViewById(id);
      if (ivHeart == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvDetails;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvDiamondNum;
      TextView tvDiamondNum = rootView.findViewById(id);
      if (tvDiamondNum == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvHeartNum;
      TextView tvHeartNum = rootView.findViewById(id);
      if (tvHeartNum == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.viewDiamondBg;
      View viewDiamondBg = rootView.findViewById(id);
      if (viewDiamondBg == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new PrivatePhotoDetailItemBinding((ConstraintLayout) rootView, ivCover, ivDiamond,
          ivHeart, tvDetails, tvDiamondNum, tvHeartNum, viewDiamondBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
