/*
 * Gives typed access to the tag-video screen: a DslTabLayout, a TitleView and a ViewPager inside a
 * ConstraintLayout root. inflate creates act_tag_video and passes the root to bind. bind resolves
 * the three children in order and throws NullPointerException with the resource name of the first
 * one missing. Nothing here connects the tab layout to the pager.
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

import com.angcyo.tablayout.DslTabLayout;
import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.R;

public final class TagVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager viewPager;

  private TagVideoBinding(@NonNull ConstraintLayout rootView, @NonNull DslTabLayout tabLayout,
      @NonNull TitleView titleView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_tag_video, parent, false);
    // parent.addView throws NullPointerException when attachToParent is true but parent is null,
    // so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagVideoBinding bind(@NonNull View rootView) {
    int id;
    // If tabLayout is missing, titleView and viewPager are never looked up, and the error names
    // only the tab layout id.
    missingId: {
      id = com.hj.chen.lao0713.R.id.tabLayout;
      DslTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the act_tag_video root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new TagVideoBinding((ConstraintLayout) rootView, tabLayout, titleView, viewPager);
    }
    // Reached only by a break, so id always holds the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
