/*
 * Binds a post row layout to typed fields over a ConstraintLayout root. The row holds title,
 * topic, time and count text views, a surplus text view, two plain marker views and a
 * RecyclerView. inflate builds R.layout.item_user_posts and passes it to bind. bind runs eight
 * lookups in field order and constructs the binding only when none of them comes back null.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;
import com.noober.background.view.BLTextView;

public final class UserPostsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView countView;

  /**
   * Typed as plain View, so any widget class with this id satisfies the binding.
   */
  @NonNull
  public final View dotView;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BLTextView surplusView;

  @NonNull
  public final AppCompatTextView timeView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView topicView;

  /**
   * Private; instances exist only through bind, which has already checked that every argument is
   * non-null.
   */
  private UserPostsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView countView, @NonNull View dotView, @NonNull View lineView,
      @NonNull RecyclerView recyclerView, @NonNull BLTextView surplusView,
      @NonNull AppCompatTextView timeView, @NonNull AppCompatTextView titleView,
      @NonNull AppCompatTextView topicView) {
    this.rootView = rootView;
    this.countView = countView;
    this.dotView = dotView;
    this.lineView = lineView;
    this.recyclerView = recyclerView;
    this.surplusView = surplusView;
    this.timeView = timeView;
    this.titleView = titleView;
    this.topicView = topicView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPostsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPostsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root; callers passing true must also
    // supply a parent.
    View root = inflater.inflate(R.layout.item_user_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPostsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is assigned before each search, so a break leaves the id of the first view not found;
    // e.g. if dotView is absent, the exception names dotView and lineView and the later ids are
    // never searched.
    missingId: {
      id = R.id.countView;
      AppCompatTextView countView = rootView.findViewById(id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.dotView;
      // dotView and lineView are found as plain Views, so their class never causes a cast failure.
      View dotView = rootView.findViewById(id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      // recyclerView and titleView ids come from a different generated R class than the rest, but
      // they are still searched in this row's view tree.
      id = com.hj.chen.lao0713.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.surplusView;
      // The found view is assigned to BLTextView, so a view with this id of another class throws
      // ClassCastException rather than taking the not-found path.
      BLTextView surplusView = rootView.findViewById(id);
      if (surplusView == null) {
        break missingId;
      }

      id = R.id.timeView;
      AppCompatTextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.titleView;
      AppCompatTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.topicView;
      AppCompatTextView topicView = rootView.findViewById(id);
      if (topicView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws even when all eight children are
      // found.
      return new UserPostsItemBinding((ConstraintLayout) rootView, countView, dotView, lineView,
          recyclerView, surplusView, timeView, titleView, topicView);
    }
    // Only reached after a break; the resource name of id identifies which of the eight views was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
