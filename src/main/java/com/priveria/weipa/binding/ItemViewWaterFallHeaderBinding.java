/*
 * Binds the item_view_water_fall_header layout, exposing tvModelTitle and tvMore as modelTitle and
 * more under a ConstraintLayout root. Both inflate overloads finish in bind. bind finds the two
 * text views in order, returning a binding when both exist and otherwise throwing with the
 * resource name of the first absent view.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class ItemViewWaterFallHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView modelTitle;

  @NonNull
  public final TextView more;

  private ItemViewWaterFallHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvModelTitle, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.modelTitle = tvModelTitle;
    this.more = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewWaterFallHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewWaterFallHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's own root is returned instead of the parent. The manual
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_water_fall_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewWaterFallHeaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // tvModelTitle is looked up before tvMore, so if both are absent only tvModelTitle is
      // reported.
      id = com.hj.chen.lao0713.R.id.tvModelTitle;
      TextView tvModelTitle = rootView.findViewById(id);
      if (tvModelTitle == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only after both null checks pass. The root must be a ConstraintLayout for this
      // cast.
      return new ItemViewWaterFallHeaderBinding((ConstraintLayout) rootView, tvModelTitle, tvMore);
    }
    // id still names the lookup that failed. For example, with tvModelTitle found and tvMore
    // missing, id is tvMore and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
