/*
 * Binds the item_view_game layout: a ConstraintLayout root holding a cover image, a
 * DiamondLabelView and a title. The inflate overloads create the view tree and hand it to bind.
 * bind looks up the three children in order and builds the binding only when every one is found;
 * otherwise it throws with the first missing id.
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

public final class ItemViewGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final DiamondLabelView llDiamondContainer;

  @NonNull
  public final TextView tvTitle;

  private ItemViewGameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull DiamondLabelView llDiamondContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llDiamondContainer = llDiamondContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, or through the one-argument overload, the root is returned
    // detached. With true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_view_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // All three ids in this method come from com.hj.chen.lao0713.R, not from the imported R that
      // supplies the layout.
      id = com.hj.chen.lao0713.R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.llDiamondContainer;
      DiamondLabelView llDiamondContainer = rootView.findViewById(id);
      if (llDiamondContainer == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed to bind is not a ConstraintLayout.
      return new ItemViewGameBinding((ConstraintLayout) rootView, ivCover, llDiamondContainer,
          tvTitle);
    }
    // id still holds the value set just before the failed lookup. For example, it holds
    // llDiamondContainer if the cover was found but the label view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
