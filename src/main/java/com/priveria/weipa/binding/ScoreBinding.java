/*
 * Binds the activity_score layout, a ConstraintLayout root holding a RecyclerView and a TitleView,
 * and also exposes the root itself as rootContainer. inflate creates the tree and delegates to
 * bind, which finds the two children by id and throws naming the first one absent.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.R;

public final class ScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TitleView titleView;

  private ScoreBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView listView,
      @NonNull ConstraintLayout rootContainer, @NonNull TitleView titleView) {
    this.root = rootView;
    this.listView = listView;
    this.rootContainer = rootContainer;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only; attaching is explicit and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = com.hj.chen.lao0713.R.id.listView;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The root is used directly rather than looked up, so rootContainer and root are the same
      // object and this step cannot break out; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = com.hj.chen.lao0713.R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ScoreBinding((ConstraintLayout) rootView, listView, rootContainer, titleView);
    }
    // id holds either listView or titleView here, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
