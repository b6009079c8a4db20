/*
 * Holds direct references to the views of the act_up_ranking layout: a search icon, a list inside
 * a refresh layout, a title bar and a search text field. The ConstraintLayout root also serves as
 * the content layout. Callers either inflate the layout, which always ends in bind, or pass an
 * already inflated view straight to bind. bind looks up each required id under the root and throws
 * if any is absent, so a returned instance never holds a null view.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.TitleView;
import com.priveria.framework.widget.XRefreshLayout;
import com.priveria.weipa.R;
import com.noober.background.view.BLEditText;

public final class ActUpRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goSearch;

  /**
   * Not looked up by id: bind passes the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final BLEditText searchInput;

  private ActUpRankingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView goSearch,
      @NonNull ConstraintLayout linearLayout2, @NonNull RecyclerView recyclerView,
      @NonNull XRefreshLayout refreshLayout, @NonNull TitleView titleView,
      @NonNull BLEditText tvSearch) {
    this.rootView = rootView;
    this.goSearch = goSearch;
    this.contentLayout = linearLayout2;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.searchInput = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUpRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUpRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. The add then happens only when requested. A true attachToParent
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.act_up_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUpRankingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a break leaves this block, id still names
    // the view that was not found. The first missing view in this order is the one reported.
    missingId: {
      id = com.hj.chen.lao0713.R.id.go_search;
      ImageView goSearch = rootView.findViewById(id);
      if (goSearch == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the passed view is not a ConstraintLayout, before
      // any later lookup runs.
      ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

      id = com.hj.chen.lao0713.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.refreshLayout;
      XRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_search;
      BLEditText tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActUpRankingBinding((ConstraintLayout) rootView, goSearch, linearLayout2,
          recyclerView, refreshLayout, titleView, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
