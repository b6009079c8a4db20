/*
 * Binds a layout made of a search icon, a SmartTabLayout and a ViewPager under a ConstraintLayout
 * root. inflate builds the tree and passes its root to bind. bind finds the three children by ID
 * in that order and returns a binding holding them, or throws naming the first one missing. The
 * tab layout and pager are only exposed here; nothing in this class links them to each other.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * ViewBinding for {@code R.layout.frg_film_library}.
 */
public final class FrgFilmLibraryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FrgFilmLibraryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView search,
      @NonNull SmartTabLayout tabLayout, @NonNull ViewPager viewPager) {
    // Every argument was found by bind, so none of these fields is null once construction
    // succeeds.
    this.root = rootView;
    this.search = search;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FrgFilmLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgFilmLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent. parent only
    // lends layout params, and addView does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.frg_film_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgFilmLibraryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared exit: a null result breaks here and falls
    // through to the error path.
    missingId: {
      id = com.hj.chen.lao0713.R.id.ivSearch;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tabLayout;
      // The view under this ID must be a SmartTabLayout, and the one under the next ID a
      // ViewPager, or the assignments throw ClassCastException.
      SmartTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FrgFilmLibraryBinding((ConstraintLayout) rootView, search, tabLayout, viewPager);
    }
    // Example: if the tab layout is absent, the search lookup passes, id is left at the tab
    // layout's ID, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
