/*
 * Gives typed access to the view_item_finally_search_null_v2 layout, whose root is a LinearLayout.
 * inflate builds the view and passes it to bind, which finds an ImageView, two RelativeLayouts and
 * a TextView by id, in that order. If any one is absent, bind throws with that view's resource
 * name, so a returned binding never holds a null field.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class FinallySearchNullItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlNoContent;

  @NonNull
  public final RelativeLayout rlRecommandDesc;

  @NonNull
  public final TextView tvTip;

  private FinallySearchNullItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlNoContent, @NonNull RelativeLayout rlRecommandDesc,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlNoContent = rlNoContent;
    this.rlRecommandDesc = rlRecommandDesc;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinallySearchNullItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinallySearchNullItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent gives layout params only. An attachToParent of true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.view_item_finally_search_null_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinallySearchNullItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it holding the first absent view's id.
    // Checks stop at that point, and later views are not searched.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rlNoContent;
      RelativeLayout rlNoContent = rootView.findViewById(id);
      if (rlNoContent == null) {
        break missingId;
      }

      id = R.id.rl_recommand_desc;
      RelativeLayout rlRecommandDesc = rootView.findViewById(id);
      if (rlRecommandDesc == null) {
        break missingId;
      }

      // This id is resolved from com.hj.chen.lao0713.R, not com.priveria.weipa.R.
      id = com.hj.chen.lao0713.R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout, even
      // after all four lookups passed.
      return new FinallySearchNullItemBinding((LinearLayout) rootView, ivIcon, rlNoContent,
          rlRecommandDesc, tvTip);
    }
    // The integer id is turned into its package:type/entry name for the exception text. An id
    // missing from the resources throws Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
