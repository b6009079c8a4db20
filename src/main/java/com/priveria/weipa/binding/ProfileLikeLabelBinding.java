/*
 * Binds a list item layout rooted in a ConstraintLayout to a LabelHeaderLayout and two TextViews.
 * inflate builds the tree and passes it to bind, which finds the three children in order. If one
 * is missing, bind throws naming the first missing id, before any binding exists.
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
import com.priveria.weipa.widget.LabelHeaderLayout;

public final class ProfileLikeLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelHeaderLayout labelHeaderLayout;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all three lookups have passed, so none of the fields is null.
   */
  private ProfileLikeLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelHeaderLayout labelHeaderLayout, @NonNull TextView tvDetail,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.labelHeaderLayout = labelHeaderLayout;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileLikeLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLikeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the item root, not parent, comes back for bind. The parent only
    // supplies LayoutParams, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_profile_like_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileLikeLabelBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks to the error path below with id still set to that view. For
    // example, if labelHeaderLayout is found but tvDetail is not, the message names tvDetail and
    // tvTitle is never looked up.
    missingId: {
      id = com.hj.chen.lao0713.R.id.labelHeaderLayout;
      LabelHeaderLayout labelHeaderLayout = rootView.findViewById(id);
      if (labelHeaderLayout == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvDetail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ProfileLikeLabelBinding((ConstraintLayout) rootView, labelHeaderLayout, tvDetail,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
