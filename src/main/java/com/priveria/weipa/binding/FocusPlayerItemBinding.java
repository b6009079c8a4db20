/*
 * Binds item_view_focus_player, exposing a CircleImageView, an ImageView and a TextView under a
 * ConstraintLayout root. The one-argument inflate passes a null parent. The three-argument one
 * inflates against the given parent and optionally adds the root to it. Both finish in bind, which
 * validates every lookup before constructing the binding, so a returned instance never holds a
 * null field.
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
import com.priveria.weipa.widget.CircleImageView;

public final class FocusPlayerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBlueAdd;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that construction happens only after bind has found all three views.
   */
  private FocusPlayerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBlueAdd,
      @NonNull TextView tvUserName) {
    this.root = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBlueAdd = ivBlueAdd;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FocusPlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FocusPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_focus_player, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusPlayerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // All three IDs are read from a different R class than the layout. The lookups run ivAvatar,
      // ivBlueAdd, tvUserName, so a layout missing both ivAvatar and tvUserName reports ivAvatar.
      id = com.hj.chen.lao0713.R.id.ivAvatar;
      // The view under this ID must be a CircleImageView or subclass; a plain ImageView there
      // throws ClassCastException at this assignment.
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ivBlueAdd;
      ImageView ivBlueAdd = rootView.findViewById(id);
      if (ivBlueAdd == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FocusPlayerItemBinding((ConstraintLayout) rootView, ivAvatar, ivBlueAdd,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
