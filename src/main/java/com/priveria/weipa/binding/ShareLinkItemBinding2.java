/*
 * Binds item_view_share_link, a LinearLayout root with one TextView inside. The root is exposed
 * twice, as getRoot() and as llShareTextContainer, so bind performs only one ID lookup and can
 * only ever report that ID as missing.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class ShareLinkItemBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Same object as root: writing to this field's view also changes what getRoot() returns, since
   * they are one view.
   */
  @NonNull
  public final LinearLayout llShareTextContainer;

  @NonNull
  public final TextView tvTextShare;

  private ShareLinkItemBinding2(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShareTextContainer, @NonNull TextView tvTextShare) {
    this.root = rootView;
    this.llShareTextContainer = llShareTextContainer;
    this.tvTextShare = tvTextShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShareLinkItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareLinkItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_view_share_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareLinkItemBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Taken from the root without any lookup, so it cannot be missing. A non-LinearLayout root
      // throws ClassCastException here, before the TextView is searched for.
      LinearLayout llShareTextContainer = (LinearLayout) rootView;

      // This is the only assignment to id, so the failure path below always names tvTextShare's
      // resource.
      id = R.id.tvTextShare;
      TextView tvTextShare = rootView.findViewById(id);
      if (tvTextShare == null) {
        break missingId;
      }

      return new ShareLinkItemBinding2((LinearLayout) rootView, llShareTextContainer, tvTextShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
