/*
 * Binds the view_bottom_comment layout, a LinearLayout root with a comment text view, an edit
 * field, an avatar image and a send icon, to final fields. inflate builds the tree and bind fills
 * in each child. Unlike the other children, commentLayout is not looked up: it is the root view
 * itself.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class ViewBottomCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, so getRoot and this field return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final AppCompatTextView commentView;

  @NonNull
  public final AppCompatEditText editView;

  @NonNull
  public final AppCompatImageView mineAvatarView;

  @NonNull
  public final AppCompatImageView sendView;

  private ViewBottomCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentLayout, @NonNull AppCompatTextView commentView,
      @NonNull AppCompatEditText editView, @NonNull AppCompatImageView mineAvatarView,
      @NonNull AppCompatImageView sendView) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.commentView = commentView;
    this.editView = editView;
    this.mineAvatarView = mineAvatarView;
    this.sendView = sendView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflation; the optional attach below needs a non-null parent or it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_bottom_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup and cannot break out, so a root that is not a
      // LinearLayout fails with ClassCastException before any id is checked.
      LinearLayout commentLayout = (LinearLayout) rootView;

      // id is assigned before the first break can happen, so the code after the block always has
      // an id to name.
      id = R.id.commentView;
      AppCompatTextView commentView = (AppCompatTextView) rootView.findViewById(id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.editView;
      AppCompatEditText editView = (AppCompatEditText) rootView.findViewById(id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.mineAvatarView;
      AppCompatImageView mineAvatarView = (AppCompatImageView) rootView.findViewById(id);
      if (mineAvatarView == null) {
        break missingId;
      }

      id = R.id.sendView;
      AppCompatImageView sendView = (AppCompatImageView) rootView.findViewById(id);
      if (sendView == null) {
        break missingId;
      }

      return new ViewBottomCommentBinding((LinearLayout) rootView, commentLayout, commentView,
          editView, mineAvatarView, sendView);
    }
    // Example: with sendView absent, commentView, editView and mineAvatarView are found, id holds
    // the sendView id, and the message names sendView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
