/*
 * Binds a task row: an icon, a title, a hint line and an action-state label, inside a
 * ConstraintLayout root. inflate builds the row and bind resolves the children. The root itself is
 * also exposed as layoutTaskEveryDay, so that field and getRoot return the same object. Any absent
 * child makes bind throw with that child's resource name.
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
import com.noober.background.view.BLTextView;

public final class TodoTaskItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final ConstraintLayout layoutTaskEveryDay;

  @NonNull
  public final BLTextView tvTaskActionState;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTaskTitleHint;

  private TodoTaskItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTaskIcon,
      @NonNull ConstraintLayout layoutTaskEveryDay, @NonNull BLTextView tvTaskActionState,
      @NonNull TextView tvTaskTitle, @NonNull TextView tvTaskTitleHint) {
    this.rootView = rootView;
    this.ivTaskIcon = ivTaskIcon;
    this.layoutTaskEveryDay = layoutTaskEveryDay;
    this.tvTaskActionState = tvTaskActionState;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTaskTitleHint = tvTaskTitleHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the row is attached only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.todo_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoTaskItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_task_icon;
      ImageView ivTaskIcon = rootView.findViewById(id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      // No lookup here: the root view is used directly, so this step cannot break out and id still
      // holds iv_task_icon's id. The cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout layoutTaskEveryDay = (ConstraintLayout) rootView;

      // id is reassigned after the root step so a failure below reports this label rather than the
      // icon.
      id = R.id.tv_task_action_state;
      BLTextView tvTaskActionState = rootView.findViewById(id);
      if (tvTaskActionState == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = rootView.findViewById(id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_title_hint;
      TextView tvTaskTitleHint = rootView.findViewById(id);
      if (tvTaskTitleHint == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as layoutTaskEveryDay, so changes
      // through either field affect the same view.
      return new TodoTaskItemBinding((ConstraintLayout) rootView, ivTaskIcon, layoutTaskEveryDay,
          tvTaskActionState, tvTaskTitle, tvTaskTitleHint);
    }
    // Reached only through a break from one of the four looked-up children; the root-derived field
    // never leads here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
