/*
 * Binds view_item_empty_search_result, a ConstraintLayout root with a tag image, content text, an
 * index shown by a RedDotView, and tag text. inflate creates the tree, attaches it only on request
 * and passes it to bind. bind finds the four children by id from the imported R and throws on the
 * first one absent.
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

import com.priveria.framework.widget.RedDotView;
import com.priveria.weipa.R;

public final class ViewItemEmptySearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RedDotView tvIndex;

  @NonNull
  public final TextView tvTag;

  private ViewItemEmptySearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTag, @NonNull TextView tvContent, @NonNull RedDotView tvIndex,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.tvContent = tvContent;
    this.tvIndex = tvIndex;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemEmptySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemEmptySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the view detached while letting parent shape its layout
    // params. The one-argument overload passes no parent at all.
    View root = inflater.inflate(R.layout.view_item_empty_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemEmptySearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // tvIndex is typed RedDotView, and the generic findViewById casts at assignment. A plain
      // TextView under tv_index would therefore throw ClassCastException instead of reaching the
      // null check.
      id = R.id.tv_index;
      RedDotView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewItemEmptySearchResultBinding((ConstraintLayout) rootView, ivTag, tvContent,
          tvIndex, tvTag);
    }
    // If iv_tag and tv_content are found but tv_index is not, id is R.id.tv_index, and the thrown
    // message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
