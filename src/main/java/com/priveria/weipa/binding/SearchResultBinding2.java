/*
 * Binds the fragment_search_result layout, exposing a SmartTabLayout and a ViewPager under a
 * ConstraintLayout root. inflate creates the tree and hands it to bind. bind looks up tabLayout
 * and then viewPager, and throws naming whichever is first missing.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.priveria.weipa.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class SearchResultBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private SearchResultBinding2(@NonNull ConstraintLayout rootView,
      @NonNull SmartTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.root = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchResultBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflated root, not parent, is returned and bound. Attaching is
    // done by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    missingId: {
      id = com.hj.chen.lao0713.R.id.tabLayout;
      SmartTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.viewPager;
      // This ViewPager is the older widget class, so a ViewPager2 at this id would fail the
      // assignment with ClassCastException.
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast without a check, so any other root type throws ClassCastException.
      return new SearchResultBinding2((ConstraintLayout) rootView, tabLayout, viewPager);
    }
    // id holds the failed lookup, for example viewPager's id when tabLayout was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
