/*
 * Binds the share-image item layout (R.layout.item_view_share_image2), exposing its
 * ConstraintLayout root and one background ImageView. inflate builds the views and hands the root
 * to bind. bind checks the single lookup, so any returned binding has a non-null shareBg.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class ItemViewShareImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView shareBg;

  private ItemViewShareImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShareBg) {
    this.root = rootView;
    this.shareBg = ivShareBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemViewShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params; attaching happens through addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_share_image2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewShareImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivShareBg;
      ImageView ivShareBg = rootView.findViewById(id);
      if (ivShareBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException.
      return new ItemViewShareImageBinding((ConstraintLayout) rootView, ivShareBg);
    }
    // Only the ivShareBg lookup can break out of the block, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
