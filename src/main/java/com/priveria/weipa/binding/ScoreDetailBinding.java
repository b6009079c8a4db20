/*
 * Binds a score detail row whose root is a ConstraintLayout to a divider view and three task
 * TextViews. inflate passes the new tree to bind, which treats the root itself as
 * layoutTaskEveryDay and finds the other four views by id. If one is missing, bind throws with the
 * first missing id's name.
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

public final class ScoreDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind stores the root here, so this field and getRoot refer to the same object.
   */
  @NonNull
  public final ConstraintLayout layoutTaskEveryDay;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTaskDate;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTaskValue;

  private ScoreDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTaskEveryDay, @NonNull View line, @NonNull TextView tvTaskDate,
      @NonNull TextView tvTaskTitle, @NonNull TextView tvTaskValue) {
    this.rootView = rootView;
    this.layoutTaskEveryDay = layoutTaskEveryDay;
    this.line = line;
    this.tvTaskDate = tvTaskDate;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTaskValue = tvTaskValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the row root itself for bind. Attaching with a
    // null parent would fail on addView.
    View root = inflater.inflate(R.layout.item_score_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is a cast rather than a lookup, so it cannot break to the error path. A root of
      // another type throws ClassCastException before id is first assigned.
      ConstraintLayout layoutTaskEveryDay = (ConstraintLayout) rootView;

      id = com.hj.chen.lao0713.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // Example: if line is present but tv_task_date is absent, the break leaves id set to
      // tv_task_date and the message names it. tv_task_title and tv_task_value are never checked.
      id = R.id.tv_task_date;
      TextView tvTaskDate = rootView.findViewById(id);
      if (tvTaskDate == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = rootView.findViewById(id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_value;
      TextView tvTaskValue = rootView.findViewById(id);
      if (tvTaskValue == null) {
        break missingId;
      }

      return new ScoreDetailBinding((ConstraintLayout) rootView, layoutTaskEveryDay, line,
          tvTaskDate, tvTaskTitle, tvTaskValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
