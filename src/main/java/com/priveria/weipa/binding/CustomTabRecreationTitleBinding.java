/*
 * Wraps a layout whose root view is itself a single TextView, so binding needs no child lookups.
 * Both inflate overloads lead to bind, which checks the root for null and casts it to TextView.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

/**
 * ViewBinding for {@code R.layout.custom_tab_recreation_title}.
 */
public final class CustomTabRecreationTitleBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView text;

  /**
   * bind passes the same object for both arguments, so getRoot() and the text field refer to one
   * TextView.
   */
  private CustomTabRecreationTitleBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.root = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static CustomTabRecreationTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabRecreationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout's own root rather than parent;
    // attaching is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_tab_recreation_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabRecreationTitleBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check the binding could hold null views;
    // the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text = (TextView) rootView;

    return new CustomTabRecreationTitleBinding((TextView) rootView, text);
  }
}
