/*
 * Binds a user-info block with an avatar, nickname, a wallet text, membership and countdown texts,
 * a diamond-related text with its background view, and a divider. inflate creates the layout and
 * bind resolves its eight children one by one. The first missing child aborts with a
 * NullPointerException naming it, so the holder exists only when every field is non-null.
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

public final class ItemViewVipTypeUserinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cvWallet;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvDiamondLift;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTimeDown;

  @NonNull
  public final TextView tvVipInfo;

  @NonNull
  public final View viewDiamondBg;

  @NonNull
  public final View viewLine;

  private ItemViewVipTypeUserinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cvWallet, @NonNull ImageView ivAvatar, @NonNull TextView tvDiamondLift,
      @NonNull TextView tvNickname, @NonNull TextView tvTimeDown, @NonNull TextView tvVipInfo,
      @NonNull View viewDiamondBg, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cvWallet = cvWallet;
    this.ivAvatar = ivAvatar;
    this.tvDiamondLift = tvDiamondLift;
    this.tvNickname = tvNickname;
    this.tvTimeDown = tvTimeDown;
    this.tvVipInfo = tvVipInfo;
    this.viewDiamondBg = viewDiamondBg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewVipTypeUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewVipTypeUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, sets the layout params of the inflated root. attachToParent true
    // requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_view_vip_type_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewVipTypeUserinfoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    missingId: {
      // Typed as TextView whatever the id suggests, so the view under cv_wallet must be a TextView
      // or a subclass; any other class throws ClassCastException at this assignment.
      id = com.hj.chen.lao0713.R.id.cv_wallet;
      TextView cvWallet = rootView.findViewById(id);
      if (cvWallet == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvDiamondLift;
      TextView tvDiamondLift = rootView.findViewById(id);
      if (tvDiamondLift == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvTimeDown;
      TextView tvTimeDown = rootView.findViewById(id);
      if (tvTimeDown == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvVipInfo;
      TextView tvVipInfo = rootView.findViewById(id);
      if (tvVipInfo == null) {
        break missingId;
      }

      // Background and divider views are plain View, so any widget kind satisfies these two
      // lookups.
      id = com.hj.chen.lao0713.R.id.viewDiamondBg;
      View viewDiamondBg = rootView.findViewById(id);
      if (viewDiamondBg == null) {
        break missingId;
      }

      // The last lookup; a null result here sends the divider's id to the error path even though
      // the other seven were found.
      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // All eight children are stored alongside the root; getRoot returns the same
      // ConstraintLayout cast here.
      return new ItemViewVipTypeUserinfoBinding((ConstraintLayout) rootView, cvWallet, ivAvatar,
          tvDiamondLift, tvNickname, tvTimeDown, tvVipInfo, viewDiamondBg, viewLine);
    }
    // Example: with only tvTimeDown absent, cv_wallet through tvNickname succeed, id is then set
    // to tvTimeDown's id, the lookup returns null, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
