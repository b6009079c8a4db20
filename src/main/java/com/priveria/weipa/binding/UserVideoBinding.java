/*
 * Binds fragment_user_video, a CoordinatorLayout root holding the framework's XRefreshLayout and a
 * RecyclerView. Both inflate overloads feed the new root into bind. Bind finds the two views by ID
 * in that order and either constructs the binding or throws NullPointerException naming the first
 * missing one.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.XRefreshLayout;
import com.priveria.weipa.R;

public final class UserVideoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvVideo;

  private UserVideoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull XRefreshLayout refreshLayout, @NonNull RecyclerView rvVideo) {
    this.root = rootView;
    this.refreshLayout = refreshLayout;
    this.rvVideo = rvVideo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without receiving the view; the addView below attaches it,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Both IDs are read from a different R class than the layout reference.
      id = com.hj.chen.lao0713.R.id.refreshLayout;
      // The view under this ID must be an XRefreshLayout or subclass; any other type throws
      // ClassCastException at this assignment.
      XRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.rv_video;
      RecyclerView rvVideo = rootView.findViewById(id);
      if (rvVideo == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must still be a CoordinatorLayout for
      // the cast.
      return new UserVideoBinding((CoordinatorLayout) rootView, refreshLayout, rvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
