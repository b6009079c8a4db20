/*
 * Binds the small post video-type layout, whose only exposed child is the tag TextView. Both
 * inflate overloads inflate the layout and hand the root to bind. bind looks up that one view and
 * either returns the holder or throws an exception naming the missing id.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

/**
 * The private constructor is reached only from bind, so tvTag is never null in a returned
 * instance.
 */
public final class PostVideoTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView tvTag;

  private PostVideoTypeBinding(@NonNull FrameLayout root, @NonNull TextView tvTag) {
    this.root = root;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static PostVideoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostVideoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached to it, so it gets layout params for that parent; it
    // is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_post_video_type, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostVideoTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the view that was not found.
    int id;
    missingId: {
      id = R.id.tv_tag;
      // The view with id tv_tag must be a TextView; otherwise the assignment throws a
      // ClassCastException.
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // Requires the root of the layout to be a FrameLayout.
      return new PostVideoTypeBinding((FrameLayout) rootView, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
