/*
 * Binds one comment row from item_comment: an avatar, a praise text, the body text, the user name,
 * the time, a reply text and a nested RecyclerView of replies. inflate builds the row and passes
 * it to bind, which resolves all seven children by id in declaration order. bind throws a
 * NullPointerException naming the first child that is absent, so a returned binding has every
 * field set. The root must be a ConstraintLayout for the final cast to succeed.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final AppCompatTextView commentPraiseView;

  @NonNull
  public final AppCompatTextView contentView;

  /**
   * 用户名
   */
  @NonNull
  public final AppCompatTextView nameView;

  /**
   * A nested list inside each row. It is found like any other child, and this class sets no
   * adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView replyListView;

  @NonNull
  public final AppCompatTextView replyView;

  /**
   * 用户时间
   */
  @NonNull
  public final AppCompatTextView timeView;

  private ItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarView, @NonNull AppCompatTextView commentPraiseView,
      @NonNull AppCompatTextView contentView, @NonNull AppCompatTextView nameView,
      @NonNull RecyclerView replyListView, @NonNull AppCompatTextView replyView,
      @NonNull AppCompatTextView timeView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.commentPraiseView = commentPraiseView;
    this.contentView = contentView;
    this.nameView = nameView;
    this.replyListView = replyListView;
    this.replyView = replyView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When the row is created for a list, passing the list as parent with attachToParent false
    // gives the row proper layout params. It is not added here, because the list adds rows itself.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Holds the constant of the lookup in progress, so the code after the block can name the view
    // that was not found.
    int id;
    missingId: {
      id = com.hj.chen.lao0713.R.id.avatarView;
      AppCompatImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.commentPraiseView;
      AppCompatTextView commentPraiseView = rootView.findViewById(id);
      if (commentPraiseView == null) {
        break missingId;
      }

      id = R.id.contentView;
      AppCompatTextView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.nameView;
      AppCompatTextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      // Lookups run in field order. If both replyListView and replyView were absent, only
      // replyListView would be reported, because its lookup comes first.
      id = R.id.replyListView;
      RecyclerView replyListView = rootView.findViewById(id);
      if (replyListView == null) {
        break missingId;
      }

      id = R.id.replyView;
      AppCompatTextView replyView = rootView.findViewById(id);
      if (replyView == null) {
        break missingId;
      }

      id = R.id.timeView;
      AppCompatTextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned views. Arguments follow the constructor's
      // parameter order, which matches the field order.
      return new ItemCommentBinding((ConstraintLayout) rootView, avatarView, commentPraiseView,
          contentView, nameView, replyListView, replyView, timeView);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
