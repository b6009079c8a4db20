/*
 * Wraps one row of a followed-user list: avatar, name, time and a follow control. Rows are usually
 * built with the three-argument inflate, passing the list container as parent with attachToParent
 * false, so the container can attach the view itself. bind performs every lookup up front and
 * throws if any is missing, so row code can use the fields without null checks.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;
import com.noober.background.view.BLTextView;

public final class ItemFollowUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final BLTextView followView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView timeView;

  private ItemFollowUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarView, @NonNull BLTextView followView,
      @NonNull AppCompatTextView nameView, @NonNull AppCompatTextView timeView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.followView = followView;
    this.nameView = nameView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. Attaching happens only through addView below, so
    // the return value is always the row view and never the parent.
    View root = inflater.inflate(R.layout.item_follow_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowUserBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    missingId: {
      id = com.hj.chen.lao0713.R.id.avatarView;
      AppCompatImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.followView;
      // The follow view is a third-party TextView subclass; the generic lookup casts to it here,
      // so a plain TextView under this id throws ClassCastException.
      BLTextView followView = rootView.findViewById(id);
      if (followView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.nameView;
      AppCompatTextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all four children were found.
      id = R.id.timeView;
      AppCompatTextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      // The caller keeps ownership of rootView. The holder only stores references to it and its
      // children and copies nothing.
      return new ItemFollowUserBinding((ConstraintLayout) rootView, avatarView, followView,
          nameView, timeView);
    }
    // Reached only by a break, so id is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
