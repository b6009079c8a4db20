/*
 * Binds the view_search_history layout, a ConstraintLayout holding a clear icon, a list and a text
 * label, to typed fields. The inflate overloads inflate that layout and call bind. bind finds the
 * three children by id and throws naming the first one that is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class ViewSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * rubbishIcon is bound from ivRubbish and hotRecommendText from tvHotRecommend; recyclerView
   * keeps its name but uses the id recycler_view.
   */
  @NonNull
  public final ImageView rubbishIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView hotRecommendText;

  private ViewSearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRubbish, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvHotRecommend) {
    this.rootView = rootView;
    this.rubbishIcon = ivRubbish;
    this.recyclerView = recyclerView;
    this.hotRecommendText = tvHotRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent only for layout params, and calls addView when attachToParent is
   * true, which throws NullPointerException if the parent is null.
   */
  @NonNull
  public static ViewSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run ivRubbish, recycler_view, tvHotRecommend, and the first null ends the block.
   */
  @NonNull
  public static ViewSearchHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.ivRubbish;
      ImageView ivRubbish = rootView.findViewById(id);
      if (ivRubbish == null) {
        break missingId;
      }

      // Only this id comes from com.hj.chen.lao0713.R; the other two come from this package's R.
      id = com.hj.chen.lao0713.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvHotRecommend;
      TextView tvHotRecommend = rootView.findViewById(id);
      if (tvHotRecommend == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ViewSearchHistoryBinding((ConstraintLayout) rootView, ivRubbish, recyclerView,
          tvHotRecommend);
    }
    // A missing tvHotRecommend, for instance, yields "Missing required view with ID:
    // …:id/tvHotRecommend".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
