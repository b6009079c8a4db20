/*
 * Binds item_video_comment: a ConstraintLayout with an avatar image, nickname, content, like and
 * place-and-time text views, and a divider. inflate builds the tree, and bind finds the six
 * children by id and returns a binding with final fields. The lookups therefore happen once per
 * bind call, and later reads are plain field access.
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

public final class VideoCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The divider is a plain View but is required like the others, so a layout variant without it
   * fails in bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPlaceAndTime;

  private VideoCommentItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivAvatar, @NonNull TextView tvContent, @NonNull TextView tvLike,
      @NonNull TextView tvNickname, @NonNull TextView tvPlaceAndTime) {
    this.root = rootView;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
    this.tvPlaceAndTime = tvPlaceAndTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_comment, parent, false);
    if (attachToParent) {
      // Attaching here, rather than passing true to inflate, means bind always receives the
      // layout's own root instead of the parent that inflate would return.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCommentItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Ids mix styles, such as iv_avatar and tv_like beside tvContent, tvNickname and
    // tvPlaceAndTime, and each must match the layout exactly. Checks run in the order divider,
    // iv_avatar, tvContent, tv_like, tvNickname, tvPlaceAndTime.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPlaceAndTime;
      TextView tvPlaceAndTime = rootView.findViewById(id);
      if (tvPlaceAndTime == null) {
        break missingId;
      }

      return new VideoCommentItemBinding((ConstraintLayout) rootView, divider, ivAvatar, tvContent,
          tvLike, tvNickname, tvPlaceAndTime);
    }
    // For example, if only tv_like is missing, divider, iv_avatar and tvContent pass first, and
    // the message then ends in id/tv_like.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
