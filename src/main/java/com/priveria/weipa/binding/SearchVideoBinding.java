/*
 * Holds the views of the search-video fragment layout: an ad ImageView, a history RecyclerView and
 * three TextViews under a ConstraintLayout root. inflate loads fragment1_search_video, optionally
 * adds it to a parent, then calls bind, which is the single place the fields get their values.
 * bind searches the subtree of rootView for each id in declaration order. It either returns a
 * fully populated binding or throws, so no field can hold null.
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

public final class SearchVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvDeleteSearch;

  @NonNull
  public final TextView tvHotRank;

  @NonNull
  public final TextView tvSearch;

  /**
   * All six views are taken as already resolved; the constructor does no checks of its own.
   */
  private SearchVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAd,
      @NonNull RecyclerView rvHistory, @NonNull TextView tvDeleteSearch,
      @NonNull TextView tvHotRank, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.rvHistory = rvHistory;
    this.tvDeleteSearch = tvDeleteSearch;
    this.tvHotRank = tvHotRank;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment1_search_video, parent, false);
    // Attaching by hand after inflating with attach set to false keeps bind working on the
    // inflated root itself. Had the inflater attached the view, it would have returned parent
    // instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchVideoBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and its descendants, so these views may sit at any depth. For
    // example, if rvHistory is missing, id holds the rv_history id when the block is left.
    missingId: {
      id = com.hj.chen.lao0713.R.id.iv_ad;
      ImageView ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.rv_history;
      RecyclerView rvHistory = rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_delete_search;
      TextView tvDeleteSearch = rootView.findViewById(id);
      if (tvDeleteSearch == null) {
        break missingId;
      }

      id = R.id.tv_hot_rank;
      TextView tvHotRank = rootView.findViewById(id);
      if (tvHotRank == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new SearchVideoBinding((ConstraintLayout) rootView, ivAd, rvHistory, tvDeleteSearch,
          tvHotRank, tvSearch);
    }
    // The lookups stop at the first missing view, so only one missing view is reported per call,
    // even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
