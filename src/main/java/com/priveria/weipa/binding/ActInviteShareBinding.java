/*
 * Wraps the act_invite_share layout so callers reach its fifteen child views through typed final
 * fields instead of repeated id lookups. Either inflate overload builds the view tree and passes
 * it to bind. bind resolves each child by id and hands the results to the private constructor.
 * bind can also be called directly on a tree that was inflated elsewhere. The top view must be a
 * ConstraintLayout and every listed child must be present, otherwise bind throws before any
 * binding object exists.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.TitleView;
import com.priveria.framework.widget.XRefreshLayout;
import com.priveria.weipa.R;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * an object is returned.
 */
public final class ActInviteShareBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headBg;

  @NonNull
  public final ImageView ivLink1;

  @NonNull
  public final ImageView ivLink2;

  @NonNull
  public final ImageView ivLink3;

  @NonNull
  public final LinearLayout llTableHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvInvitedCount;

  @NonNull
  public final TextView tvLink1;

  @NonNull
  public final TextView tvLink2;

  @NonNull
  public final TextView tvLink3;

  @NonNull
  public final TextView tvShareTitle;

  /**
   * Only stores references; all presence and type checks have already passed in bind before this
   * runs.
   */
  private ActInviteShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headBg,
      @NonNull ImageView ivLink1, @NonNull ImageView ivLink2, @NonNull ImageView ivLink3,
      @NonNull LinearLayout llTableHead, @NonNull RecyclerView recyclerView,
      @NonNull XRefreshLayout refreshLayout, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TitleView titleView, @NonNull TextView tvInvitedCount,
      @NonNull TextView tvLink1, @NonNull TextView tvLink2, @NonNull TextView tvLink3,
      @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.headBg = headBg;
    this.ivLink1 = ivLink1;
    this.ivLink2 = ivLink2;
    this.ivLink3 = ivLink3;
    this.llTableHead = llTableHead;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.titleView = titleView;
    this.tvInvitedCount = tvInvitedCount;
    this.tvLink1 = tvLink1;
    this.tvLink2 = tvLink2;
    this.tvLink3 = tvLink3;
    this.tvShareTitle = tvShareTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActInviteShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInviteShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so a non-null parent is used only to generate layout params
    // for the root; attaching happens explicitly below.
    View root = inflater.inflate(R.layout.act_invite_share, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a lookup fails the root has still already been added to
    // the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected ids. Lookups run in a fixed order and only
   * the first missing one is reported: with both head_bg and tv_link2 absent, the message names
   * head_bg.
   */
  @NonNull
  public static ActInviteShareBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.head_bg;
      // findViewById is generic, so its result is cast to ImageView at this assignment; a view
      // with this id but another type throws ClassCastException instead of breaking out.
      ImageView headBg = rootView.findViewById(id);
      if (headBg == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_link1;
      ImageView ivLink1 = rootView.findViewById(id);
      if (ivLink1 == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_link2;
      ImageView ivLink2 = rootView.findViewById(id);
      if (ivLink2 == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_link3;
      ImageView ivLink3 = rootView.findViewById(id);
      if (ivLink3 == null) {
        break missingId;
      }

      id = R.id.ll_table_head;
      LinearLayout llTableHead = rootView.findViewById(id);
      if (llTableHead == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.refresh_layout;
      XRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_invited_count;
      TextView tvInvitedCount = rootView.findViewById(id);
      if (tvInvitedCount == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_link1;
      TextView tvLink1 = rootView.findViewById(id);
      if (tvLink1 == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_link2;
      TextView tvLink2 = rootView.findViewById(id);
      if (tvLink2 == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_link3;
      TextView tvLink3 = rootView.findViewById(id);
      if (tvLink3 == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_share_title;
      TextView tvShareTitle = rootView.findViewById(id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // This cast runs only after all fifteen children were found, and it throws
      // ClassCastException if the top view is not a ConstraintLayout.
      return new ActInviteShareBinding((ConstraintLayout) rootView, headBg, ivLink1, ivLink2,
          ivLink3, llTableHead, recyclerView, refreshLayout, textView2, textView3, titleView,
          tvInvitedCount, tvLink1, tvLink2, tvLink3, tvShareTitle);
    }
    // id still holds the value from the lookup that failed; getResourceName turns it into the
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
