/*
 * Binds the activity_play_video layout, a ConstraintLayout root holding one XVideoPlayer under the
 * id detailVideoPlayer. inflate creates the tree and passes its root to bind, which finds the
 * player, throws a NullPointerException with the id's resource name if it is absent, and otherwise
 * returns a holder with both views.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;
import com.priveria.weipa.widget.XVideoPlayer;

public final class PlayVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be an XVideoPlayer in the layout, since findViewById's result is cast to the declared
   * type.
   */
  @NonNull
  public final XVideoPlayer detailVideoPlayer;

  private PlayVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull XVideoPlayer detailVideoPlayer) {
    this.rootView = rootView;
    this.detailVideoPlayer = detailVideoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.hj.chen.lao0713.R.id.detailVideoPlayer;
      XVideoPlayer detailVideoPlayer = rootView.findViewById(id);
      if (detailVideoPlayer == null) {
        break missingId;
      }

      return new PlayVideoBinding((ConstraintLayout) rootView, detailVideoPlayer);
    }
    // Reached only through the break, when id still holds the player's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
