/*
 * Wraps the base toolbar layout, whose root is itself a Toolbar containing two TextViews. inflate
 * loads layout_base_toolbar and calls bind, which exposes the root both through getRoot and as
 * basisToolBar, then finds the two TextViews in order. A missing TextView id ends in
 * NullPointerException with that id's resource name. A root that is not a Toolbar fails earlier,
 * with ClassCastException.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class ToolbarBaseBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * This is the same object as rootView; bind does not search for it.
   */
  @NonNull
  public final Toolbar basisToolBar;

  @NonNull
  public final TextView toolbarOther;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarBaseBinding(@NonNull Toolbar rootView, @NonNull Toolbar basisToolBar,
      @NonNull TextView toolbarOther, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.basisToolBar = basisToolBar;
    this.toolbarOther = toolbarOther;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_base_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBaseBinding bind(@NonNull View rootView) {
    // The cast comes before the lookups, so a wrong root type is reported before any missing
    // child.
    Toolbar basisToolBar = (Toolbar) rootView;

    int id;
    missingId: {
      id = R.id.toolbarOther;
      TextView toolbarOther = rootView.findViewById(id);
      if (toolbarOther == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Both Toolbar arguments are the one root view, and the second cast cannot fail once the
      // first has passed.
      return new ToolbarBaseBinding((Toolbar) rootView, basisToolBar, toolbarOther, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
