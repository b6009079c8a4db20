/*
 * Holds typed references to the views of the dialog_fragment_id_card layout. Either inflate
 * overload builds the tree and passes its root to bind, and bind can also be called directly on a
 * tree inflated elsewhere. bind fetches twelve children by id in a fixed order, stops at the first
 * one not found and throws NullPointerException naming that id, so a returned binding never has a
 * null field. The root must be a FrameLayout, while rootContainer is looked up as a child rather
 * than taken from the root.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;
import com.priveria.weipa.widget.CircleImageView;

public final class DialogIdCardBinding implements ViewBinding {
  /**
   * The FrameLayout the layout inflates to, exposed only through getRoot so that the ViewBinding
   * contract returns the concrete type.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView tvIdFont;

  @NonNull
  public final TextView tvIntoTitle;

  @NonNull
  public final TextView tvMyCode;

  @NonNull
  public final TextView tvSaveIdCard;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameFont;

  @NonNull
  public final TextView tvWebsiteAddress;

  private DialogIdCardBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivQRCode, @NonNull LinearLayout rootContainer, @NonNull TextView tvIdFont,
      @NonNull TextView tvIntoTitle, @NonNull TextView tvMyCode, @NonNull TextView tvSaveIdCard,
      @NonNull TextView tvTips, @NonNull TextView tvTips2, @NonNull TextView tvUserName,
      @NonNull TextView tvUserNameFont, @NonNull TextView tvWebsiteAddress) {
    this.root = rootView;
    this.ivAvatar = ivAvatar;
    this.ivQRCode = ivQRCode;
    this.rootContainer = rootContainer;
    this.tvIdFont = tvIdFont;
    this.tvIntoTitle = tvIntoTitle;
    this.tvMyCode = tvMyCode;
    this.tvSaveIdCard = tvSaveIdCard;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
    this.tvUserName = tvUserName;
    this.tvUserNameFont = tvUserNameFont;
    this.tvWebsiteAddress = tvWebsiteAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params, and
    // addView runs only for a true flag, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = com.hj.chen.lao0713.R.id.ivAvatar;
      // findViewById searches rootView and its descendants, and a view of the wrong class under
      // this id throws ClassCastException rather than taking the missing-id path.
      CircleImageView ivAvatar = (CircleImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ivQRCode;
      ImageView ivQRCode = (ImageView) rootView.findViewById(id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.rootContainer;
      LinearLayout rootContainer = (LinearLayout) rootView.findViewById(id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.tvIdFont;
      TextView tvIdFont = (TextView) rootView.findViewById(id);
      if (tvIdFont == null) {
        break missingId;
      }

      id = R.id.tvIntoTitle;
      TextView tvIntoTitle = (TextView) rootView.findViewById(id);
      if (tvIntoTitle == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvMyCode;
      TextView tvMyCode = (TextView) rootView.findViewById(id);
      if (tvMyCode == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_save_id_card;
      TextView tvSaveIdCard = (TextView) rootView.findViewById(id);
      if (tvSaveIdCard == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvTips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = (TextView) rootView.findViewById(id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvUserName;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserNameFont;
      TextView tvUserNameFont = (TextView) rootView.findViewById(id);
      if (tvUserNameFont == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvWebsiteAddress;
      TextView tvWebsiteAddress = (TextView) rootView.findViewById(id);
      if (tvWebsiteAddress == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded, and the cast assumes the layout's root
      // is a FrameLayout.
      return new DialogIdCardBinding((FrameLayout) rootView, ivAvatar, ivQRCode, rootContainer,
          tvIdFont, tvIntoTitle, tvMyCode, tvSaveIdCard, tvTips, tvTips2, tvUserName,
          tvUserNameFont, tvWebsiteAddress);
    }
    // id keeps the value assigned just before the failed lookup, so the message names the first
    // missing view, and getResourceName itself throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
