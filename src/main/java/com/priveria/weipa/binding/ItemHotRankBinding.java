/*
 * Binds a list row layout whose root ConstraintLayout is exposed twice, as root and as topicRoot,
 * alongside three text views. inflate builds the row and passes it to bind. bind casts the root
 * and then looks up the three texts by ID. It returns the binding, or throws naming the first ID
 * not found.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

/**
 * ViewBinding for {@code R.layout.item_hot_rank}.
 */
public final class ItemHotRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Same object as root, set from the same cast in bind.
   */
  @NonNull
  public final ConstraintLayout topicRoot;

  @NonNull
  public final TextView hot;

  @NonNull
  public final TextView keyword;

  @NonNull
  public final TextView position;

  private ItemHotRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout topicRoot, @NonNull TextView hot, @NonNull TextView keyword,
      @NonNull TextView position) {
    this.root = rootView;
    this.topicRoot = topicRoot;
    this.hot = hot;
    this.keyword = keyword;
    this.position = position;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHotRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the row root instead of parent, and addView attaches it only
    // when attachToParent is true. That call requires a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if every child exists. This step has no ID and cannot take the
      // missing-ID path.
      ConstraintLayout topicRoot = (ConstraintLayout) rootView;

      id = R.id.tv_hot;
      // findViewById also checks rootView itself, then its descendants. A null result ends the
      // block and skips the remaining lookups.
      TextView hot = rootView.findViewById(id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.tvKeyword;
      TextView keyword = rootView.findViewById(id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      // Reached only after the three text lookups succeeded. The root is cast again here, giving
      // the same object as topicRoot.
      return new ItemHotRankBinding((ConstraintLayout) rootView, topicRoot, hot, keyword, position);
    }
    // id holds the last ID tried, which is the missing one, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
