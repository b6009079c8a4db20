/*
 * Gives typed access to the post-item layout: a BLConstraintLayout root plus thirteen child views,
 * including an avatar, three image slots and several text fields. inflate creates the view tree
 * and passes it to bind. bind resolves every id in alphabetical field order and builds the binding
 * only when all of them are found. A missing view ends the lookup at once and raises an exception
 * naming that id. The ids come from two R classes, and every constant must match a view in the
 * inflated layout.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class ItemPostsBinding implements ViewBinding {
  /**
   * This is the view that bind searched and cast; getRoot returns this same instance each time.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final AppCompatTextView commentView;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final BLTextView followView;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageThree;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView praiseView;

  @NonNull
  public final BLTextView surplusView;

  @NonNull
  public final AppCompatTextView timeView;

  @NonNull
  public final AppCompatTextView topicView;

  @NonNull
  public final AppCompatTextView watchView;

  private ItemPostsBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView avatarView, @NonNull AppCompatTextView commentView,
      @NonNull AppCompatTextView contentView, @NonNull BLTextView followView,
      @NonNull AppCompatImageView imageOne, @NonNull AppCompatImageView imageThree,
      @NonNull AppCompatImageView imageTwo, @NonNull AppCompatTextView nameView,
      @NonNull AppCompatTextView praiseView, @NonNull BLTextView surplusView,
      @NonNull AppCompatTextView timeView, @NonNull AppCompatTextView topicView,
      @NonNull AppCompatTextView watchView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.commentView = commentView;
    this.contentView = contentView;
    this.followView = followView;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.nameView = nameView;
    this.praiseView = praiseView;
    this.surplusView = surplusView;
    this.timeView = timeView;
    this.topicView = topicView;
    this.watchView = watchView;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root rather than the parent; the
    // parent is used only to build layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostsBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block so that, after a break, it still names the lookup that
    // failed.
    int id;
    // For example, if avatarView and nameView are both present but imageOne is missing, the break
    // happens at imageOne, and nameView and the later views are never looked up.
    missingId: {
      // This id is taken from a different R class than the neighbouring R.id lookups; it must
      // still match a view in item_posts, or findViewById returns null.
      id = com.hj.chen.lao0713.R.id.avatarView;
      AppCompatImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.commentView;
      AppCompatTextView commentView = rootView.findViewById(id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.contentView;
      AppCompatTextView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.followView;
      BLTextView followView = rootView.findViewById(id);
      if (followView == null) {
        break missingId;
      }

      // The three image views are looked up in name order one, three, two, so when several are
      // missing, imageThree is reported before imageTwo.
      id = R.id.imageOne;
      AppCompatImageView imageOne = rootView.findViewById(id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.imageThree;
      AppCompatImageView imageThree = rootView.findViewById(id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      AppCompatImageView imageTwo = rootView.findViewById(id);
      if (imageTwo == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.nameView;
      AppCompatTextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.praiseView;
      AppCompatTextView praiseView = rootView.findViewById(id);
      if (praiseView == null) {
        break missingId;
      }

      id = R.id.surplusView;
      BLTextView surplusView = rootView.findViewById(id);
      if (surplusView == null) {
        break missingId;
      }

      id = R.id.timeView;
      AppCompatTextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.topicView;
      AppCompatTextView topicView = rootView.findViewById(id);
      if (topicView == null) {
        break missingId;
      }

      id = R.id.watchView;
      AppCompatTextView watchView = rootView.findViewById(id);
      if (watchView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a BLConstraintLayout; another root type throws
      // ClassCastException.
      return new ItemPostsBinding((BLConstraintLayout) rootView, avatarView, commentView,
          contentView, followView, imageOne, imageThree, imageTwo, nameView, praiseView,
          surplusView, timeView, topicView, watchView);
    }
    // getResourceName returns "package:type/entry" and throws Resources.NotFoundException if the
    // id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
