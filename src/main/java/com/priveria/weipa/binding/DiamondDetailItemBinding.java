/*
 * Holds typed references to the four text fields of one inflated diamond-detail list row: the
 * number, the title, the state and the time. Both inflate overloads inflate the row layout and
 * pass its root to bind. bind resolves the four TextViews in a fixed order, and the first one it
 * cannot find ends the lookup with an exception naming that id. A holder is only returned when all
 * four are present and the root is a ConstraintLayout.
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

/**
 * Immutable after construction; the private constructor is reached only from bind, after every
 * lookup has succeeded.
 */
public final class DiamondDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView tvDiamondNum;

  @NonNull
  public final TextView tvDiamondTitle;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  private DiamondDetailItemBinding(@NonNull ConstraintLayout root, @NonNull TextView tvDiamondNum,
      @NonNull TextView tvDiamondTitle, @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.root = root;
    this.tvDiamondNum = tvDiamondNum;
    this.tvDiamondTitle = tvDiamondTitle;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DiamondDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row: with no parent, the root gets no container layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiamondDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against parent but not attached to it, so it gets layout params matching
    // the parent. Attaching happens below only when requested, which is the usual way for list
    // rows where the list adds the view itself.
    View root = inflater.inflate(R.layout.item_view_diamond_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiamondDetailItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the view that was not found.
    int id;
    missingId: {
      id = com.hj.chen.lao0713.R.id.tvDiamondNum;
      // findViewById returns the first match in rootView's subtree. A view with this id that is
      // not a TextView makes the assignment throw a ClassCastException.
      TextView tvDiamondNum = rootView.findViewById(id);
      if (tvDiamondNum == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvDiamondTitle;
      TextView tvDiamondTitle = rootView.findViewById(id);
      if (tvDiamondTitle == null) {
        break missingId;
      }

      // Worked case: if the first two lookups succeed and tvState is absent, the break leaves id
      // at the tvState id, and the exception message ends in id/tvState; tvTime is never looked
      // up.
      id = com.hj.chen.lao0713.R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DiamondDetailItemBinding((ConstraintLayout) rootView, tvDiamondNum,
          tvDiamondTitle, tvState, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
