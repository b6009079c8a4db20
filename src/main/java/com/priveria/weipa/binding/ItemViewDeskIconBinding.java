/*
 * Binds a layout holding two image views and a label inside a ConstraintLayout root. inflate
 * builds the tree and passes its root to bind. bind finds the background image, the icon and the
 * label by ID in that order. It either returns a binding with all three or throws, naming the
 * first ID that matched nothing.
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

/**
 * ViewBinding for {@code R.layout.item_view_desk_icon}.
 */
public final class ItemViewDeskIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Both background and icon are ImageView, so their views must be ImageView or a subclass for the
   * assignments in bind to succeed.
   */
  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private ItemViewDeskIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull ImageView icon, @NonNull TextView label) {
    this.root = rootView;
    this.background = background;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemViewDeskIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewDeskIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent. addView attaches it only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_desk_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewDeskIconBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, so the binding is never built with a null field.
    missingId: {
      id = R.id.ivBg;
      // findViewById searches rootView and every descendant, returning the first view whose ID
      // matches.
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvLabel;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemViewDeskIconBinding((ConstraintLayout) rootView, background, icon, label);
    }
    // Example: if the icon is missing, the background lookup passes, id is left at the icon's ID,
    // and the message names it. Later lookups are not attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
