/*
 * Binds a feedback-type block that has a heading text and a RecyclerView of options. inflate
 * builds the block and passes it to bind, which resolves the list and then the heading. Any absent
 * child stops bind with a NullPointerException naming it. Otherwise, getRoot returns the
 * LinearLayout that holds both children.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class ViewFeedBackTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView typeTitleText;

  private ViewFeedBackTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTypeTitle) {
    this.root = rootView;
    this.recyclerView = recyclerView;
    this.typeTitleText = tvTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewFeedBackTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedBackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params unless attachToParent is true, in which case the
    // block is also added to it.
    View root = inflater.inflate(R.layout.view_feed_back_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedBackTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that was not found.
    int id;
    missingId: {
      // Resolved from com.hj.chen.lao0713.R, while tv_type_title below comes from the imported R.
      id = com.hj.chen.lao0713.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = rootView.findViewById(id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // Both children exist at this point, so the only remaining failure is a root that is not a
      // LinearLayout.
      return new ViewFeedBackTypeBinding((LinearLayout) rootView, recyclerView, tvTypeTitle);
    }
    // A block lacking its heading ends here, and the message names id/tv_type_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
