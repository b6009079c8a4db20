/*
 * Gives typed access to the fragment_vip layout: a ConstraintLayout root with a more-type view, a
 * SmartTabLayout, a top view, two top background views and a ViewPager. The inflate overloads
 * inflate the layout and pass the root to bind. bind finds six children in a fixed order and
 * builds the binding only when all are present; otherwise it throws naming the first missing id.
 * Ids are read from both this app's R class and com.hj.chen.lao0713.R.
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

public final class VipFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Kept as a plain View, so image-specific methods need a cast even if the layout uses an image
   * widget.
   */
  @NonNull
  public final View moreTypeIcon;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final View topView;

  /**
   * This and topBackground2 are plain Views found under separate ids and may be styled
   * independently.
   */
  @NonNull
  public final View topBackground;

  @NonNull
  public final View topBackground2;

  @NonNull
  public final ViewPager viewPager;

  private VipFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View ivMoreType,
      @NonNull SmartTabLayout tabLayout, @NonNull View viewTop, @NonNull View viewTopBg,
      @NonNull View viewTopBg2, @NonNull ViewPager viewpager) {
    this.root = rootView;
    this.moreTypeIcon = ivMoreType;
    this.tabLayout = tabLayout;
    this.topView = viewTop;
    this.topBackground = viewTopBg;
    this.topBackground2 = viewTopBg2;
    this.viewPager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; adding to it is explicit below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten just before each lookup, so a break leaves it holding the id whose view
    // was not found.
    missingId: {
      id = R.id.ivMoreType;
      View ivMoreType = rootView.findViewById(id);
      if (ivMoreType == null) {
        break missingId;
      }

      // From here on every id except view_top comes from com.hj.chen.lao0713.R.
      id = com.hj.chen.lao0713.R.id.tabLayout;
      SmartTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.viewTopBg;
      View viewTopBg = rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.viewTopBg2;
      View viewTopBg2 = rootView.findViewById(id);
      if (viewTopBg2 == null) {
        break missingId;
      }

      // The lowercase viewpager id is the one searched for; a pager under a differently cased id
      // would not be found.
      id = com.hj.chen.lao0713.R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new VipFragmentBinding((ConstraintLayout) rootView, ivMoreType, tabLayout, viewTop,
          viewTopBg, viewTopBg2, viewpager);
    }
    // Example: if only viewTopBg2 is missing, the four earlier lookups succeed, id holds the
    // viewTopBg2 id, and the message ends with package:id/viewTopBg2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
