/*
 * Binds the item_view_share_text layout, whose root ConstraintLayout also serves as the share
 * container. Its three text views are found by id. inflate builds the tree and defers to bind,
 * which returns a binding only when all three text views exist and otherwise throws, naming the
 * first one missing.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class ItemViewShareTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llShareTextContainer;

  @NonNull
  public final TextView tvCove;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvTextShare;

  private ItemViewShareTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llShareTextContainer, @NonNull TextView tvCove,
      @NonNull TextView tvShareTitle, @NonNull TextView tvTextShare) {
    this.rootView = rootView;
    this.llShareTextContainer = llShareTextContainer;
    this.tvCove = tvCove;
    this.tvShareTitle = tvShareTitle;
    this.tvTextShare = tvTextShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewShareTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewShareTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching. addView below attaches only when requested,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.item_view_share_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewShareTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // No lookup here: the container is the root itself, so llShareTextContainer and getRoot()
      // return the same object. A root that is not a ConstraintLayout throws ClassCastException
      // before any text view is checked.
      ConstraintLayout llShareTextContainer = (ConstraintLayout) rootView;

      // Every id in this file comes from the imported R.
      id = R.id.tvCove;
      TextView tvCove = rootView.findViewById(id);
      if (tvCove == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      TextView tvShareTitle = rootView.findViewById(id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tvTextShare;
      TextView tvTextShare = rootView.findViewById(id);
      if (tvTextShare == null) {
        break missingId;
      }

      return new ItemViewShareTextBinding((ConstraintLayout) rootView, llShareTextContainer,
          tvCove, tvShareTitle, tvTextShare);
    }
    // For example, with tvCove and tvShareTitle present but tvTextShare missing, id is
    // R.id.tvTextShare, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
