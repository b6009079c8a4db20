/*
 * Binds the view_search_history2 layout: a LinearLayout root holding a RecyclerView and a
 * TextView. bind resolves the list first and the label second, then builds the holder; a missing
 * one raises a NullPointerException carrying its resource name.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class SearchHistory2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView hotRecommend;

  private SearchHistory2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView hotRecommend) {
    this.root = rootView;
    this.recyclerView = recyclerView;
    this.hotRecommend = hotRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchHistory2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the layout params match it. When attachToParent
    // is true, the root is added to parent here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_search_history2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistory2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      // Checked before tvHotRecommend, so if both are absent the error names the list's id.
      id = com.hj.chen.lao0713.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvHotRecommend;
      TextView hotRecommend = rootView.findViewById(id);
      if (hotRecommend == null) {
        break missingId;
      }

      // The unchecked cast to LinearLayout runs only after both lookups, so a root of another type
      // fails here.
      return new SearchHistory2Binding((LinearLayout) rootView, recyclerView, hotRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
