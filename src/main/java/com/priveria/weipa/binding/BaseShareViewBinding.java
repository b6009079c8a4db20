/*
 * Gives typed access to the base_share_view layout: a state icon, a text container and a photo
 * frame. Either inflate overload builds the view tree and hands it to bind, which finds each child
 * by id and throws at the first one that is absent. Callers that already hold an inflated view can
 * call bind directly. The root view doubles as the text container, so getRoot and
 * llShareTextContainer return the same object.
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

public final class BaseShareViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShareTextState;

  @NonNull
  public final LinearLayout llShareTextContainer;

  @NonNull
  public final FrameLayout vpPhotoContainer;

  private BaseShareViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShareTextState,
      @NonNull LinearLayout llShareTextContainer, @NonNull FrameLayout vpPhotoContainer) {
    this.rootView = rootView;
    this.ivShareTextState = ivShareTextState;
    this.llShareTextContainer = llShareTextContainer;
    this.vpPhotoContainer = vpPhotoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without attaching it. The explicit addView below then attaches it only when the
    // caller asks.
    View root = inflater.inflate(R.layout.base_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseShareViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivShareTextState;
      ImageView ivShareTextState = rootView.findViewById(id);
      if (ivShareTextState == null) {
        break missingId;
      }

      // No lookup is done here because the container is the root itself. The cast needs rootView
      // to be a LinearLayout, or a ClassCastException is thrown.
      LinearLayout llShareTextContainer = (LinearLayout) rootView;

      id = R.id.vpPhotoContainer;
      FrameLayout vpPhotoContainer = rootView.findViewById(id);
      if (vpPhotoContainer == null) {
        break missingId;
      }

      return new BaseShareViewBinding((LinearLayout) rootView, ivShareTextState,
          llShareTextContainer, vpPhotoContainer);
    }
    // Reached only after a break. id still holds the constant of the lookup that failed, so the
    // message names the first missing view, and the later lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
