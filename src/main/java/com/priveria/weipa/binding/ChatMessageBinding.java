/*
 * Binds the activity_chat_message screen: a LinearLayout root holding a title view, a refresh
 * layout, a recycler view, and a bottom area with an edit text, a photo image and a send view.
 * inflate builds the tree from that layout. bind then resolves all eight children by id in a fixed
 * order and throws NullPointerException naming the first id it cannot find. Once bind succeeds,
 * callers read the public final fields directly, and getRoot returns the top LinearLayout.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ChatMessageBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the top view to that class; a layout whose top view
   * is another type fails in bind with ClassCastException.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView ivSend;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final TitleView titleView;

  private ChatMessageBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clBottom,
      @NonNull EditText etContent, @NonNull ImageView ivPhoto, @NonNull TextView ivSend,
      @NonNull ConstraintLayout llContent, @NonNull RecyclerView recyclerView,
      @NonNull XRefreshLayout refreshLayout, @NonNull TitleView titleView) {
    this.root = rootView;
    this.clBottom = clBottom;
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
    return root;
  }

  @NonNull
  public static ChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching the view itself, so attaching happens
    // at most once, through addView below.
    View root = inflater.inflate(R.layout.activity_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, from clBottom first to title_view last. If both et_content and
    // recycler_view are absent, the exception names et_content because it is checked earlier.
    missingId: {
      id = R.id.clBottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_send;
      // iv_send is fetched as a TextView, so the element with that id must be a TextView or a
      // subclass, or the assignment throws ClassCastException.
      TextView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ConstraintLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      XRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ChatMessageBinding((LinearLayout) rootView, clBottom, etContent, ivPhoto, ivSend,
          llContent, recyclerView, refreshLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
