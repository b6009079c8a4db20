/*
 * Binds the frg_media layout, a ConstraintLayout root with an app bar, a container frame, three
 * ItemView entries, a create icon, a watch-record row with its list, and a search text. inflate
 * builds the tree and passes it to bind, which checks nine children in a fixed order; a binding is
 * created only when all nine are present, otherwise bind throws naming the first missing id. All
 * fields are final and set once in the private constructor, so they keep the views found at bind
 * time.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.priveria.framework.widget.ItemView;
import com.priveria.weipa.R;

public final class MediaFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ItemView itemCollectLabel;

  @NonNull
  public final ItemView itemCreateCenter;

  @NonNull
  public final ItemView itemWatchHistory;

  @NonNull
  public final ImageView ivCreate;

  @NonNull
  public final LinearLayout llWatchRecord;

  @NonNull
  public final RecyclerView rvWatchRecord;

  @NonNull
  public final TextView tvSearch;

  private MediaFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FrameLayout flContainer, @NonNull ItemView itemCollectLabel,
      @NonNull ItemView itemCreateCenter, @NonNull ItemView itemWatchHistory,
      @NonNull ImageView ivCreate, @NonNull LinearLayout llWatchRecord,
      @NonNull RecyclerView rvWatchRecord, @NonNull TextView tvSearch) {
    this.root = rootView;
    this.appBar = appBar;
    this.flContainer = flContainer;
    this.itemCollectLabel = itemCollectLabel;
    this.itemCreateCenter = itemCreateCenter;
    this.itemWatchHistory = itemWatchHistory;
    this.ivCreate = ivCreate;
    this.llWatchRecord = llWatchRecord;
    this.rvWatchRecord = rvWatchRecord;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MediaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params;
    // addView then attaches it only on request, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.frg_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Lookups run top to bottom and stop at the first failure, so if app_bar and flContainer exist
    // but item_collect_label does not, id still holds item_collect_label and the later views are
    // never searched.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.item_collect_label;
      ItemView itemCollectLabel = rootView.findViewById(id);
      if (itemCollectLabel == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.item_create_center;
      ItemView itemCreateCenter = rootView.findViewById(id);
      if (itemCreateCenter == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.item_watch_history;
      ItemView itemWatchHistory = rootView.findViewById(id);
      if (itemWatchHistory == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_create;
      ImageView ivCreate = rootView.findViewById(id);
      if (ivCreate == null) {
        break missingId;
      }

      // ll_watch_record and rv_watch_record are each looked up from the root, so the list is found
      // wherever it sits in the subtree, not only inside the row.
      id = R.id.ll_watch_record;
      LinearLayout llWatchRecord = rootView.findViewById(id);
      if (llWatchRecord == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.rv_watch_record;
      RecyclerView rvWatchRecord = rootView.findViewById(id);
      if (rvWatchRecord == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Every local here has been null-checked; the root cast throws ClassCastException instead of
      // the missing-view exception when the layout root is not a ConstraintLayout.
      return new MediaFragmentBinding((ConstraintLayout) rootView, appBar, flContainer,
          itemCollectLabel, itemCreateCenter, itemWatchHistory, ivCreate, llWatchRecord,
          rvWatchRecord, tvSearch);
    }
    // Only reached through a break; the thrown NullPointerException carries the resolved resource
    // name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
