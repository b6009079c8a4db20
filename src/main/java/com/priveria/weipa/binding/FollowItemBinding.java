/*
 * Binds the item_follow_list layout, whose ConstraintLayout root is exposed twice, as getRoot and
 * as itemRoot, alongside a CircleImageView and a TextView found by id. inflate builds the tree and
 * hands it to bind, which returns an instance only when both children exist.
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
import com.priveria.weipa.widget.CircleImageView;

public final class FollowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvLabel;

  private FollowItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemRoot,
      @NonNull CircleImageView ivAvatar, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivAvatar = ivAvatar;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup: itemRoot is the root itself, so it and getRoot always return the same object.
      // This cast runs before any id check, so a wrong root type fails with ClassCastException
      // first.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = com.hj.chen.lao0713.R.id.ivAvatar;
      // findViewById infers the CircleImageView type, so a view of another class under this id
      // throws ClassCastException instead of breaking to the missing-id message.
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      return new FollowItemBinding((ConstraintLayout) rootView, itemRoot, ivAvatar, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
