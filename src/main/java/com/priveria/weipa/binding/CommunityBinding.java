/*
 * Gives typed access to the views of fragment_community: an ImageView, a DslTabLayout, a
 * BLTextView and a ViewPager2 under a ConstraintLayout root. bind resolves each child by id, stops
 * at the first one missing and reports it. The root view is stored twice, once as the binding root
 * and once as rootLayout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.priveria.weipa.R;
import com.noober.background.view.BLTextView;

public final class CommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final BLTextView tvSearch;

  @NonNull
  public final ViewPager2 viewPager;

  private CommunityBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout rootLayout, @NonNull DslTabLayout tabLayout,
      @NonNull BLTextView tvSearch, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.ivLogo = ivLogo;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so no layout params come from a parent and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the inflated root, not parent. The manual
    // addView that follows requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    missingId: {
      id = com.hj.chen.lao0713.R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // rootLayout is the root itself, not a looked-up child, and the cast assumes the layout's
      // top element is a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = com.hj.chen.lao0713.R.id.tabLayout;
      DslTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_search;
      // BLTextView resolves like any view, and the assignment only compiles because findViewById
      // is generic in its return type.
      BLTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new CommunityBinding((ConstraintLayout) rootView, ivLogo, rootLayout, tabLayout,
          tvSearch, viewPager);
    }
    // id still holds the lookup that failed. For example, a layout without tv_search reports that
    // name even if viewPager is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
