/*
 * Binds the post list item layout and exposes 17 typed child views: author avatar and role icon,
 * title, message, time, counters, like and comment icons, cover image, a nested RecyclerView and a
 * bottom view. Both inflate overloads inflate the item layout and pass its root to bind. bind
 * resolves the children in a fixed order and stops at the first one it cannot find, throwing an
 * exception that names that id. Otherwise it builds an immutable holder whose root is the
 * ConstraintLayout at the top of the tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

/**
 * Fields are final and set once in the private constructor, which only bind calls after all 17
 * lookups succeed.
 */
public final class PostItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clOnlyOneImageContainer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivUserRole;

  /**
   * Exposed as the RecyclerView found inside the item. Its adapter and layout manager are not set
   * here, so the caller must configure it before it shows anything.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPostTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so callers get the base View API without a cast; any view class under this
   * id passes the lookup.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Parameter order matches the order in which bind collects the views; the call at the end of
   * bind passes them in that same order.
   */
  private PostItemBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clOnlyOneImageContainer, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivComment, @NonNull ImageView ivCover,
      @NonNull ImageView ivLike, @NonNull ImageView ivUserRole, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCommentNum, @NonNull TextView tvGiftNum, @NonNull TextView tvLikeNum,
      @NonNull TextView tvLookNum, @NonNull TextView tvMessage, @NonNull TextView tvNickname,
      @NonNull TextView tvPostTime, @NonNull TextView tvTitle, @NonNull View viewBottom) {
    this.root = root;
    this.clOnlyOneImageContainer = clOnlyOneImageContainer;
    this.flContainer = flContainer;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivCover = ivCover;
    this.ivLike = ivLike;
    this.ivUserRole = ivUserRole;
    this.recyclerView = recyclerView;
    this.tvCommentNum = tvCommentNum;
    this.tvGiftNum = tvGiftNum;
    this.tvLikeNum = tvLikeNum;
    this.tvLookNum = tvLookNum;
    this.tvMessage = tvMessage;
    this.tvNickname = tvNickname;
    this.tvPostTime = tvPostTime;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PostItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from the parent. Attachment
    // happens below only if requested, letting a RecyclerView adapter add the row itself.
    View root = inflater.inflate(R.layout.item_post, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the view that was not found.
    int id;
    missingId: {
      id = R.id.clOnlyOneImageContainer;
      // findViewById searches rootView and its descendants and returns the first match. If that
      // match is not a ConstraintLayout, the assignment throws a ClassCastException instead of
      // reaching the break.
      ConstraintLayout clOnlyOneImageContainer = rootView.findViewById(id);
      if (clOnlyOneImageContainer == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Worked case: with clOnlyOneImageContainer, flContainer and ivAvatar found but ivComment
      // absent, the break leaves id holding the ivComment id. The thrown message then ends in
      // id/ivComment, and none of the later 13 lookups run.
      id = R.id.ivComment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      // The field name ivUserRole is filled from the view with id iv_user_role, so renaming the id
      // in the layout means changing this line.
      id = R.id.iv_user_role;
      ImageView ivUserRole = rootView.findViewById(id);
      if (ivUserRole == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.recyclerView;
      // Requires a RecyclerView, or a subclass of it, under this id; any other view type fails the
      // implicit cast.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      TextView tvGiftNum = rootView.findViewById(id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvLikeNum;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvLookNum;
      TextView tvLookNum = rootView.findViewById(id);
      if (tvLookNum == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // The tvPostTime field comes from the view whose id is tv_post_time.
      id = R.id.tv_post_time;
      TextView tvPostTime = rootView.findViewById(id);
      if (tvPostTime == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      // The lookup can return any View subclass, because the target type is View.
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast requires the item layout's root to be a ConstraintLayout.
      return new PostItemBinding((ConstraintLayout) rootView, clOnlyOneImageContainer, flContainer,
          ivAvatar, ivComment, ivCover, ivLike, ivUserRole, recyclerView, tvCommentNum, tvGiftNum,
          tvLikeNum, tvLookNum, tvMessage, tvNickname, tvPostTime, tvTitle, viewBottom);
    }
    // getResourceName turns the id into its "package:id/name" form, so the exception names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
