/*
 * Binds the layout_promote_adapter_item_view layout, a LinearLayout holding two TextViews. The
 * inflate overloads inflate the layout and pass its root to bind, which finds both text views by
 * id, checking invitePersonNum first. A missing view raises a NullPointerException naming its id,
 * so a returned binding always has both references set.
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

/**
 * Promote list item showing invited people and VIP days.
 */
public final class PromoteAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView invitePersonNum;

  @NonNull
  public final TextView vipDays;

  private PromoteAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInvitePersonNum, @NonNull TextView tvVipDays) {
    this.root = rootView;
    this.invitePersonNum = tvInvitePersonNum;
    this.vipDays = tvVipDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PromoteAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoteAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root reaches bind; a true attachToParent then
    // adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_promote_adapter_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoteAdapterItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id of the lookup in progress, which is what the code after the block
    // reports.
    missingId: {
      id = R.id.tvInvitePersonNum;
      TextView tvInvitePersonNum = rootView.findViewById(id);
      if (tvInvitePersonNum == null) {
        break missingId;
      }

      // Both ids in this file come from this app's R class.
      id = R.id.tvVipDays;
      TextView tvVipDays = rootView.findViewById(id);
      if (tvVipDays == null) {
        break missingId;
      }

      // Built only after both views are found; the root must be a LinearLayout for the cast to
      // work.
      return new PromoteAdapterItemBinding((LinearLayout) rootView, tvInvitePersonNum, tvVipDays);
    }
    // Example: if tvVipDays is absent while tvInvitePersonNum is present, the message ends with
    // the tvVipDays name in package:id/tvVipDays form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
