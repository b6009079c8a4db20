/*
 * Gives typed access to the dialog_fragment_item_list layout: a cancel icon, the root LinearLayout
 * and a RecyclerView. inflate creates the view tree and delegates to bind, which looks up the two
 * children by id and throws if either is missing. A returned binding therefore always holds
 * non-null references. llParent and getRoot refer to the same root object.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class DialogFragmentItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView rvAppsAd;

  private DialogFragmentItemListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull LinearLayout llParent, @NonNull RecyclerView rvAppsAd) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.llParent = llParent;
    this.rvAppsAd = rvAppsAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_item_list, parent, false);
    // With attachToParent set, the inflated root is added to the given parent. Without it, the
    // caller must add getRoot to a container itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentItemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.hj.chen.lao0713.R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      // The root doubles as llParent, so no id lookup is needed. A root that is not a LinearLayout
      // fails this cast with ClassCastException.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.rv_apps_ad;
      RecyclerView rvAppsAd = rootView.findViewById(id);
      if (rvAppsAd == null) {
        break missingId;
      }

      return new DialogFragmentItemListBinding((LinearLayout) rootView, ivCancel, llParent,
          rvAppsAd);
    }
    // For example, if the cancel icon is found but the list is not, id still holds the list's
    // constant at this point. The exception therefore reports the list's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
