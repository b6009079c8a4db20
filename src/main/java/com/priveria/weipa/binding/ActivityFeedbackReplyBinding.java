/*
 * Binds the eight child views of the activity_feedback_reply layout, whose root is a LinearLayout,
 * to final fields. The inflate overloads build the tree, optionally add it to a parent, and
 * delegate to bind. bind looks up each child by id, stops at the first one it cannot find and
 * throws an exception naming it, and otherwise builds the binding in one constructor call.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.TitleView;
import com.priveria.framework.widget.XRefreshLayout;
import com.priveria.weipa.R;

public final class ActivityFeedbackReplyBinding implements ViewBinding {
  /**
   * Private so callers reach the tree only through getRoot; it must be a LinearLayout because bind
   * casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomContainer;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * Reached only from bind, which has already rejected any null view, so the fields need no checks
   * here.
   */
  private ActivityFeedbackReplyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBottomContainer, @NonNull EditText etContent,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivSend, @NonNull LinearLayout llContent,
      @NonNull RecyclerView recyclerView, @NonNull XRefreshLayout refreshLayout,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.clBottomContainer = clBottomContainer;
    this.etContent = etContent;
    this.ivPhoto = ivPhoto;
    this.ivSend = ivSend;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflater has no parent from which to build
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards lets both overloads share one
    // path into bind.
    View root = inflater.inflate(R.layout.activity_feedback_reply, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here,
      // before any view is looked up.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackReplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these eight lookups decides which id is reported when more than one view is
      // missing.
      id = com.hj.chen.lao0713.R.id.clBottomContainer;
      ConstraintLayout clBottomContainer = (ConstraintLayout) rootView.findViewById(id);
      if (clBottomContainer == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_photo;
      ImageView ivPhoto = (ImageView) rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_send;
      ImageView ivSend = (ImageView) rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.refresh_layout;
      XRefreshLayout refreshLayout = (XRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.title_view;
      TitleView titleView = (TitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Example: a tree lacking title_view passes the first seven lookups, breaks out at the last
      // one, and the message names title_view.
      return new ActivityFeedbackReplyBinding((LinearLayout) rootView, clBottomContainer, etContent,
          ivPhoto, ivSend, llContent, recyclerView, refreshLayout, titleView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the error
    // names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
