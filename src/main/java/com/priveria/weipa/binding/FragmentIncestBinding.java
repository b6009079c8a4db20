/*
 * Exposes the views of the fragment_incest layout: a logo, a tab strip, a background view, a
 * search text, an entry image, and a ViewPager. The inflate overloads create the tree and call
 * bind. bind looks up the six children in order and throws a NullPointerException naming the first
 * absent id. When all are present, it casts the root to ConstraintLayout and builds the binding
 * through the private constructor.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.priveria.weipa.R;
import com.noober.background.view.BLTextView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class FragmentIncestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final SmartTabLayout tabLayout;

  /**
   * Typed as plain View, so any kind of view under this id is accepted and no cast can fail for
   * it.
   */
  @NonNull
  public final View topBg;

  @NonNull
  public final BLTextView tvSearch;

  @NonNull
  public final ImageView upEnter;

  @NonNull
  public final ViewPager viewpager;

  private FragmentIncestBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull SmartTabLayout tabLayout, @NonNull View topBg, @NonNull BLTextView tvSearch,
      @NonNull ImageView upEnter, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tabLayout = tabLayout;
    this.topBg = topBg;
    this.tvSearch = tvSearch;
    this.upEnter = upEnter;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params. addView attaches the view
    // afterwards and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_incest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. If ivLogo and tabLayout are found but topBg is not, the
      // exception names topBg, and tv_search, up_enter and viewpager are never searched.
      id = com.hj.chen.lao0713.R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tabLayout;
      SmartTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // This id comes from com.priveria.weipa.R while its neighbours use com.hj.chen.lao0713.R. Each
      // lookup only succeeds if the id matches the one in the inflated layout.
      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_search;
      BLTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.up_enter;
      ImageView upEnter = rootView.findViewById(id);
      if (upEnter == null) {
        break missingId;
      }

      // A SmartTabLayout is normally linked to this ViewPager by the caller. The binding only
      // finds both views and does not connect them.
      id = com.hj.chen.lao0713.R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied only after all six lookups succeed, so a wrong root
      // type throws ClassCastException here.
      return new FragmentIncestBinding((ConstraintLayout) rootView, ivLogo, tabLayout, topBg,
          tvSearch, upEnter, viewpager);
    }
    // getResourceName converts the failing int id into its package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
