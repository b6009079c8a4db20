/*
 * Binds the popup_view_video_type layout: an arrow image, a RecyclerView and a divider view.
 * inflate builds the tree, and bind looks up the three children by id. If one cannot be found,
 * bind throws a NullPointerException naming the first one missing.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class PopupViewVideoTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewLine;

  private PopupViewVideoTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowTop, @NonNull RecyclerView recyclerView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivArrowTop = ivArrowTop;
    this.recyclerView = recyclerView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewVideoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewVideoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the addView below is the only place the root joins parent.
    View root = inflater.inflate(R.layout.popup_view_video_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewVideoTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run arrow, list, line. If the list is missing, id still holds the list's id when
      // the block is left, and the line is never looked up.
      id = R.id.ivArrowTop;
      ImageView ivArrowTop = (ImageView) rootView.findViewById(id);
      if (ivArrowTop == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // All three children were found, so the @NonNull fields hold real views; the root must be a
      // ConstraintLayout for this cast.
      return new PopupViewVideoTypeBinding((ConstraintLayout) rootView, ivArrowTop, recyclerView,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
