/*
 * Binds the shared network-error placeholder, which has an icon and a tip text. inflate creates
 * the placeholder and bind resolves both children. bind throws with the name of the first one
 * missing and otherwise returns a binding whose getRoot is the RelativeLayout to show in place of
 * content.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class LayoutCommonNetErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView tipText;

  private LayoutCommonNetErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvTip) {
    this.root = rootView;
    this.iconImage = ivIcon;
    this.tipText = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutCommonNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false leaves adding the view to the caller; true adds it here, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_common_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonNetErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that was not found.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The icon id comes from the imported R, while the tip id comes from com.hj.chen.lao0713.R.
      id = com.hj.chen.lao0713.R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Both children were found; the remaining requirement is that the root is a RelativeLayout,
      // or the cast throws.
      return new LayoutCommonNetErrorBinding((RelativeLayout) rootView, ivIcon, tvTip);
    }
    // Builds the message from the id held at the break, for example iv_icon when the icon is
    // absent, even if the tip is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
