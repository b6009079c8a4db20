/*
 * Binds view_item_add_label, a LinearLayout root with a single ImageView child held in tvLabel.
 * Both inflate paths end in bind, which returns a holder when the child is found and otherwise
 * throws a NullPointerException naming its id.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

/**
 * 添加标签item
 */
public final class ViewItemAddLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Typed as ImageView, so the view with the tvLabel id must be an ImageView.
   */
  @NonNull
  public final ImageView tvLabel;

  private ViewItemAddLabelBinding(@NonNull LinearLayout root, @NonNull ImageView tvLabel) {
    this.root = root;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewItemAddLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemAddLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is manual below, so bind receives the
    // LinearLayout root.
    View root = inflater.inflate(R.layout.view_item_add_label, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemAddLabelBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    missingId: {
      id = com.hj.chen.lao0713.R.id.tvLabel;
      ImageView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewItemAddLabelBinding((LinearLayout) rootView, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
