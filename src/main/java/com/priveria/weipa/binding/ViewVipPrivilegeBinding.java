/*
 * Binds the view_vip_privilege layout, whose root is a LinearLayout holding a RecyclerView and a
 * title TextView. inflate creates the tree, and bind finds both children by id, failing with the
 * name of the first one missing.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class ViewVipPrivilegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle11;

  private ViewVipPrivilegeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle11) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvTitle11 = tvTitle11;
  }

  /**
   * Returns LinearLayout rather than a plain View, so callers get the root's concrete type without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the addView below is the only step that attaches the root.
    View root = inflater.inflate(R.layout.view_vip_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipPrivilegeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the list is missing, id still holds its id at the break, and the title lookup never
      // runs.
      id = com.hj.chen.lao0713.R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle11;
      TextView tvTitle11 = (TextView) rootView.findViewById(id);
      if (tvTitle11 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown here.
      return new ViewVipPrivilegeBinding((LinearLayout) rootView, recyclerView, tvTitle11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
