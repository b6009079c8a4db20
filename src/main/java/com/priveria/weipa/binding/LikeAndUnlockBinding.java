/*
 * Wraps the like-and-unlock screen layout, a ConstraintLayout root holding a SmartTabLayout, a
 * TitleView and a ViewPager, and exposes them as final fields. inflate builds the layout from
 * activity_like_and_unlock and passes the root to bind. bind finds the three views in order and
 * throws NullPointerException naming the first one that is absent. No link between the tab strip
 * and the pager is set up here.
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

import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class LikeAndUnlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartTabLayout pageTab;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager viewpager;

  private LikeAndUnlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartTabLayout pageTab, @NonNull TitleView titleView, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.pageTab = pageTab;
    this.titleView = titleView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeAndUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes in XML are not turned into layout params, since
    // there is no parent to generate them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeAndUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_like_and_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeAndUnlockBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so the failure path can report exactly which view was missing.
    missingId: {
      id = com.hj.chen.lao0713.R.id.pageTab;
      SmartTabLayout pageTab = rootView.findViewById(id);
      if (pageTab == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. Any other root type fails this cast with
      // ClassCastException, even after all three lookups have succeeded.
      return new LikeAndUnlockBinding((ConstraintLayout) rootView, pageTab, titleView, viewpager);
    }
    // Reached only through a break, so the message names pageTab, titleView or viewpager,
    // whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
