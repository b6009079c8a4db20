/*
 * Binds the activity_postings layout, whose root is a NestedScrollView, to eleven typed child
 * views: edit fields, labels, a list and a video area. The inflate overloads inflate the layout
 * and hand it to bind. bind finds every child by id and returns a new instance only when all are
 * present, otherwise it throws naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

public final class ActivityPostingsBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the passed root to it; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final BLEditText contentEdit;

  @NonNull
  public final AppCompatImageView deleteButton;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView labelText2;

  @NonNull
  public final BLEditText priceEdit;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * titleEdit is a BLEditText even though its id is titleView. If the view under that id is of
   * another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BLEditText titleEdit;

  @NonNull
  public final BLTextView topicText;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final AppCompatImageView videoImage;

  /**
   * Parameters keep the layout's id names and are stored under different field names: butPlay
   * becomes playButton, delView becomes deleteButton, videoView becomes videoImage, and so on.
   */
  private ActivityPostingsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView butPlay, @NonNull BLEditText contentView,
      @NonNull AppCompatImageView delView, @NonNull AppCompatTextView labelView,
      @NonNull AppCompatTextView labelView2, @NonNull BLEditText priceView,
      @NonNull RecyclerView recyclerView, @NonNull BLEditText titleView,
      @NonNull BLTextView topicView, @NonNull FrameLayout videoLayout,
      @NonNull AppCompatImageView videoView) {
    this.rootView = rootView;
    this.playButton = butPlay;
    this.contentEdit = contentView;
    this.deleteButton = delView;
    this.labelText = labelView;
    this.labelText2 = labelView2;
    this.priceEdit = priceView;
    this.recyclerView = recyclerView;
    this.titleEdit = titleView;
    this.topicText = topicView;
    this.videoLayout = videoLayout;
    this.videoImage = videoView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent only for layout params, then calls addView itself when
   * attachToParent is true. That branch needs a non-null parent or it throws NullPointerException.
   */
  @NonNull
  public static ActivityPostingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_postings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The eleven lookups run in field order, and the first null ends the block. findViewById returns
   * a generic type, so a view that exists but has a different class fails with ClassCastException
   * at its assignment, not with the missing-view error.
   */
  @NonNull
  public static ActivityPostingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.butPlay;
      AppCompatImageView butPlay = rootView.findViewById(id);
      if (butPlay == null) {
        break missingId;
      }

      id = R.id.contentView;
      BLEditText contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.delView;
      AppCompatImageView delView = rootView.findViewById(id);
      if (delView == null) {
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
      BLEditText priceView = rootView.findViewById(id);
      if (priceView == null) {
        break missingId;
      }

      // recyclerView and titleView come from com.hj.chen.lao0713.R, while the other ids come from
      // this package's R.
      id = com.hj.chen.lao0713.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      // The root must be a NestedScrollView or this cast throws ClassCastException.
      return new ActivityPostingsBinding((NestedScrollView) rootView, butPlay, contentView,
          delView, labelView, labelView2, priceView, recyclerView, titleView, topicView, videoLayout,
          videoView);
    }
    // For example, a layout without videoView produces a message ending "id/videoView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
