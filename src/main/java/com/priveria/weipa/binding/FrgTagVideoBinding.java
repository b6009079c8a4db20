/*
 * Gives typed access to the tag-video layout: a FrameLayout root holding a nested empty-state
 * binding, a RecyclerView and an XRefreshLayout. inflate builds the tree and passes it to bind,
 * which resolves the three ids in order and throws with the resource name of the first one
 * missing.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.XRefreshLayout;
import com.priveria.weipa.R;

public final class FrgTagVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewDataEmptyBinding empty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XRefreshLayout refreshLayout;

  private FrgTagVideoBinding(@NonNull FrameLayout rootView, @NonNull ViewDataEmptyBinding empty,
      @NonNull RecyclerView recyclerView, @NonNull XRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgTagVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgTagVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterward keeps the returned view as the layout root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.frg_tag_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgTagVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.hj.chen.lao0713.R.id.empty;
      // The empty-state view is looked up as a plain View because it is handed to
      // ViewDataEmptyBinding.bind, not stored directly.
      View empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so a later missing view still
      // ends in the exception below and this object is discarded.
      ViewDataEmptyBinding binding_empty = ViewDataEmptyBinding.bind(empty);

      id = com.hj.chen.lao0713.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.refresh_layout;
      XRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, otherwise ClassCastException is
      // thrown.
      return new FrgTagVideoBinding((FrameLayout) rootView, binding_empty, recyclerView,
          refreshLayout);
    }
    // getResourceName throws Resources.NotFoundException if the failing id is not known to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
