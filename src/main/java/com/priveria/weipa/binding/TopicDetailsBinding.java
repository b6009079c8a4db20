/*
 * Gives typed access to the views of the activity_topic_details layout under a CoordinatorLayout
 * root: a cover image, a follow BLTextView, name and watch text views, a DslTabLayout and a
 * ViewPager2. inflate creates the tree and hands its root to bind, which looks up the six views by
 * id in the order the fields are declared. The holder is built only once all six are found.
 * Otherwise bind throws a NullPointerException naming the first missing id, and nothing is
 * returned.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.priveria.weipa.R;
import com.noober.background.view.BLTextView;

public final class TopicDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AppCompatImageView coverView;

  @NonNull
  public final BLTextView followView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final DslTabLayout sortTabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final AppCompatTextView watchView;

  /**
   * Stores the views as given without checks; bind is the only caller and has already confirmed
   * each one is present.
   */
  private TopicDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView coverView, @NonNull BLTextView followView,
      @NonNull AppCompatTextView nameView, @NonNull DslTabLayout sortTabLayout,
      @NonNull ViewPager2 viewPager, @NonNull AppCompatTextView watchView) {
    this.root = rootView;
    this.coverView = coverView;
    this.followView = followView;
    this.nameView = nameView;
    this.sortTabLayout = sortTabLayout;
    this.viewPager = viewPager;
    this.watchView = watchView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static TopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the flag decides attachment, so the returned
    // root is the layout's own, not the parent.
    View root = inflater.inflate(R.layout.activity_topic_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // A break from any check skips the constructor and leaves id holding the failing lookup. For
    // example, a layout lacking sortTabLayout stops after three successful lookups with id set to
    // R.id.sortTabLayout.
    missingId: {
      id = R.id.coverView;
      AppCompatImageView coverView = rootView.findViewById(id);
      if (coverView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.followView;
      BLTextView followView = rootView.findViewById(id);
      if (followView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.nameView;
      AppCompatTextView nameView = rootView.findViewById(id);
      if (nameView == null) {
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

      id = R.id.watchView;
      AppCompatTextView watchView = rootView.findViewById(id);
      if (watchView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new TopicDetailsBinding((CoordinatorLayout) rootView, coverView, followView, nameView,
          sortTabLayout, viewPager, watchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
