/*
 * Binds the view_item_feedback_image_pick layout, a FrameLayout holding an add placeholder and a
 * content container with an image and a delete icon, to six typed fields. The inflate overloads
 * inflate it and pass it to bind. bind looks up each child by id and builds the object only when
 * all six are found.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class ViewItemFeedbackImagePickBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * addContainer is clAddContainer, contentContainer is clContentContainer, addIcon is ivAddIcon,
   * deleteIcon is iv_delete, image is iv_image and addContentText is tvAddContent.
   */
  @NonNull
  public final ConstraintLayout addContainer;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView addContentText;

  /**
   * Private, so each instance comes from bind with all six views already confirmed non-null.
   */
  private ViewItemFeedbackImagePickBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clAddContainer, @NonNull ConstraintLayout clContentContainer,
      @NonNull ImageView ivAddIcon, @NonNull ImageView ivDelete, @NonNull ImageView ivImage,
      @NonNull TextView tvAddContent) {
    this.rootView = rootView;
    this.addContainer = clAddContainer;
    this.contentContainer = clContentContainer;
    this.addIcon = ivAddIcon;
    this.deleteIcon = ivDelete;
    this.image = ivImage;
    this.addContentText = tvAddContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemFeedbackImagePickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives layout params during inflation only. The view is attached by addView when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ViewItemFeedbackImagePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_feedback_image_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All six ids here come from com.hj.chen.lao0713.R. A view found under an id but of another
   * class throws ClassCastException at its assignment.
   */
  @NonNull
  public static ViewItemFeedbackImagePickBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      id = com.hj.chen.lao0713.R.id.clAddContainer;
      ConstraintLayout clAddContainer = rootView.findViewById(id);
      if (clAddContainer == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.clContentContainer;
      ConstraintLayout clContentContainer = rootView.findViewById(id);
      if (clContentContainer == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ivAddIcon;
      ImageView ivAddIcon = rootView.findViewById(id);
      if (ivAddIcon == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvAddContent;
      TextView tvAddContent = rootView.findViewById(id);
      if (tvAddContent == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, even after every child
      // was found.
      return new ViewItemFeedbackImagePickBinding((FrameLayout) rootView, clAddContainer,
          clContentContainer, ivAddIcon, ivDelete, ivImage, tvAddContent);
    }
    // A missing iv_delete, for instance, gives a message ending "id/iv_delete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
