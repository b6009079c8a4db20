/*
 * Binds the item_homepage_tag layout, whose ConstraintLayout root doubles as topicRoot, together
 * with a tvTitle text view exposed as title. The inflate overloads end in bind. bind takes the
 * root as topicRoot without a lookup and then looks up only the title, throwing with its resource
 * name if it is absent.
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

public final class ItemHomepageTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout topicRoot;

  @NonNull
  public final TextView title;

  private ItemHomepageTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout topicRootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.topicRoot = topicRootView;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomepageTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomepageTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root comes back instead of the parent, with the parent still
    // supplying layout parameters. A non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.item_homepage_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomepageTagBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // topicRoot is the root itself, so it is cast rather than looked up and can never be the
      // reported missing view. A non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout topicRootView = (ConstraintLayout) rootView;

      id = com.hj.chen.lao0713.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomepageTagBinding((ConstraintLayout) rootView, topicRootView, tvTitle);
    }
    // tvTitle is the only id that can reach this point, because the single break follows its
    // assignment. That is also what makes id definitely assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
