/*
 * Holds the six views of a reply item layout under a ConstraintLayout root: an avatar, a nested
 * RecyclerView, three TextViews and a background ConstraintLayout. The inflate overloads build the
 * tree from item_view_feed_back_boot_reply_receive and pass it to bind. bind checks the ids in a
 * fixed order and stops at the first one it cannot find. Because id is overwritten before each
 * lookup, the exception names exactly the view that failed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

/**
 * 机器客服回复
 */
public final class FeedBackBootReplyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewBg;

  private FeedBackBootReplyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull RecyclerView recyclerView, @NonNull TextView tvTime,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull ConstraintLayout viewBg) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.recyclerView = recyclerView;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackBootReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackBootReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply. With attachToRoot false the inflater
    // returns the item's own root, which bind needs so it can cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_view_feed_back_boot_reply_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires all six views. tv_time and viewBg are read from com.priveria.weipa.R and the rest from
   * com.hj.chen.lao0713.R, and each id must resolve to a view inside this layout.
   */
  @NonNull
  public static FeedBackBootReplyItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with break,
    // skipping the constructor, so only a full set of views reaches the return.
    missingId: {
      id = com.hj.chen.lao0713.R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBg;
      ConstraintLayout viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      return new FeedBackBootReplyItemBinding((ConstraintLayout) rootView, ivAvatar, recyclerView,
          tvTime, tvTips, tvTitle, viewBg);
    }
    // getResourceName turns the failing id into the form package:type/entry; for example, a
    // missing tvTips gives a message ending in ":id/tvTips". An id unknown to these Resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
