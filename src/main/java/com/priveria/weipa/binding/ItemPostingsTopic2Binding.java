/*
 * Binds the item_postings_topic2 layout, whose root is a BLConstraintLayout holding one
 * AppCompatTextView. inflate creates the tree and optionally attaches it. bind finds the text view
 * by id and returns the binding, or throws a NullPointerException naming the id if the view is
 * absent.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;
import com.noober.background.view.BLConstraintLayout;

public final class ItemPostingsTopic2Binding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleView;

  private ItemPostingsTopic2Binding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to BLConstraintLayout, so callers get the concrete root
    // without casting.
    return rootView;
  }

  @NonNull
  public static ItemPostingsTopic2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostingsTopic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a given parent only supplies layout params, and
    // attachment happens through the addView below.
    View root = inflater.inflate(R.layout.item_postings_topic2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostingsTopic2Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, so it can be reported by name.
    int id;
    missingId: {
      // With a single lookup, a failure can only ever report titleView's id.
      id = com.hj.chen.lao0713.R.id.titleView;
      AppCompatTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ItemPostingsTopic2Binding((BLConstraintLayout) rootView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
