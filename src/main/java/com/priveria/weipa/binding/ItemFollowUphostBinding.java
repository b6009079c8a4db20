/*
 * Binds the item_follow_uphost layout, a row holding an avatar image and five text views. inflate
 * builds the tree and passes its root to bind, which finds each child by id in a fixed order and
 * stops at the first one that is absent. The found views become public final fields, so a holder
 * can set text and images without further lookups.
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

public final class ItemFollowUphostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollowStatus;

  @NonNull
  public final TextView tvLabelType;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvWorks;

  private ItemFollowUphostBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvFans, @NonNull TextView tvFollowStatus, @NonNull TextView tvLabelType,
      @NonNull TextView tvNickname, @NonNull TextView tvWorks) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvFans = tvFans;
    this.tvFollowStatus = tvFollowStatus;
    this.tvLabelType = tvLabelType;
    this.tvNickname = tvNickname;
    this.tvWorks = tvWorks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowUphostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowUphostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout parameters; attaching is left to the
    // addView call, which happens once and only when asked.
    View root = inflater.inflate(R.layout.item_follow_uphost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowUphostBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order, and id is overwritten before each one. For example, if
    // the avatar and fans views exist but the follow-status view is missing, the block exits with
    // id still set to R.id.tv_follow_status, and that name goes into the message.
    missingId: {
      id = com.hj.chen.lao0713.R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvFans;
      TextView tvFans = (TextView) rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follow_status;
      TextView tvFollowStatus = (TextView) rootView.findViewById(id);
      if (tvFollowStatus == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvLabelType;
      TextView tvLabelType = (TextView) rootView.findViewById(id);
      if (tvLabelType == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvNickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvWorks;
      TextView tvWorks = (TextView) rootView.findViewById(id);
      if (tvWorks == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which keeps every @NonNull field true
      // to its annotation.
      return new ItemFollowUphostBinding((ConstraintLayout) rootView, ivAvatar, tvFans,
          tvFollowStatus, tvLabelType, tvNickname, tvWorks);
    }
    // The numeric id is turned back into its full resource name, so the NullPointerException
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
