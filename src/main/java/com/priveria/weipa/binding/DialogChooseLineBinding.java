/*
 * Binds the dialog_choose_line layout, a ConstraintLayout root holding a close icon, a
 * RecyclerView of lines and a title. inflate creates the tree and hands it to bind, which resolves
 * the three children in order. bind returns a complete binding or throws a NullPointerException
 * naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class DialogChooseLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final RecyclerView rvLines;

  @NonNull
  public final TextView tvTitle;

  private DialogChooseLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull RecyclerView rvLines, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.rvLines = rvLines;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root can be attached explicitly below. That attach
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseLineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is assigned before each lookup so that a break leaves the failing one. If iv_close_dialog
    // and rv_lines resolve but tv_title does not, the exception names tv_title.
    missingId: {
      id = com.hj.chen.lao0713.R.id.iv_close_dialog;
      ImageView ivCloseDialog = rootView.findViewById(id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.rv_lines;
      RecyclerView rvLines = rootView.findViewById(id);
      if (rvLines == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here after
      // all lookups succeed.
      return new DialogChooseLineBinding((ConstraintLayout) rootView, ivCloseDialog, rvLines,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
