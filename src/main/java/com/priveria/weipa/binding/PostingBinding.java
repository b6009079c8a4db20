/*
 * Binds ten child views of the activity_postings2 layout to public final fields under a
 * NestedScrollView root. inflate creates the tree and passes it to bind. bind resolves the
 * children one at a time in declaration order and constructs the binding only if none is missing;
 * otherwise it throws with the name of the first absent id. The fields are fixed at construction,
 * so a binding always points at the views of the tree it was built from.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

public final class PostingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView butPlay;

  @NonNull
  public final AppCompatImageView delView;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final AppCompatTextView labelView;

  @NonNull
  public final AppCompatTextView labelView2;

  @NonNull
  public final BLEditText priceView;

  @NonNull
  public final BLEditText titleView;

  @NonNull
  public final BLTextView topicView;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final AppCompatImageView videoView;

  /**
   * Private so that instances come only from bind, after all ten lookups have returned non-null
   * views.
   */
  private PostingBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatImageView butPlay,
      @NonNull AppCompatImageView delView, @NonNull AppCompatImageView imgView,
      @NonNull AppCompatTextView labelView, @NonNull AppCompatTextView labelView2,
      @NonNull BLEditText priceView, @NonNull BLEditText titleView, @NonNull BLTextView topicView,
      @NonNull FrameLayout videoLayout, @NonNull AppCompatImageView videoView) {
    this.rootView = rootView;
    this.butPlay = butPlay;
    this.delView = delView;
    this.imgView = imgView;
    this.labelView = labelView;
    this.labelView2 = labelView2;
    this.priceView = priceView;
    this.titleView = titleView;
    this.topicView = topicView;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PostingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the NestedScrollView
    // root; attach is false so the returned view is the root itself, and addView attaches it when
    // requested.
    View root = inflater.inflate(R.layout.activity_postings2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostingBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw below with id naming the view that failed. For example,
    // if priceView is missing, the message names priceView, and titleView, topicView, videoLayout
    // and videoView are never looked up.
    missingId: {
      id = R.id.butPlay;
      AppCompatImageView butPlay = rootView.findViewById(id);
      if (butPlay == null) {
        break missingId;
      }

      id = R.id.delView;
      AppCompatImageView delView = rootView.findViewById(id);
      if (delView == null) {
        break missingId;
      }

      id = R.id.imgView;
      AppCompatImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.labelView;
      AppCompatTextView labelView = rootView.findViewById(id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.labelView2;
      AppCompatTextView labelView2 = rootView.findViewById(id);
      if (labelView2 == null) {
        break missingId;
      }

      id = R.id.priceView;
      // findViewById is generic, so a view of another class under this id is not returned as null;
      // the assignment throws ClassCastException instead.
      BLEditText priceView = rootView.findViewById(id);
      if (priceView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.titleView;
      BLEditText titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.topicView;
      BLTextView topicView = rootView.findViewById(id);
      if (topicView == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      FrameLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoView;
      AppCompatImageView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new PostingBinding((NestedScrollView) rootView, butPlay, delView, imgView, labelView,
          labelView2, priceView, titleView, topicView, videoLayout, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
