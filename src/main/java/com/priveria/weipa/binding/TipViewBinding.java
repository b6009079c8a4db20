/*
 * Gives typed access to the view_tip layout, a ConstraintLayout holding an ImageView and a
 * TextView. inflate builds the tree and hands it to bind. bind finds both children by id and
 * throws naming the first one absent, so a returned binding has both fields set.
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

public final class TipViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final TextView tvTips;

  private TipViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrowDown,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivArrowDown = ivArrowDown;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from com.priveria.weipa.R. The next one is taken from com.hj.chen.lao0713.R,
      // so the two lookups use ids from different R classes.
      id = R.id.ivArrowDown;
      ImageView ivArrowDown = rootView.findViewById(id);
      if (ivArrowDown == null) {
        break missingId;
      }

      // Whichever view carries this id is cast to TextView. Any other widget type throws
      // ClassCastException instead of reaching the missing-id path.
      id = com.hj.chen.lao0713.R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // This point is reached only when both lookups succeed. The root must be a ConstraintLayout,
      // or the cast throws.
      return new TipViewBinding((ConstraintLayout) rootView, ivArrowDown, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
