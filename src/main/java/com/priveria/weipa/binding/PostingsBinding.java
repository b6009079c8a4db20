package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.priveria.weipa.R;

/**
 * Views of postings (publish a video) under a NestedScrollView root.
 */
public final class PostingsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView butPlay;

  @NonNull
  public final AppCompatImageView delView;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final BLEditText priceView;

  @NonNull
  public final BLEditText titleView;

  @NonNull
  public final BLTextView topicView;

  @NonNull
  public final AppCompatImageView videoView;

  private PostingsBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatImageView butPlay,
      @NonNull AppCompatImageView delView, @NonNull AppCompatImageView imgView,
      @NonNull BLEditText priceView, @NonNull BLEditText titleView,
      @NonNull BLTextView topicView, @NonNull AppCompatImageView videoView) {
    this.rootView = rootView;
    this.butPlay = butPlay;
    this.delView = delView;
    this.imgView = imgView;
    this.priceView = priceView;
    this.titleView = titleView;
    this.topicView = topicView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PostingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.postings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostingsBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.priceView;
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

      id = R.id.videoView;
      AppCompatImageView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new PostingsBinding((NestedScrollView) rootView, butPlay, delView, imgView, priceView,
          titleView, topicView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
