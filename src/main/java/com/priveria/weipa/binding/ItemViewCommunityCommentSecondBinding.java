/*
 * Binds a second-level comment row whose root is a FrameLayout wrapping a ConstraintLayout
 * container with an avatar, nickname, comment text, time and a "more" label. The inflate overloads
 * create the root and pass it to bind. bind searches the whole tree under that root for each id in
 * turn and builds the holder only when all six are found, otherwise throwing with the missing id's
 * name.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class ItemViewCommunityCommentSecondBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvMoreView;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  private ItemViewCommunityCommentSecondBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivAvatar,
      @NonNull TextView tvComment, @NonNull TextView tvMoreView, @NonNull TextView tvNickname,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivAvatar = ivAvatar;
    this.tvComment = tvComment;
    this.tvMoreView = tvMoreView;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewCommunityCommentSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewCommunityCommentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike the ConstraintLayout-rooted holders, this layout's root is a FrameLayout. The parent
    // argument still decides only the layout params, never what is returned.
    View root = inflater.inflate(R.layout.item_view_community_comment_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewCommunityCommentSecondBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    missingId: {
      // The container is looked up by id like any child, not taken from the root, so it must be a
      // descendant of the FrameLayout or the root itself carrying this id.
      id = R.id.clContainer;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so these ids only need to be
      // unique within this row's tree, not within the screen.
      id = com.hj.chen.lao0713.R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvMoreView;
      TextView tvMoreView = rootView.findViewById(id);
      if (tvMoreView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to FrameLayout to match getRoot's return type. Passing bind a view of
      // another class throws ClassCastException here.
      return new ItemViewCommunityCommentSecondBinding((FrameLayout) rootView, clContainer,
          ivAvatar, tvComment, tvMoreView, tvNickname, tvTime);
    }
    // Example: if tvMoreView is absent, the break comes right after id was set to its id, so
    // tvNickname and tvTime are never searched and the message names tvMoreView's entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
