/*
 * Binds the recommendation fragment layout: a CoordinatorLayout root holding an app bar, a banner,
 * a radio group, four radio buttons, a refresh layout, and two recycler views for tags and videos.
 * Both inflate overloads inflate the layout and pass the root to bind. bind fills eleven child
 * fields, taking conContainer from the root itself and finding the other ten by id. Lookups run in
 * a fixed order and stop at the first absent view, which is reported by resource name in a
 * NullPointerException.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.priveria.framework.widget.XRefreshLayout;
import com.priveria.weipa.R;
import com.youth.banner.Banner;

public final class FragmentRecommend1Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  /**
   * The same object as rootView; bind assigns it from the root without a lookup.
   */
  @NonNull
  public final CoordinatorLayout conContainer;

  /**
   * rbtn0 through rbtn3 are each required, so a layout lacking any one of the four cannot be
   * bound.
   */
  @NonNull
  public final RadioButton rbtn0;

  @NonNull
  public final RadioButton rbtn1;

  @NonNull
  public final RadioButton rbtn2;

  @NonNull
  public final RadioButton rbtn3;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgContainer;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final RecyclerView rvVideo;

  private FragmentRecommend1Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Banner banner,
      @NonNull CoordinatorLayout conContainer, @NonNull RadioButton rbtn0,
      @NonNull RadioButton rbtn1, @NonNull RadioButton rbtn2, @NonNull RadioButton rbtn3,
      @NonNull XRefreshLayout refreshLayout, @NonNull RadioGroup rgContainer,
      @NonNull RecyclerView rvTag, @NonNull RecyclerView rvVideo) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.conContainer = conContainer;
    this.rbtn0 = rbtn0;
    this.rbtn1 = rbtn1;
    this.rbtn2 = rbtn2;
    this.rbtn3 = rbtn3;
    this.refreshLayout = refreshLayout;
    this.rgContainer = rgContainer;
    this.rvTag = rvTag;
    this.rvVideo = rvVideo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommend1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommend1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; with
    // true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_recommend1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommend1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.banner;
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // Placed between the banner and button lookups, but its position does not matter: it can
      // fail only the cast, never the null check.
      CoordinatorLayout conContainer = (CoordinatorLayout) rootView;

      id = com.hj.chen.lao0713.R.id.rbtn0;
      RadioButton rbtn0 = (RadioButton) rootView.findViewById(id);
      if (rbtn0 == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.rbtn1;
      RadioButton rbtn1 = (RadioButton) rootView.findViewById(id);
      if (rbtn1 == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.rbtn2;
      RadioButton rbtn2 = (RadioButton) rootView.findViewById(id);
      if (rbtn2 == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.rbtn3;
      RadioButton rbtn3 = (RadioButton) rootView.findViewById(id);
      if (rbtn3 == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.refreshLayout;
      XRefreshLayout refreshLayout = (XRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.rgContainer;
      RadioGroup rgContainer = (RadioGroup) rootView.findViewById(id);
      if (rgContainer == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.rv_tag;
      RecyclerView rvTag = (RecyclerView) rootView.findViewById(id);
      if (rvTag == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.rv_video;
      RecyclerView rvVideo = (RecyclerView) rootView.findViewById(id);
      if (rvVideo == null) {
        break missingId;
      }

      // Reaching the constructor means all ten lookups returned non-null views, so every field of
      // the binding is set.
      return new FragmentRecommend1Binding((CoordinatorLayout) rootView, appBar, banner,
          conContainer, rbtn0, rbtn1, rbtn2, rbtn3, refreshLayout, rgContainer, rvTag, rvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
