/*
 * Binds the view_diamond_label layout, whose LinearLayout root is also exposed as
 * llDiamondContainer2 and which holds one TextView for the coin number. The inflate overloads
 * build the tree and call bind. bind casts the root, looks up tvCoinNum, and either returns the
 * binding or throws a NullPointerException naming that id.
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

public final class ViewDiamondLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDiamondContainer2;

  @NonNull
  public final TextView tvCoinNum;

  private ViewDiamondLabelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDiamondContainer2, @NonNull TextView tvCoinNum) {
    this.rootView = rootView;
    this.llDiamondContainer2 = llDiamondContainer2;
    this.tvCoinNum = tvCoinNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiamondLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiamondLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only sets up LayoutParams; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_diamond_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiamondLabelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Taken from the root by cast, not by id, so it cannot trigger the missing-view path. A root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout llDiamondContainer2 = (LinearLayout) rootView;

      // tvCoinNum is the only id looked up, so it is the only id the exception can report.
      id = com.hj.chen.lao0713.R.id.tvCoinNum;
      TextView tvCoinNum = rootView.findViewById(id);
      if (tvCoinNum == null) {
        break missingId;
      }

      // rootView and llDiamondContainer2 end up holding the same LinearLayout.
      return new ViewDiamondLabelBinding((LinearLayout) rootView, llDiamondContainer2, tvCoinNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
