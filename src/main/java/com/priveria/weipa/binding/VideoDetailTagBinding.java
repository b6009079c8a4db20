/*
 * Binds the item_video_detail_tag layout. The ConstraintLayout root is also exposed as
 * topicRootView, and bind looks up tvTitle as the single child, throwing NullPointerException with
 * its resource name if it is absent.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class VideoDetailTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout topicRootView;

  @NonNull
  public final TextView tvTitle;

  private VideoDetailTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout topicRootView, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.topicRootView = topicRootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoDetailTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that layout params come from parent, and addView
    // runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_detail_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This is taken from the root before any lookup, so it is never the cause of a missing-id
      // error, and a root of another type throws ClassCastException.
      ConstraintLayout topicRootView = (ConstraintLayout) rootView;

      id = com.hj.chen.lao0713.R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VideoDetailTagBinding((ConstraintLayout) rootView, topicRootView, tvTitle);
    }
    // id can only hold tvTitle's id here, since that is the only lookup that breaks out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
