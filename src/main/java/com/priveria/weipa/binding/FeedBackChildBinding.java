/*
 * Binds a layout whose root is a LinearLayout to its single required TextView, tvTips. Both
 * inflate overloads build the view tree and hand it to bind, which looks up tvTips and throws with
 * its resource name when it is absent, so a binding never holds a null view.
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

public final class FeedBackChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTips;

  private FeedBackChildBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's own root, which bind needs. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_view_feed_back_boot_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackChildBinding bind(@NonNull View rootView) {
    int id = com.hj.chen.lao0713.R.id.tvTips;
    TextView tvTips = rootView.findViewById(id);
    // With only one view there is no labeled block: the missing id is turned into its name here
    // and thrown directly.
    if (tvTips == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FeedBackChildBinding((LinearLayout) rootView, tvTips);
  }
}
