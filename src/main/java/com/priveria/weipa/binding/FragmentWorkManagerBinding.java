/*
 * Binds the fragment_work_manager layout to three typed fields under a ConstraintLayout root: a
 * type menu, a refresh layout and a RecyclerView. Both inflate overloads funnel into bind. bind
 * resolves the children by id in declaration order and throws on the first absent one, so a
 * returned binding never holds a null field.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.XRefreshLayout;
import com.priveria.weipa.R;
import com.priveria.weipa.ui.mine.widget.CheckVideoTypeMenu;

public final class FragmentWorkManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckVideoTypeMenu checkVideoTypeMenu;

  @NonNull
  public final XRefreshLayout refreshLayout;

  /**
   * Typed as the base RecyclerView, so any RecyclerView subclass placed under this id satisfies
   * the lookup.
   */
  @NonNull
  public final RecyclerView videoRecyclerView;

  private FragmentWorkManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckVideoTypeMenu checkVideoTypeMenu, @NonNull XRefreshLayout refreshLayout,
      @NonNull RecyclerView videoRecyclerView) {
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
  public static FragmentWorkManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is left to the explicit addView,
    // which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_work_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkManagerBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that, after a break, the error path knows which id lookup
    // failed.
    int id;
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
      // The third and last lookup. Reaching the constructor means all three children were found.
      RecyclerView videoRecyclerView = rootView.findViewById(id);
      if (videoRecyclerView == null) {
        break missingId;
      }

      return new FragmentWorkManagerBinding((ConstraintLayout) rootView, checkVideoTypeMenu,
          refreshLayout, videoRecyclerView);
    }
    // For example, if the refresh layout is missing, id still holds its constant and the list
    // lookup never ran. The message names only the refresh layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
