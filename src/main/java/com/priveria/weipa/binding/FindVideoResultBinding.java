/*
 * Binds the fragment_find_video_result layout, holding its ConstraintLayout root and three child
 * views: a CheckVideoTypeMenu, an XRefreshLayout and a VideoRecyclerView. bind finds each by id in
 * that order and returns the holder; the first id it cannot find is turned into a
 * NullPointerException with the id's resource name, so a layout missing any of the three never
 * yields a partly filled binding.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.XRefreshLayout;
import com.priveria.weipa.R;
import com.priveria.weipa.ui.mine.widget.CheckVideoTypeMenu;
import com.priveria.weipa.ui.mine.widget.VideoRecyclerView;

public final class FindVideoResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckVideoTypeMenu checkVideoTypeMenu;

  /**
   * Found by id like the other children, so the view with this id must be an XRefreshLayout or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final VideoRecyclerView videoRecyclerView;

  private FindVideoResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckVideoTypeMenu checkVideoTypeMenu, @NonNull XRefreshLayout refreshLayout,
      @NonNull VideoRecyclerView videoRecyclerView) {
    this.rootView = rootView;
    this.checkVideoTypeMenu = checkVideoTypeMenu;
    this.refreshLayout = refreshLayout;
    this.videoRecyclerView = videoRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindVideoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindVideoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_find_video_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindVideoResultBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block; only the return inside it skips the throw below.
    missingId: {
      id = com.hj.chen.lao0713.R.id.checkVideoTypeMenu;
      CheckVideoTypeMenu checkVideoTypeMenu = rootView.findViewById(id);
      if (checkVideoTypeMenu == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.refreshLayout;
      XRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.videoRecyclerView;
      VideoRecyclerView videoRecyclerView = rootView.findViewById(id);
      if (videoRecyclerView == null) {
        break missingId;
      }

      return new FindVideoResultBinding((ConstraintLayout) rootView, checkVideoTypeMenu,
          refreshLayout, videoRecyclerView);
    }
    // id still holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
