/*
 * Binds the item_view_vip_privilege layout, a ConstraintLayout holding an icon and two text views,
 * to typed fields. The inflate overloads inflate that layout and pass it to bind, which resolves
 * the three children by id and throws for the first one it cannot find.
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

public final class ItemVipPrivilegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * icon holds the view with id iv_icon, desc holds tv_desc and title holds tv_title.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  private ItemVipPrivilegeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icon = ivIcon;
    this.desc = tvDesc;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent for layout params only, then calls addView when attachToParent is
   * true, which requires a non-null parent.
   */
  @NonNull
  public static ItemVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_vip_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go iv_icon, tv_desc, tv_title. A wrong view class throws ClassCastException at the
   * assignment, and a root that is not a ConstraintLayout throws it at the constructor call.
   */
  @NonNull
  public static ItemVipPrivilegeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // This id is taken from com.hj.chen.lao0713.R, while the two before it come from this
      // package's R.
      id = com.hj.chen.lao0713.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemVipPrivilegeBinding((ConstraintLayout) rootView, ivIcon, tvDesc, tvTitle);
    }
    // A missing tv_desc, for instance, gives "Missing required view with ID: …:id/tv_desc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
