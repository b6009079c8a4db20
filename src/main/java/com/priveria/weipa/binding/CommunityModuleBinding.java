/*
 * Turns the fragment_community_module layout into one object holding typed references to five of
 * its views, so callers use the public fields instead of repeated lookups. Both inflate overloads
 * end in bind, which looks up each id in a fixed order and builds the object only when all are
 * found; otherwise it throws, naming the first missing id. bind casts the root to
 * CoordinatorLayout, so the layout's top view must be one.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.priveria.weipa.R;
import com.youth.banner.Banner;

public final class CommunityModuleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatImageView releaseButton;

  @NonNull
  public final DslTabLayout sortTabs;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Private, so instances only come from bind, after every lookup has returned a non-null view.
   */
  private CommunityModuleBinding(@NonNull CoordinatorLayout rootView, @NonNull Banner bannerView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView releaseView,
      @NonNull DslTabLayout sortTabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.banner = bannerView;
    this.list = recyclerView;
    this.releaseButton = releaseView;
    this.sortTabs = sortTabLayout;
    this.pager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout params; addView below
    // does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_community_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityModuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bannerView;
      Banner bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      // This id and the pager's id come from the second, fully qualified R class, not the imported
      // one.
      id = com.hj.chen.lao0713.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.releaseView;
      AppCompatImageView releaseView = rootView.findViewById(id);
      if (releaseView == null) {
        break missingId;
      }

      id = R.id.sortTabLayout;
      DslTabLayout sortTabLayout = rootView.findViewById(id);
      if (sortTabLayout == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new CommunityModuleBinding((CoordinatorLayout) rootView, bannerView, recyclerView,
          releaseView, sortTabLayout, viewPager);
    }
    // id still holds the value set just before the break, so the message names the missing view by
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
