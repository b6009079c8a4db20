/*
 * Binds a selectable topic-type item that has a check icon, a header view, a title and a
 * description. inflate builds the item and hands it to bind, which looks up four children by id
 * and also exposes the root under a second field. The whole bind either succeeds or throws, so
 * holders can use every field without checking for null.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;
import com.priveria.weipa.widget.LabelHeaderLayout;

public final class ItemTopicTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final LabelHeaderLayout headerLayout;

  /**
   * Holds the same object as root, because bind assigns the cast root view rather than finding a
   * child.
   */
  @NonNull
  public final ConstraintLayout topicRoot;

  @NonNull
  public final TextView describeText;

  @NonNull
  public final TextView titleText;

  private ItemTopicTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGou,
      @NonNull LabelHeaderLayout ivImage, @NonNull ConstraintLayout topicRootView,
      @NonNull TextView tvDescribe, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.checkIcon = ivGou;
    this.headerLayout = ivImage;
    this.topicRoot = topicRootView;
    this.describeText = tvDescribe;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTopicTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the item is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_topic_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that was not found.
    int id;
    missingId: {
      // The check icon and header are resolved from com.hj.chen.lao0713.R rather than the imported
      // R.
      id = com.hj.chen.lao0713.R.id.ivGou;
      ImageView ivGou = rootView.findViewById(id);
      if (ivGou == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ivImage;
      LabelHeaderLayout ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast sits between the lookups: a non-ConstraintLayout root throws ClassCastException
      // before tvDescribe and tvTitle are searched for.
      ConstraintLayout topicRootView = (ConstraintLayout) rootView;

      id = com.hj.chen.lao0713.R.id.tvDescribe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTopicTypeBinding((ConstraintLayout) rootView, ivGou, ivImage, topicRootView,
          tvDescribe, tvTitle);
    }
    // The id still holds the lookup that failed, for example tvTitle when only the title text is
    // absent, and getResourceName turns it into package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
