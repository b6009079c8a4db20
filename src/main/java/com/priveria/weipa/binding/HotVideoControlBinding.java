/*
 * Gives typed access to the fragment_hot_video_control layout, a FrameLayout root holding one
 * BanSlideViewPager. inflate builds the view and bind finds that pager by id, so a returned
 * binding always has a non-null controlViewPager.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;
import com.priveria.weipa.widget.BanSlideViewPager;

public final class HotVideoControlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BanSlideViewPager controlViewPager;

  private HotVideoControlBinding(@NonNull FrameLayout rootView,
      @NonNull BanSlideViewPager controlViewPager) {
    this.rootView = rootView;
    this.controlViewPager = controlViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotVideoControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hot_video_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotVideoControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The assignment casts whatever view carries this id to BanSlideViewPager. A view of another
      // type throws ClassCastException rather than the missing-id error below.
      id = R.id.controlViewPager;
      BanSlideViewPager controlViewPager = rootView.findViewById(id);
      if (controlViewPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws after the pager was found.
      return new HotVideoControlBinding((FrameLayout) rootView, controlViewPager);
    }
    // Only one id can be set here, so any failure message always names controlViewPager's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
