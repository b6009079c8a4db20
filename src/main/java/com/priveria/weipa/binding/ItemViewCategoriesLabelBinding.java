/*
 * Binds item_view_categories_label, whose whole layout is a single TextView. The binding's only
 * child field is therefore the root view itself, and bind does no id lookup.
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

public final class ItemViewCategoriesLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLabel;

  private ItemViewCategoriesLabelBinding(@NonNull TextView rootView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewCategoriesLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewCategoriesLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_categories_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewCategoriesLabelBinding bind(@NonNull View rootView) {
    // This check throws a NullPointerException naming rootView even though the parameter is
    // annotated non-null, because the annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting rather than looking up means a root that is not a TextView fails with
    // ClassCastException. tvLabel and getRoot return the same object.
    TextView tvLabel = (TextView) rootView;

    return new ItemViewCategoriesLabelBinding((TextView) rootView, tvLabel);
  }
}
