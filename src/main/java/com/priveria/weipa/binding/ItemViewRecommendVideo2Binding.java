/*
 * Binds the item_view_recommend_video_2 layout, whose ConstraintLayout root holds a RecyclerView
 * and two TextViews. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up the three children by id and fills rootContainer with the root itself, so getRoot and
 * rootContainer return the same object. Any missing child ends binding with a NullPointerException
 * naming its id.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class ItemViewRecommendVideo2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView tvModelTitle;

  @NonNull
  public final TextView tvMore;

  private ItemViewRecommendVideo2Binding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootContainer,
      @NonNull TextView tvModelTitle, @NonNull TextView tvMore) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.rootContainer = rootContainer;
    this.tvModelTitle = tvModelTitle;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemViewRecommendVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewRecommendVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. The false flag keeps the returned view the layout's
    // root, which bind expects.
    View root = inflater.inflate(R.layout.item_view_recommend_video_2, parent, false);
    // A true flag requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewRecommendVideo2Binding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    // If recyclerView is missing, the NullPointerException is thrown before the root cast below is
    // ever tried. If recyclerView is found but tvModelTitle is not, id holds the tvModelTitle id
    // at the break.
    missingId: {
      id = com.hj.chen.lao0713.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootContainer is the root itself, not a lookup, so it has no missing-id check. A root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = com.hj.chen.lao0713.R.id.tvModelTitle;
      TextView tvModelTitle = rootView.findViewById(id);
      if (tvModelTitle == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      return new ItemViewRecommendVideo2Binding((ConstraintLayout) rootView, recyclerView,
          rootContainer, tvModelTitle, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
