/*
 * Gives typed access to the fragment_find_sample layout: a CoordinatorLayout root with an app bar,
 * toolbar, a history search view, a hot search view, a SmartTabLayout and a ViewPager. The inflate
 * overloads inflate the layout and hand the root to bind. bind looks up six child views in a fixed
 * order and builds the binding only if all are found; otherwise it throws, naming the first id
 * that was missing. Ids are taken partly from this app's R class and partly from
 * com.hj.chen.lao0713.R.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.priveria.weipa.R;
import com.priveria.weipa.ui.search.view.HistorySearchView;
import com.priveria.weipa.ui.search.view.HistorySearchView2;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class FindSampleFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final HistorySearchView historySearchView;

  /**
   * Declared as HistorySearchView2, a different class from historySearchView, so the layout must
   * use that class under hot_search_view.
   */
  @NonNull
  public final HistorySearchView2 hotSearchView;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private FindSampleFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull HistorySearchView historySearchView,
      @NonNull HistorySearchView2 hotSearchView, @NonNull SmartTabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.root = rootView;
    this.appBar = appBar;
    this.historySearchView = historySearchView;
    this.hotSearchView = hotSearchView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static FindSampleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindSampleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done on the next lines so the
    // returned root is this layout's own, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_find_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindSampleFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it holds the id whose findViewById returned
    // null.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.history_search_view;
      HistorySearchView historySearchView = rootView.findViewById(id);
      if (historySearchView == null) {
        break missingId;
      }

      id = R.id.hot_search_view;
      HistorySearchView2 hotSearchView = rootView.findViewById(id);
      if (hotSearchView == null) {
        break missingId;
      }

      // The tab, toolbar and pager ids come from com.hj.chen.lao0713.R, unlike the first three.
      id = com.hj.chen.lao0713.R.id.tabLayout;
      SmartTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.viewPager;
      // findViewById is generic, so a view of another class under this id fails with
      // ClassCastException here instead of returning null.
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a CoordinatorLayout for this
      // cast to pass.
      return new FindSampleFragmentBinding((CoordinatorLayout) rootView, appBar, historySearchView,
          hotSearchView, tabLayout, toolbar, viewPager);
    }
    // Example: with every view present except the toolbar, id still holds the toolbar id, and the
    // message ends with its name in package:id/toolbar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
