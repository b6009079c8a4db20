/*
 * Holds the views of fragment_promote_parent: an image view for a QR code and a text view for an
 * invite code, under a LinearLayout root. inflate delegates to bind, which requires both ids to be
 * present and otherwise throws with the missing resource name.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class FragmentPromoteParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView qrCodeImageView;

  @NonNull
  public final TextView inviteCodeView;

  private FragmentPromoteParentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivQRCode, @NonNull TextView tvQrInviteCode) {
    this.rootView = rootView;
    this.qrCodeImageView = ivQRCode;
    this.inviteCodeView = tvQrInviteCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoteParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoteParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent.
    // Attaching follows only when requested.
    View root = inflater.inflate(R.layout.fragment_promote_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoteParentBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups. If the image view is missing, the text view is never searched and the
    // error names the image id.
    missingId: {
      id = com.hj.chen.lao0713.R.id.ivQRCode;
      ImageView ivQRCode = rootView.findViewById(id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvQrInviteCode;
      TextView tvQrInviteCode = rootView.findViewById(id);
      if (tvQrInviteCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentPromoteParentBinding((LinearLayout) rootView, ivQRCode,
          tvQrInviteCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
