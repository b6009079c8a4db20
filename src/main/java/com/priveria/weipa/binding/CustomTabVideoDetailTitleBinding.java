/*
 * Wraps an inflated custom_tab_video_detail_title layout whose root is a single TextView, exposing
 * that view as both the root and customText. Callers either inflate the layout, which delegates to
 * bind, or pass an existing view straight to bind.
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

public final class CustomTabVideoDetailTitleBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView customText;

  private CustomTabVideoDetailTitleBinding(@NonNull TextView rootView,
      @NonNull TextView customText) {
    this.root = rootView;
    this.customText = customText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static CustomTabVideoDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabVideoDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets it supply the root's layout params; attaching
    // happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_tab_video_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabVideoDetailTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view, so root and customText hold the same object; a root that
    // is not a TextView fails this cast with ClassCastException.
    TextView customText = (TextView) rootView;

    return new CustomTabVideoDetailTitleBinding((TextView) rootView, customText);
  }
}
