/*
 * Binds the gold video post layout, exposing a cover image and a gold text view as AppCompat
 * widgets under a ConstraintLayout root. inflate builds the tree from
 * R.layout.view_posts_gold_video and hands the root to bind. bind resolves coverView, then
 * goldView, and constructs the binding only when both exist.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class ViewPostsGoldVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatTextView gold;

  private ViewPostsGoldVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView coverView, @NonNull AppCompatTextView goldView) {
    this.root = rootView;
    this.cover = coverView;
    this.gold = goldView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewPostsGoldVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostsGoldVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the layout params; attaching is done afterwards through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_posts_gold_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostsGoldVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coverView;
      // findViewById is generic, so this assignment casts the result. If the view with this id is
      // not an AppCompatImageView, a ClassCastException occurs here rather than the missing-view
      // path below.
      AppCompatImageView coverView = rootView.findViewById(id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.goldView;
      AppCompatTextView goldView = rootView.findViewById(id);
      if (goldView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException.
      return new ViewPostsGoldVideoBinding((ConstraintLayout) rootView, coverView, goldView);
    }
    // id is left at coverView or goldView, whichever lookup failed first, so the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
