/*
 * Wraps one inflated tab layout and gives callers typed references to its sliding container,
 * sliding image and item row. Both inflate overloads end in bind, and callers can also call bind
 * directly on a view tree that already exists. bind looks up three children by id in a fixed
 * order. It then either builds an immutable holder or throws an exception naming the first id it
 * could not find.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

/**
 * Instances are only created by bind, so every field refers to a view that was found in the same
 * tree as root.
 */
public final class CustomTabLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout flSlidingContainer;

  @NonNull
  public final ImageView ivSlidingItem;

  @NonNull
  public final LinearLayout rgContainer;

  private CustomTabLayoutBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout flSlidingContainer, @NonNull ImageView ivSlidingItem,
      @NonNull LinearLayout rgContainer) {
    this.root = root;
    this.flSlidingContainer = flSlidingContainer;
    this.ivSlidingItem = ivSlidingItem;
    this.rgContainer = rgContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type
    // without attaching the view. Attaching is done separately below, so bind receives the same
    // root either way.
    View root = inflater.inflate(R.layout.view_custom_tab_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the view that was not found.
    int id;
    missingId: {
      id = R.id.flSlidingContainer;
      // findViewById searches rootView and its descendants. Assigning the result to FrameLayout
      // throws a ClassCastException if the view with this id has another type.
      FrameLayout flSlidingContainer = rootView.findViewById(id);
      if (flSlidingContainer == null) {
        break missingId;
      }

      id = R.id.ivSlidingItem;
      ImageView ivSlidingItem = rootView.findViewById(id);
      if (ivSlidingItem == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.rgContainer;
      LinearLayout rgContainer = rootView.findViewById(id);
      if (rgContainer == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, or this cast throws a ClassCastException even
      // though all three children were found.
      return new CustomTabLayoutBinding((FrameLayout) rootView, flSlidingContainer, ivSlidingItem,
          rgContainer);
    }
    // Turns the numeric id into its "package:id/name" form, so the message names the view by its
    // resource entry, for example ending in id/ivSlidingItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
