/*
 * Binds item_welfare_exchange, a task row. inflate builds the row and hands its root to bind,
 * which looks up the row's children by id, and all of those ids come from com.priveria.weipa.R.
 * The container field is not looked up: bind reuses the root for it. Instances come only from
 * inflate or bind, so every field is non-null once binding returns, and the first missing child
 * ends binding with a NullPointerException naming its resource.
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

public final class WelfareExchangeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTaskIcon;

  /**
   * Holds the same object as rootView, so taskContainer and getRoot() return one ConstraintLayout;
   * changes through either affect the whole row.
   */
  @NonNull
  public final ConstraintLayout taskContainer;

  /**
   * Typed as plain View, so the line_one element may be any view type and callers get only View
   * methods on it.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView tvTaskActionState;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTaskTitleHint;

  @NonNull
  public final TextView tvTaskValue;

  /**
   * Parameter names differ from the fields they fill: layoutTaskEveryDay goes to taskContainer and
   * lineOne goes to viewLine.
   */
  private WelfareExchangeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTaskIcon,
      @NonNull ConstraintLayout layoutTaskEveryDay, @NonNull View lineOne,
      @NonNull TextView tvTaskActionState, @NonNull TextView tvTaskTitle,
      @NonNull TextView tvTaskTitleHint, @NonNull TextView tvTaskValue) {
    this.rootView = rootView;
    this.ivTaskIcon = ivTaskIcon;
    this.taskContainer = layoutTaskEveryDay;
    this.viewLine = lineOne;
    this.tvTaskActionState = tvTaskActionState;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTaskTitleHint = tvTaskTitleHint;
    this.tvTaskValue = tvTaskValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareExchangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the row root, which bind and
    // taskContainer both depend on; addView attaches it only on request and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_welfare_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareExchangeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_task_icon;
      ImageView ivTaskIcon = rootView.findViewById(id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException right after iv_task_icon was found and before
      // line_one is checked.
      ConstraintLayout layoutTaskEveryDay = (ConstraintLayout) rootView;

      id = R.id.line_one;
      View lineOne = rootView.findViewById(id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.tv_task_action_state;
      TextView tvTaskActionState = rootView.findViewById(id);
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

      id = R.id.tv_task_value;
      TextView tvTaskValue = rootView.findViewById(id);
      if (tvTaskValue == null) {
        break missingId;
      }

      return new WelfareExchangeItemBinding((ConstraintLayout) rootView, ivTaskIcon,
          layoutTaskEveryDay, lineOne, tvTaskActionState, tvTaskTitle, tvTaskTitleHint, tvTaskValue);
    }
    // Example: if iv_task_icon and line_one are found but tv_task_action_state is not, id holds
    // that value here and the message names tv_task_action_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
