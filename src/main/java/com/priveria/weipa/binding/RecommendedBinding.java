/*
 * Binds a screen layout whose FrameLayout root holds a BaseWebView, a RecyclerView and an
 * XRefreshLayout to typed fields. inflate builds R.layout.fragment_recommended and delegates to
 * bind. bind looks up three children and reuses the root itself as llRootContainer. The instance
 * is returned only when every lookup succeeds.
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
import com.priveria.weipa.browser.BaseWebView;

public final class RecommendedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseWebView baseWebView;

  @NonNull
  public final FrameLayout llRootContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XRefreshLayout refreshLayout;

  /**
   * Only bind calls this, passing the same FrameLayout as rootView and llRootContainer.
   */
  private RecommendedBinding(@NonNull FrameLayout rootView, @NonNull BaseWebView baseWebView,
      @NonNull FrameLayout llRootContainer, @NonNull RecyclerView recyclerView,
      @NonNull XRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.baseWebView = baseWebView;
    this.llRootContainer = llRootContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; if attachToParent is true, the parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // A failed lookup breaks out with id still holding that view's id, so the exception can name
    // it.
    missingId: {
      id = com.hj.chen.lao0713.R.id.baseWebView;
      BaseWebView baseWebView = rootView.findViewById(id);
      if (baseWebView == null) {
        break missingId;
      }

      // llRootContainer is the root view itself, so no search or null check is needed; the cast
      // requires a FrameLayout root.
      FrameLayout llRootContainer = (FrameLayout) rootView;

      id = com.hj.chen.lao0713.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.refresh_layout;
      // The found view is assigned to XRefreshLayout, so a view with this id of another class
      // throws ClassCastException instead of breaking out.
      XRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rootView fills both the root and the llRootContainer arguments.
      return new RecommendedBinding((FrameLayout) rootView, baseWebView, llRootContainer,
          recyclerView, refreshLayout);
    }
    // getResourceName turns the failing id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
