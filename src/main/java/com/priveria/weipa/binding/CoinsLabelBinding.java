/*
 * Inflates or binds the coin-label layout and holds typed references to its FrameLayout root and
 * the one TextView inside it. Both inflate overloads end in bind, which finds the TextView by id
 * and throws if it is absent, so an instance exists only once its view has been found.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class CoinsLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCoinContent;

  private CoinsLabelBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCoinContent) {
    this.rootView = rootView;
    this.tvCoinContent = tvCoinContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinsLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinsLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the inflater return the layout's own root instead of the
    // parent, while the parent still supplies layout params; attaching is then done by hand.
    View root = inflater.inflate(R.layout.layout_coins_label, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinsLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike most ids in these bindings, this one comes from com.priveria.weipa.R.
      id = R.id.tvCoinContent;
      TextView tvCoinContent = rootView.findViewById(id);
      if (tvCoinContent == null) {
        break missingId;
      }

      return new CoinsLabelBinding((FrameLayout) rootView, tvCoinContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
