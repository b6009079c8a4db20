/*
 * Exposes the views of the item_topic layout: a count text, a cover container and cover image, a
 * follow control and a title text, under a LinearLayout root. inflate, with or without a parent,
 * ends in bind, which looks up the five children in order and throws on the first one that is
 * missing. Each lookup searches the whole subtree, so the cover image may sit inside the cover
 * container without any change here.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class ItemTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView countView;

  @NonNull
  public final BLConstraintLayout coverLayout;

  @NonNull
  public final AppCompatImageView coverView;

  @NonNull
  public final BLTextView followView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Private, so instances exist only after bind has checked all five views.
   */
  private ItemTopicBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView countView, @NonNull BLConstraintLayout coverLayout,
      @NonNull AppCompatImageView coverView, @NonNull BLTextView followView,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.countView = countView;
    this.coverLayout = coverLayout;
    this.coverView = coverView;
    this.followView = followView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false yields a root that carries parent-specific layout
    // params but is not yet added. True adds it immediately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    int id;
    // Each of the five ids is assigned to id before its search, so the exception below can report
    // it by name.
    missingId: {
      id = R.id.countView;
      AppCompatTextView countView = rootView.findViewById(id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.coverLayout;
      BLConstraintLayout coverLayout = rootView.findViewById(id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.coverView;
      AppCompatImageView coverView = rootView.findViewById(id);
      if (coverView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.followView;
      BLTextView followView = rootView.findViewById(id);
      if (followView == null) {
        break missingId;
      }

      // Found as an AppCompatTextView. The view declared under this id must be that type or a
      // subclass, else the assignment throws ClassCastException.
      id = com.hj.chen.lao0713.R.id.titleView;
      AppCompatTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ItemTopicBinding((LinearLayout) rootView, countView, coverLayout, coverView,
          followView, titleView);
    }
    // Resolves the integer id to its resource name. This runs only after a break, never on
    // success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
