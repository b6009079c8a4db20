/*
 * Binds the activity_my_download layout: ten child views, including a RecyclerView, an
 * XRefreshLayout and a TitleView, under a ConstraintLayout root. inflate builds the tree, then
 * bind fetches each child in declaration order. The constructor runs only after all ten lookups
 * succeed, so a returned binding never holds a null field.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.TitleView;
import com.priveria.framework.widget.XRefreshLayout;
import com.priveria.weipa.R;

/**
 * Each public field is final and set once from bind's lookups. The root stays private and is
 * reached through getRoot.
 */
public final class MyDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivChooseState;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvChooseAll;

  @NonNull
  public final TextView tvDelete;

  /**
   * Typed as plain View, so any view class at this id satisfies the lookup.
   */
  @NonNull
  public final View viewBottomBg;

  private MyDownloadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChooseState,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llAll, @NonNull LinearLayout llDelete,
      @NonNull RecyclerView recyclerView, @NonNull XRefreshLayout refreshLayout,
      @NonNull TitleView titleView, @NonNull TextView tvChooseAll, @NonNull TextView tvDelete,
      @NonNull View viewBottomBg) {
    this.root = rootView;
    this.ivChooseState = ivChooseState;
    this.ivDelete = ivDelete;
    this.llAll = llAll;
    this.llDelete = llDelete;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.tvChooseAll = tvChooseAll;
    this.tvDelete = tvDelete;
    this.viewBottomBg = viewBottomBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller owns placing getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the new root, which bind needs as its search root.
    // Passing parent still lets parent-typed layout params be built. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_my_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDownloadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    missingId: {
      // Lookups search the whole subtree, not only direct children, so a view nested inside
      // refreshLayout or llAll is still found.
      id = com.hj.chen.lao0713.R.id.ivChooseState;
      ImageView ivChooseState = rootView.findViewById(id);
      if (ivChooseState == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.llAll;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.llDelete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.refreshLayout;
      XRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvChooseAll;
      TextView tvChooseAll = rootView.findViewById(id);
      if (tvChooseAll == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.viewBottomBg;
      View viewBottomBg = rootView.findViewById(id);
      if (viewBottomBg == null) {
        break missingId;
      }

      // The root is cast without a check; a top-level view other than a ConstraintLayout throws
      // ClassCastException even though every child was found.
      return new MyDownloadBinding((ConstraintLayout) rootView, ivChooseState, ivDelete, llAll,
          llDelete, recyclerView, refreshLayout, titleView, tvChooseAll, tvDelete, viewBottomBg);
    }
    // Only a break lands here, with id set to the first missing child. For example, with tvDelete
    // and viewBottomBg both absent, the message names tvDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
