/*
 * Binds the item_search_history layout, exposing a delete icon, a plain View named line and a
 * title TextView. It also holds the root ConstraintLayout twice: privately as rootView and
 * publicly as topicRootView. inflate passes the tree to bind, which looks up the three ids in
 * order and throws, naming the first one that is missing.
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

public final class SearchHistoryItemBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final View line;

  /**
   * This is always the same object as rootView: bind fills it by casting the root instead of
   * looking up an id, so it can never be missing.
   */
  @NonNull
  public final ConstraintLayout topicRootView;

  @NonNull
  public final TextView tvTitle;

  private SearchHistoryItemBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
      @NonNull View line, @NonNull ConstraintLayout topicRootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.line = line;
    this.topicRootView = topicRootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so the returned view is the item root, not the parent.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryItemBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.hj.chen.lao0713.R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // This cast runs after the iv_delete and line lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException only once those two views were found; if either is
      // missing, the missing-view exception comes first.
      ConstraintLayout topicRootView = (ConstraintLayout) rootView;

      id = com.hj.chen.lao0713.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SearchHistoryItemBinding2((ConstraintLayout) rootView, ivDelete, line,
          topicRootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
