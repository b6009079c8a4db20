/*
 * Binds item_website to six child views under a ConstraintLayout root: a plain View, an ImageView
 * and four TextViews. inflate builds the tree, attaches it only on request, and always returns
 * through bind. bind searches ids in field order and returns a binding only when all six are
 * present. Otherwise it names the first missing id in a NullPointerException.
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

public final class ItemWebsiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvUseNumber;

  @NonNull
  public final TextView tvWebsiteTitle;

  private ItemWebsiteBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivAvatar, @NonNull TextView tvIntro, @NonNull TextView tvLook,
      @NonNull TextView tvUseNumber, @NonNull TextView tvWebsiteTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.tvIntro = tvIntro;
    this.tvLook = tvLook;
    this.tvUseNumber = tvUseNumber;
    this.tvWebsiteTitle = tvWebsiteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; a non-null parent only provides layout params, and
    // the addView below attaches it on request.
    View root = inflater.inflate(R.layout.item_website, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebsiteBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, so it can be reported by name.
    int id;
    // Example: a layout lacking tv_look makes the block break at the fourth lookup with id set to
    // tv_look's id. tv_use_number and tv_website_title are then never looked up.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_use_number;
      TextView tvUseNumber = rootView.findViewById(id);
      if (tvUseNumber == null) {
        break missingId;
      }

      id = R.id.tv_website_title;
      TextView tvWebsiteTitle = rootView.findViewById(id);
      if (tvWebsiteTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemWebsiteBinding((ConstraintLayout) rootView, divider, ivAvatar, tvIntro, tvLook,
          tvUseNumber, tvWebsiteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
