/*
 * Binds one watch-history entry with a cover, a shadow overlay, an avatar and five text views:
 * duration, heat, nickname, title and watch count. inflate creates the entry and passes it to
 * bind. bind casts the root first and then resolves eight children in order, throwing at the first
 * one it cannot find. shortVideoRoot and getRoot return the same ConstraintLayout, so code that
 * sizes or clicks the entry can use either.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class ViewItemWatchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Same object as root; bind casts the root view to obtain it instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout shortVideoRoot;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView heatText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView videoTitleText;

  @NonNull
  public final TextView watchNumText;

  @NonNull
  public final ImageView bottomShadowImage;

  private ViewItemWatchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShortVideoRoot, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCover, @NonNull TextView tvDuration, @NonNull TextView tvHeat,
      @NonNull TextView tvNickname, @NonNull TextView tvVideoTitle, @NonNull TextView tvWatchNum,
      @NonNull ImageView viewBottomShadow) {
    this.root = rootView;
    this.shortVideoRoot = clShortVideoRoot;
    this.avatarImage = ivAvatar;
    this.coverImage = ivCover;
    this.durationText = tvDuration;
    this.heatText = tvHeat;
    this.nicknameText = tvNickname;
    this.videoTitleText = tvVideoTitle;
    this.watchNumText = tvWatchNum;
    this.bottomShadowImage = viewBottomShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewItemWatchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemWatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that bind always receives the entry's own root. Adding
    // the entry to the parent is a separate, optional step.
    View root = inflater.inflate(R.layout.view_item_watch_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemWatchHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that was not found.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type throws ClassCastException before any
      // id is checked.
      ConstraintLayout clShortVideoRoot = (ConstraintLayout) rootView;

      // Each id here is looked up by name, and the ids come from either com.hj.chen.lao0713.R or
      // the imported R; moving a view between layouts may mean switching the class.
      id = com.hj.chen.lao0713.R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_heat;
      TextView tvHeat = rootView.findViewById(id);
      if (tvHeat == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvVideoTitle;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_watch_num;
      TextView tvWatchNum = rootView.findViewById(id);
      if (tvWatchNum == null) {
        break missingId;
      }

      // Last of the eight checks, so it is reported only when all seven views before it were
      // found.
      id = R.id.viewBottomShadow;
      ImageView viewBottomShadow = rootView.findViewById(id);
      if (viewBottomShadow == null) {
        break missingId;
      }

      // The cast root is passed twice, once as root and once as shortVideoRoot.
      return new ViewItemWatchHistoryBinding((ConstraintLayout) rootView, clShortVideoRoot,
          ivAvatar, ivCover, tvDuration, tvHeat, tvNickname, tvVideoTitle, tvWatchNum,
          viewBottomShadow);
    }
    // The id is whichever of the eight lookups failed first. For example, with the cover and
    // nickname both absent, only iv_cover is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
