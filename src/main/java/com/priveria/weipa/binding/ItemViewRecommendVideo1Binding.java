/*
 * Binds a recommendation section that has a heading, a "more" text and a nested RecyclerView.
 * inflate produces the section and passes it to bind. bind resolves the list first, then the root
 * container, then the two text views, and throws with the id of the first one it cannot find.
 * getRoot and rootContainer return the same ConstraintLayout.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class ItemViewRecommendVideo1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as root; it is taken from the root view itself, so it can never be reported
   * missing.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView modelTitleText;

  @NonNull
  public final TextView moreText;

  private ItemViewRecommendVideo1Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootContainer,
      @NonNull TextView tvModelTitle, @NonNull TextView tvMore) {
    this.root = rootView;
    this.recyclerView = recyclerView;
    this.rootContainer = rootContainer;
    this.modelTitleText = tvModelTitle;
    this.moreText = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemViewRecommendVideo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewRecommendVideo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent in the one-argument overload means the root's layout attributes are ignored,
    // which matters when the section is placed in a list.
    View root = inflater.inflate(R.layout.item_view_recommend_video_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewRecommendVideo1Binding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that was not found.
    int id;
    missingId: {
      id = com.hj.chen.lao0713.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is not searched for; it is only cast, and it throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = com.hj.chen.lao0713.R.id.tvModelTitle;
      TextView tvModelTitle = rootView.findViewById(id);
      if (tvModelTitle == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      return new ItemViewRecommendVideo1Binding((ConstraintLayout) rootView, recyclerView,
          rootContainer, tvModelTitle, tvMore);
    }
    // Reached only through a break above, with the id left by that lookup, e.g. tvMore when the
    // heading exists but the "more" text does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
