/*
 * Gives typed access to the item_choose_line layout, whose LinearLayout root holds a single
 * TextView. Both inflate overloads inflate the layout and pass its root to bind. bind looks up the
 * text view by id and throws with the resource name if it is absent, so a returned binding always
 * has both references set.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class ChooseLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView line;

  private ChooseLineItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLine) {
    this.root = rootView;
    this.line = tvLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChooseLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; with attachToRoot false the
    // inflater returns the layout's own root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.item_choose_line, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseLineItemBinding bind(@NonNull View rootView) {
    int id = R.id.tv_line;
    TextView tvLine = rootView.findViewById(id);
    if (tvLine == null) {
      // The message uses the full resource name instead of the bare integer id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a LinearLayout; any other root type throws
    // ClassCastException here.
    return new ChooseLineItemBinding((LinearLayout) rootView, tvLine);
  }
}
