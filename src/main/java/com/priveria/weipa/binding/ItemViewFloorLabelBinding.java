/*
 * Binds the floor-label item layout, whose FrameLayout root holds a single content TextView.
 * inflate creates the tree from R.layout.item_view_floor_label, and bind looks up that one child.
 * If the child is absent, bind fails with the missing view's resource name.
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

public final class ItemViewFloorLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView content;

  private ItemViewFloorLabelBinding(@NonNull FrameLayout rootView, @NonNull TextView tvContent) {
    this.root = rootView;
    this.content = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemViewFloorLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewFloorLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true, the root is added to
    // parent explicitly, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_view_floor_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewFloorLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.hj.chen.lao0713.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with any other root type throws a
      // ClassCastException instead of returning a binding.
      return new ItemViewFloorLabelBinding((FrameLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
