/*
 * Binds the item_view_upload_list layout, a ConstraintLayout row for one upload entry with a cover
 * image, a menu image, a progress bar and seven text labels. Both inflate overloads pass the
 * inflated tree to bind. bind resolves the ten child ids in a fixed order and constructs the
 * holder only once all of them are present. The first absent id stops binding with a
 * NullPointerException naming that id; afterwards callers use the public final fields directly.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class UploadListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView editUploadList;

  @NonNull
  public final TextView progressState;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView videoType;

  /**
   * Private, so instances only come from bind, after each argument has been checked for null.
   */
  private UploadListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cover,
      @NonNull ImageView menu, @NonNull ProgressBar progressBar, @NonNull TextView duration,
      @NonNull TextView editUploadList, @NonNull TextView progressState, @NonNull TextView state,
      @NonNull TextView time, @NonNull TextView title, @NonNull TextView videoType) {
    this.root = rootView;
    this.cover = cover;
    this.menu = menu;
    this.progressBar = progressBar;
    this.duration = duration;
    this.editUploadList = editUploadList;
    this.progressState = progressState;
    this.state = state;
    this.time = time;
    this.title = title;
    this.videoType = videoType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UploadListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row parent-based layout params. When
    // attachToParent is true, the row is added to parent immediately, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_view_upload_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is cover, menu, progress bar, then the seven labels; with tvState and tvTitle
   * both missing, the message names tvState because it is checked first.
   */
  @NonNull
  public static UploadListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      id = com.hj.chen.lao0713.R.id.ivCover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ivMenu;
      ImageView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.progressBar;
      // The view under this id must be a ProgressBar or subclass; otherwise the implicit cast from
      // findViewById throws ClassCastException before the null check.
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvDuration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.tv_edit_upload_list;
      TextView editUploadList = rootView.findViewById(id);
      if (editUploadList == null) {
        break missingId;
      }

      id = R.id.tvProgressState;
      TextView progressState = rootView.findViewById(id);
      if (progressState == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvState;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvTime;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvTitle;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvVideoType;
      TextView videoType = rootView.findViewById(id);
      if (videoType == null) {
        break missingId;
      }

      return new UploadListItemBinding((ConstraintLayout) rootView, cover, menu, progressBar,
          duration, editUploadList, progressState, state, time, title, videoType);
    }
    // The resource name gives the full package:type/entry string, so the message identifies the id
    // even though ids here come from two different R classes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
