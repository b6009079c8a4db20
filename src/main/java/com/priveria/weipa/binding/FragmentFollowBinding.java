/*
 * Binds the fragment_follow layout and exposes its type menu, header frame, two image views, error
 * panel, refresh layout and two recycler views as typed final fields. inflate builds the tree from
 * the layout and passes it to bind. bind walks the ids in a fixed order, storing each view it
 * finds, and stops at the first one that is missing. A binding is created only when all eight
 * children exist under a ConstraintLayout root, so callers can reach the views repeatedly without
 * searching the tree.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.XRefreshLayout;
import com.priveria.weipa.R;
import com.priveria.weipa.ui.mine.widget.CheckVideoTypeMenu;
import com.priveria.weipa.ui.mine.widget.VideoRecyclerView;

public final class FragmentFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckVideoTypeMenu checkVideoTypeMenu;

  @NonNull
  public final FrameLayout followHead;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFocusOn;

  /**
   * Declared as the custom VideoRecyclerView type, so the view under this id must be that class or
   * a subclass. findViewById's generic result is cast at the assignment, and a different class
   * fails with ClassCastException.
   */
  @NonNull
  public final VideoRecyclerView videoRecyclerView;

  private FragmentFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckVideoTypeMenu checkVideoTypeMenu, @NonNull FrameLayout followHead,
      @NonNull ImageView ivMask, @NonNull ImageView ivMore, @NonNull LinearLayout llError,
      @NonNull XRefreshLayout refreshLayout, @NonNull RecyclerView rvFocusOn,
      @NonNull VideoRecyclerView videoRecyclerView) {
    this.rootView = rootView;
    this.checkVideoTypeMenu = checkVideoTypeMenu;
    this.followHead = followHead;
    this.ivMask = ivMask;
    this.ivMore = ivMore;
    this.llError = llError;
    this.refreshLayout = refreshLayout;
    this.rvFocusOn = rvFocusOn;
    this.videoRecyclerView = videoRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens solely through the addView
    // below, so a caller passing false must add getRoot to a container itself.
    View root = inflater.inflate(R.layout.fragment_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the error path can still read whichever
    // constant was being looked up when the block was left.
    int id;
    missingId: {
      id = com.hj.chen.lao0713.R.id.checkVideoTypeMenu;
      CheckVideoTypeMenu checkVideoTypeMenu = rootView.findViewById(id);
      if (checkVideoTypeMenu == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.follow_head;
      FrameLayout followHead = rootView.findViewById(id);
      if (followHead == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = rootView.findViewById(id);
      if (ivMask == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ll_error;
      LinearLayout llError = rootView.findViewById(id);
      if (llError == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.refreshLayout;
      XRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.rvFocusOn;
      RecyclerView rvFocusOn = rootView.findViewById(id);
      if (rvFocusOn == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.videoRecyclerView;
      VideoRecyclerView videoRecyclerView = rootView.findViewById(id);
      if (videoRecyclerView == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout. Any other root type
      // throws ClassCastException here rather than the missing-view error.
      return new FragmentFollowBinding((ConstraintLayout) rootView, checkVideoTypeMenu, followHead,
          ivMask, ivMore, llError, refreshLayout, rvFocusOn, videoRecyclerView);
    }
    // Example: if the menu, header and mask are found but iv_more is not, control breaks with id
    // set to that constant. The exception message then carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
