/*
 * Binds the dialog_publish_choose layout: a FrameLayout root with a Guideline, a cancel icon, a
 * container and three LinearLayout options. The inflate overloads produce the view tree and defer
 * to bind. bind finds all six children by id in a fixed order, casts the root to FrameLayout and
 * passes everything to the private constructor. A missing child stops binding with a
 * NullPointerException naming its id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class DialogPublishChooseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The Guideline is bound like any other view, so the layout must include it or binding fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llPublishContainer;

  @NonNull
  public final LinearLayout llPublishImage;

  @NonNull
  public final LinearLayout llPublishShoot;

  @NonNull
  public final LinearLayout llPublishVideo;

  private DialogPublishChooseBinding(@NonNull FrameLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView ivCancel, @NonNull LinearLayout llPublishContainer,
      @NonNull LinearLayout llPublishImage, @NonNull LinearLayout llPublishShoot,
      @NonNull LinearLayout llPublishVideo) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivCancel = ivCancel;
    this.llPublishContainer = llPublishContainer;
    this.llPublishImage = llPublishImage;
    this.llPublishShoot = llPublishShoot;
    this.llPublishVideo = llPublishVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's LayoutParams here; attachment happens below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_publish_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishChooseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Control leaves this block either by returning a full binding or by break after a null
    // lookup, with id set to that lookup. If llPublishShoot is absent, the first four views
    // resolve and the exception names llPublishShoot.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.llPublishContainer;
      LinearLayout llPublishContainer = rootView.findViewById(id);
      if (llPublishContainer == null) {
        break missingId;
      }

      id = R.id.llPublishImage;
      LinearLayout llPublishImage = rootView.findViewById(id);
      if (llPublishImage == null) {
        break missingId;
      }

      id = R.id.llPublishShoot;
      LinearLayout llPublishShoot = rootView.findViewById(id);
      if (llPublishShoot == null) {
        break missingId;
      }

      id = R.id.llPublishVideo;
      LinearLayout llPublishVideo = rootView.findViewById(id);
      if (llPublishVideo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new DialogPublishChooseBinding((FrameLayout) rootView, guideline, ivCancel,
          llPublishContainer, llPublishImage, llPublishShoot, llPublishVideo);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
