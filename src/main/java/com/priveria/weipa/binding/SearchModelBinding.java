/*
 * Binds item_view_search_model: a RecyclerView, a DisInterceptNestedScrollView, a text view and a
 * plain View, all under a ConstraintLayout root. inflate creates the layout and passes the root to
 * bind. bind looks up the four ids in order and builds the holder only when every one is found.
 * The fields are final, so the same view objects serve for the holder's whole life.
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
import com.priveria.weipa.widget.DisInterceptNestedScrollView;

public final class SearchModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DisInterceptNestedScrollView refreshLayout;

  @NonNull
  public final TextView tvSearchTitle;

  @NonNull
  public final View viewBg;

  private SearchModelBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull DisInterceptNestedScrollView refreshLayout, @NonNull TextView tvSearchTitle,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSearchTitle = tvSearchTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_search_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchModelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run recyclerView, refreshLayout, tvSearchTitle, viewBg. If the layout lacked
      // refreshLayout, id would hold that id, and the error would name it without checking the
      // last two.
      id = com.hj.chen.lao0713.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.refreshLayout;
      DisInterceptNestedScrollView refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvSearchTitle;
      TextView tvSearchTitle = rootView.findViewById(id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      return new SearchModelBinding((ConstraintLayout) rootView, recyclerView, refreshLayout,
          tvSearchTitle, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
