/*
 * Gives typed access to the views of one inflated item layout. inflate builds the view tree and
 * hands it to bind, which looks up each required child by id and wraps them in an immutable holder
 * whose root is returned by getRoot. bind also works on a tree inflated elsewhere, as long as its
 * root is a ConstraintLayout that holds both children.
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

public final class AppRecommendItemBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvLabel;

  private AppRecommendItemBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRoot, @NonNull ImageView ivAvatar, @NonNull TextView tvLabel) {
    this.root = rootView;
    this.itemRoot = itemRoot;
    this.ivAvatar = ivAvatar;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppRecommendItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppRecommendItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and the
    // view is added by hand only afterwards, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_app_recommend2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppRecommendItemBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root doubles as itemRoot, so both fields hold the same object, and a root of another
      // type throws ClassCastException here.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = com.hj.chen.lao0713.R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvLabel;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      return new AppRecommendItemBinding2((ConstraintLayout) rootView, itemRoot, ivAvatar, tvLabel);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly the
    // first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
