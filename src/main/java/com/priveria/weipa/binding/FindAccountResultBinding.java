/*
 * Binds the dialog_fragment_find_account_result layout to typed fields for five child views, found
 * once so later code needs no lookups or null checks. inflate builds the view tree and hands it to
 * bind. bind checks the ids in a fixed order and either returns a filled binding or throws, naming
 * the first id it could not find. The root is cast to FrameLayout.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class FindAccountResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusDesc;

  @NonNull
  public final TextView sure;

  /**
   * Only bind calls this, after all five views were found.
   */
  private FindAccountResultBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivStatus,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvStatus, @NonNull TextView tvStatusDesc,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.statusIcon = ivStatus;
    this.topLayout = rlTop;
    this.status = tvStatus;
    this.statusDesc = tvStatusDesc;
    this.sure = tvSure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindAccountResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindAccountResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; if attachToParent is true, the parent must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_fragment_find_account_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindAccountResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_desc;
      TextView tvStatusDesc = rootView.findViewById(id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only if no lookup broke out; a root that is not a FrameLayout makes the cast throw
      // ClassCastException.
      return new FindAccountResultBinding((FrameLayout) rootView, ivStatus, rlTop, tvStatus,
          tvStatusDesc, tvSure);
    }
    // Uses id as last assigned; for example, if tv_status is absent, the name of R.id.tv_status
    // ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
