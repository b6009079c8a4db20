/*
 * Binds the video_layout_cover layout, whose top view is a RelativeLayout, to twenty-one typed
 * fields covering its controls, labels, progress views and containers. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated tree to bind. bind
 * looks up each child by id in declaration order and stops at the first one that is absent,
 * reporting its resource name. Several fields use custom view classes, so the layout must declare
 * those exact classes or subclasses for the typed lookups to succeed. Every reference is captured
 * once in the private constructor and never reassigned.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;
import com.priveria.weipa.ui.hot_video.widget.SmoothProgressBar;
import com.priveria.weipa.ui.hot_video.widget.UndeliverEventConstraintLayout;
import com.priveria.weipa.ui.hot_video.widget.UndeliverEventFrameLayout;
import com.priveria.weipa.widget.ResizableImageView;

/**
 * Objects exist only through bind, so all fields hold views that were found at bind time.
 */
public final class VideoLayoutCoverBinding implements ViewBinding {
  /**
   * The top of the tree, held as a RelativeLayout; bind casts to this type, so a layout with
   * another root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  /**
   * Typed as the framework ProgressBar, so any ProgressBar subclass with this id passes, unlike
   * loading, which must be a SmoothProgressBar.
   */
  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  /**
   * Requires the custom UndeliverEventConstraintLayout class; a plain ConstraintLayout under this
   * id would fail the cast in bind.
   */
  @NonNull
  public final UndeliverEventConstraintLayout flContainer;

  @NonNull
  public final UndeliverEventFrameLayout flTipsContainer;

  @NonNull
  public final ImageView fullscreen;

  /**
   * A nested ConstraintLayout inside the RelativeLayout root, found by id rather than being the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final SmoothProgressBar loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  /**
   * thumb and thumbImage are separate views with separate ids; thumb is a RelativeLayout, and
   * thumbImage must be a ResizableImageView.
   */
  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ResizableImageView thumbImage;

  @NonNull
  public final TextView timeLine;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  /**
   * Declared as a plain View, so its lookup checks only that the id exists.
   */
  @NonNull
  public final View viewLine;

  /**
   * Stores the references bind already verified; it performs no checks of its own.
   */
  private VideoLayoutCoverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView current, @NonNull UndeliverEventConstraintLayout flContainer,
      @NonNull UndeliverEventFrameLayout flTipsContainer, @NonNull ImageView fullscreen,
      @NonNull ConstraintLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull SmoothProgressBar loading, @NonNull ImageView lockScreen, @NonNull SeekBar progress,
      @NonNull ImageView smallClose, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ResizableImageView thumbImage, @NonNull TextView timeLine, @NonNull TextView title,
      @NonNull TextView total, @NonNull View viewLine) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.flContainer = flContainer;
    this.flTipsContainer = flTipsContainer;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.progress = progress;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.timeLine = timeLine;
    this.title = title;
    this.total = total;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; a non-null parent only supplies layout params, and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.video_layout_cover, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twenty-one lookups run in declaration order. If both back and total are missing, only back is
   * reported, because the first null breaks out of the block.
   */
  @NonNull
  public static VideoLayoutCoverBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = rootView.findViewById(id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      // The generic findViewById result is cast at this assignment; a non-ProgressBar with this id
      // raises ClassCastException rather than the missing-view error.
      ProgressBar bottomProgressbar = rootView.findViewById(id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fl_container;
      UndeliverEventConstraintLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.flTipsContainer;
      UndeliverEventFrameLayout flTipsContainer = rootView.findViewById(id);
      if (flTipsContainer == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      // Needs a SmoothProgressBar or subclass; a plain ProgressBar with this id throws
      // ClassCastException here.
      SmoothProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = rootView.findViewById(id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.progress;
      // Must be a SeekBar, a narrower type than the ProgressBar accepted for bottom_progressbar.
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = rootView.findViewById(id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ResizableImageView thumbImage = rootView.findViewById(id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.timeLine;
      TextView timeLine = rootView.findViewById(id);
      if (timeLine == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Runs only when every child was found; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new VideoLayoutCoverBinding((RelativeLayout) rootView, back, backTiny,
          bottomProgressbar, current, flContainer, flTipsContainer, fullscreen, layoutBottom,
          layoutTop, loading, lockScreen, progress, smallClose, start, surfaceContainer, thumb,
          thumbImage, timeLine, title, total, viewLine);
    }
    // id holds the failing lookup's value, which getResourceName turns into a readable
    // package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException naming the resource is thrown, so bind never returns a partially
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
