/*
 * Gives typed access to the views of the item_view_feed_back_reply_receive_image layout: an avatar
 * ImageView, a content ImageView and a time TextView under a ConstraintLayout root. inflate
 * creates the tree and hands its root to bind. bind resolves each view by id in turn and either
 * returns a holder with all of them or throws, naming the first missing id.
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

public final class FeedbackReplyImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView contentView;

  @NonNull
  public final TextView timeView;

  private FeedbackReplyImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivContent, @NonNull TextView tvTime) {
    this.root = rootView;
    this.avatarView = ivAvatar;
    this.contentView = ivContent;
    this.timeView = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FeedbackReplyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackReplyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that fit it; the
    // view is not attached here.
    View root = inflater.inflate(R.layout.item_view_feed_back_reply_receive_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackReplyImageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // Each lookup sets id before searching, so a break out of this labelled block leaves the
    // failing id for the error message.
    missingId: {
      id = com.hj.chen.lao0713.R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new FeedbackReplyImageBinding((ConstraintLayout) rootView, ivAvatar, ivContent, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
