/*
 * Exposes the views of the frg_creator layout: a video-type menu, a search field with its icon and
 * container, and a list inside a refresh layout. The inflate overloads create the tree and pass it
 * to bind. bind resolves six required ids in order and throws a NullPointerException naming the
 * first absent one. When every lookup succeeds, bind casts the root to ConstraintLayout and
 * creates the binding through the private constructor.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.XRefreshLayout;
import com.priveria.weipa.R;
import com.priveria.weipa.ui.mine.widget.CheckVideoTypeMenu;
import com.priveria.framework.widget.ClearAbleEditText;

public final class FrgCreatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckVideoTypeMenu checkVideoTypeMenu;

  @NonNull
  public final ClearAbleEditText etSearchUphost;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSearch;

  private FrgCreatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckVideoTypeMenu checkVideoTypeMenu, @NonNull ClearAbleEditText etSearchUphost,
      @NonNull ImageView ivSearch, @NonNull RecyclerView recyclerView,
      @NonNull XRefreshLayout refreshLayout, @NonNull RelativeLayout rlSearch) {
    this.rootView = rootView;
    this.checkVideoTypeMenu = checkVideoTypeMenu;
    this.etSearchUphost = etSearchUphost;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlSearch = rlSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params during inflation. The view is added to it afterwards
    // when attachToParent is true, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.frg_creator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgCreatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The declared type decides the implicit cast from findViewById, so the view under
      // checkVideoTypeMenu must be a CheckVideoTypeMenu or this line throws ClassCastException.
      id = com.hj.chen.lao0713.R.id.checkVideoTypeMenu;
      CheckVideoTypeMenu checkVideoTypeMenu = rootView.findViewById(id);
      if (checkVideoTypeMenu == null) {
        break missingId;
      }

      // Declared as ClearAbleEditText; a plain EditText under this id throws ClassCastException at
      // this assignment.
      id = com.hj.chen.lao0713.R.id.et_search_uphost;
      ClearAbleEditText etSearchUphost = rootView.findViewById(id);
      if (etSearchUphost == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      // This layout uses snake-case recycler_view and refresh_layout, so these ids are separate
      // from any camel-case recyclerView or refreshLayout ids.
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

      // This id comes from com.priveria.weipa.R, unlike the other lookups here. It must still be the
      // id declared in frg_creator, or the lookup returns null.
      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups pass. A root that is not a ConstraintLayout
      // fails here with ClassCastException rather than the missing-view message.
      return new FrgCreatorBinding((ConstraintLayout) rootView, checkVideoTypeMenu, etSearchUphost,
          ivSearch, recyclerView, refreshLayout, rlSearch);
    }
    // id is still set to the lookup that broke out of the block. For example, if only rl_search is
    // absent, the message names rl_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
