/*
 * Binds act_search. inflate builds the layout and hands its root to bind, which looks up each
 * required child in field order and stores it in a public final field. Instances come only from
 * inflate or bind, so a returned binding has every field non-null. If any view is absent, binding
 * stops at the first one with a NullPointerException naming its resource, and later lookups are
 * skipped.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;
import com.priveria.framework.widget.ClearAbleEditText;
import com.youth.banner.Banner;

/**
 * @Desc 搜索
 */
public final class SearchActBinding implements ViewBinding {
  /**
   * Binding for R.layout.act_search. Ids are read from both com.priveria.weipa.R and
   * com.hj.chen.lao0713.R, and a lookup finds a view only if the inflated layout carries that
   * exact int id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final NestedScrollView conContainer;

  @NonNull
  public final ClearAbleEditText etSearch;

  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final TextView tvDeleteSearch;

  @NonNull
  public final TextView tvHotRank;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearch1;

  private SearchActBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull NestedScrollView conContainer, @NonNull ClearAbleEditText etSearch,
      @NonNull FrameLayout ivBack, @NonNull RecyclerView rvHistory, @NonNull RecyclerView rvHot,
      @NonNull TextView tvDeleteSearch, @NonNull TextView tvHotRank, @NonNull TextView tvSearch,
      @NonNull TextView tvSearch1) {
    this.rootView = rootView;
    this.banner = banner;
    this.conContainer = conContainer;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rvHistory = rvHistory;
    this.rvHot = rvHot;
    this.tvDeleteSearch = tvDeleteSearch;
    this.tvHotRank = tvHotRank;
    this.tvSearch = tvSearch;
    this.tvSearch1 = tvSearch1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout root rather than parent; addView then attaches it
    // only when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.act_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which missing id is reported: the first absent one
      // wins, even if later ones are absent too.
      id = com.hj.chen.lao0713.R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // con_container and tv_hot_rank are the only ids here read from com.priveria.weipa.R; each
      // other lookup uses com.hj.chen.lao0713.R.
      id = R.id.con_container;
      NestedScrollView conContainer = rootView.findViewById(id);
      if (conContainer == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.et_search;
      ClearAbleEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ivBack;
      // ivBack is typed FrameLayout, so the view carrying this id must be a FrameLayout or a
      // subclass; the generic findViewById result is cast at this assignment and throws
      // ClassCastException for another type.
      FrameLayout ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.rv_history;
      RecyclerView rvHistory = rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.rv_hot;
      RecyclerView rvHot = rootView.findViewById(id);
      if (rvHot == null) {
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

      // tvSearch and tvSearch1 come from two different ids, tvSearch and tv_search, so they are
      // separate views; tvSearch1 is the one with id tv_search.
      id = com.hj.chen.lao0713.R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_search;
      TextView tvSearch1 = rootView.findViewById(id);
      if (tvSearch1 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise it throws ClassCastException after
      // all ten lookups succeeded.
      return new SearchActBinding((ConstraintLayout) rootView, banner, conContainer, etSearch,
          ivBack, rvHistory, rvHot, tvDeleteSearch, tvHotRank, tvSearch, tvSearch1);
    }
    // Example: with banner and con_container present but et_search absent, id holds et_search's
    // value here, so the message names et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
