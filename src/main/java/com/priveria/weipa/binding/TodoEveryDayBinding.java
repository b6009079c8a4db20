/*
 * Binds the fragment_todo_every_day layout, whose only view is a RecyclerView that serves both as
 * the root and as layoutAllWelfareTasks, so bind does no id lookups.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class TodoEveryDayBinding implements ViewBinding {
  @NonNull
  private final RecyclerView root;

  @NonNull
  public final RecyclerView layoutAllWelfareTasks;

  private TodoEveryDayBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView layoutAllWelfareTasks) {
    this.root = rootView;
    this.layoutAllWelfareTasks = layoutAllWelfareTasks;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static TodoEveryDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoEveryDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation with addView, so a true flag requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_todo_every_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoEveryDayBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, and a null rootView is the one failure
    // reported, with the parameter name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object fills both fields, and a root that is not a RecyclerView throws
    // ClassCastException here.
    RecyclerView layoutAllWelfareTasks = (RecyclerView) rootView;

    return new TodoEveryDayBinding((RecyclerView) rootView, layoutAllWelfareTasks);
  }
}
