/*
 * Gives typed access to the thirteen child views of the publishing layout: a text input, an image
 * picker view, a scroll container, a title bar, text views and three plain views. inflate creates
 * the tree and passes its root to bind. bind resolves every child by ID in declaration order and
 * either builds the binding or throws, naming the first ID not found. The resulting object holds
 * only these references and keeps no other state.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.R;
import com.priveria.weipa.ui.feedback.widget.FeedbackImagePickView;

/**
 * ViewBinding for {@code R.layout.activity_publish_experience}.
 */
public final class ExperiencePublishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as EditText, so the view under this ID must be an EditText or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final EditText jinLiDes;

  @NonNull
  public final ImageView floorAvatar;

  @NonNull
  public final FeedbackImagePickView pickView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView jinLiPicture;

  @NonNull
  public final TextView jinLin;

  @NonNull
  public final TextView publish;

  /**
   * background, line and space are typed as plain View, so any view under their IDs is accepted
   * without a narrowing cast.
   */
  @NonNull
  public final View background;

  @NonNull
  public final View line;

  @NonNull
  public final View space;

  private ExperiencePublishBinding(@NonNull ConstraintLayout rootView, @NonNull EditText jinLiDes,
      @NonNull ImageView floorAvatar, @NonNull FeedbackImagePickView pickView,
      @NonNull NestedScrollView scrollView, @NonNull TitleView titleView, @NonNull TextView amount,
      @NonNull TextView content, @NonNull TextView jinLiPicture, @NonNull TextView jinLin,
      @NonNull TextView publish, @NonNull View background, @NonNull View line,
      @NonNull View space) {
    this.root = rootView;
    this.jinLiDes = jinLiDes;
    this.floorAvatar = floorAvatar;
    this.pickView = pickView;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.amount = amount;
    this.content = content;
    this.jinLiPicture = jinLiPicture;
    this.jinLin = jinLin;
    this.publish = publish;
    this.background = background;
    this.line = line;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExperiencePublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExperiencePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root instead of parent. Attaching then happens
    // once, through addView, and only when asked. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_publish_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExperiencePublishBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor and landing
    // on the error path below.
    missingId: {
      id = com.hj.chen.lao0713.R.id.etJinLiDes;
      EditText jinLiDes = rootView.findViewById(id);
      if (jinLiDes == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ivFloorAvatar;
      ImageView floorAvatar = rootView.findViewById(id);
      if (floorAvatar == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.pickView;
      FeedbackImagePickView pickView = rootView.findViewById(id);
      if (pickView == null) {
        break missingId;
      }

      // Example: if this scroll view is absent, the first three lookups succeed, id holds this ID
      // when the break happens, and the thrown message names it.
      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvAmount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvContent;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvJinLiPicture;
      TextView jinLiPicture = rootView.findViewById(id);
      if (jinLiPicture == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvJinLin;
      TextView jinLin = rootView.findViewById(id);
      if (jinLin == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvPublish;
      TextView publish = rootView.findViewById(id);
      if (publish == null) {
        break missingId;
      }

      // findViewById returns the first match in the tree, so a duplicate ID in the layout binds
      // whichever view is found first.
      id = R.id.viewBg;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.viewSpace;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups found a view. The cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ExperiencePublishBinding((ConstraintLayout) rootView, jinLiDes, floorAvatar,
          pickView, scrollView, titleView, amount, content, jinLiPicture, jinLin, publish,
          background, line, space);
    }
    // Uses id as left by the failed lookup, so only the first missing view is reported even if
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
