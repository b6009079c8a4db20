/*
 * Binds item_view_vip_type_top_activity, whose ConstraintLayout root is exposed both by getRoot
 * and as viewRoot, plus an ImageView and a TextView found by id. bind checks the two children in
 * order and throws naming the first one absent; inflate builds the tree and defers to bind.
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

public final class VipTypeTopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ConstraintLayout viewRoot;

  private VipTypeTopItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCopy,
      @NonNull TextView tvContent, @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.tvContent = tvContent;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipTypeTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipTypeTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_vip_type_top_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipTypeTopItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both ids come from the other R class, while the layout comes from this module's R. Unlike
      // FollowItemBinding, the root cast happens after these checks, so a missing child is
      // reported before a wrong root type.
      id = com.hj.chen.lao0713.R.id.ivCopy;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // viewRoot is not looked up: it is the root itself, the same object getRoot returns.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      return new VipTypeTopItemBinding((ConstraintLayout) rootView, ivCopy, tvContent, viewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
