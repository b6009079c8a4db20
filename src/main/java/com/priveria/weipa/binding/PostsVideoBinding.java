/*
 * Wraps a layout whose root is a PostsPlayer and binds nothing else, so getRoot and playerView
 * hand back the same object. inflate builds activity_posts_video and bind only checks for null and
 * casts.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;
import com.priveria.weipa.widget.PostsPlayer;

public final class PostsVideoBinding implements ViewBinding {
  @NonNull
  private final PostsPlayer rootView;

  @NonNull
  public final PostsPlayer playerView;

  private PostsVideoBinding(@NonNull PostsPlayer rootView, @NonNull PostsPlayer playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public PostsPlayer getRoot() {
    return rootView;
  }

  @NonNull
  public static PostsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_posts_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostsVideoBinding bind(@NonNull View rootView) {
    // This explicit check replaces the findViewById call that would otherwise raise the error on a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a PostsPlayer throws ClassCastException here. The same cast is repeated
    // for rootView, so both fields refer to one view.
    PostsPlayer playerView = (PostsPlayer) rootView;
    return new PostsVideoBinding((PostsPlayer) rootView, playerView);
  }
}
