/*
 * Gives typed access to the views of the item_up layout under a ConstraintLayout root: a
 * ShapeableImageView avatarView, a RadioButton followView and three TextViews for the name, post
 * count and video count. inflate creates the tree and passes its root to bind. bind looks up each
 * view by id and returns a holder with all five, or throws naming the first one absent.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.priveria.weipa.R;

public final class UpItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final RadioButton followView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView postCount;

  @NonNull
  public final TextView videoCount;

  /**
   * Keeps the views exactly as passed; being private, it is reached only from bind, where each one
   * has been checked non-null.
   */
  private UpItemBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView avatarView,
      @NonNull RadioButton followView, @NonNull TextView nameView, @NonNull TextView postCount,
      @NonNull TextView videoCount) {
    this.root = rootView;
    this.avatarView = avatarView;
    this.followView = followView;
    this.nameView = nameView;
    this.postCount = postCount;
    this.videoCount = videoCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params suited to that
    // parent while leaving the view detached.
    View root = inflater.inflate(R.layout.item_up, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // Lookups run avatarView, followView, nameView, post_count, then video_count; the first null
    // breaks out with id still set to that view's id.
    missingId: {
      id = com.hj.chen.lao0713.R.id.avatarView;
      ShapeableImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.followView;
      RadioButton followView = rootView.findViewById(id);
      if (followView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.nameView;
      TextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.post_count;
      TextView postCount = rootView.findViewById(id);
      if (postCount == null) {
        break missingId;
      }

      id = R.id.video_count;
      TextView videoCount = rootView.findViewById(id);
      if (videoCount == null) {
        break missingId;
      }

      return new UpItemBinding((ConstraintLayout) rootView, avatarView, followView, nameView,
          postCount, videoCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
