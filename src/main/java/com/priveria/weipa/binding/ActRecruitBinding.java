/*
 * Wraps the act_recruit layout in a typed view holder. inflate builds the view tree from the
 * layout resource, attaches it to a parent only on request, and passes the root to bind. bind
 * finds the four child views by id and stores them in final fields. A binding therefore exists
 * only when every view was found; otherwise bind throws a NullPointerException naming the first id
 * that was missing.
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

import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.R;

public final class ActRecruitBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts it to ConstraintLayout, so a layout
   * with another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgHead;

  @NonNull
  public final ImageView ivTelegram;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAccount;

  private ActRecruitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgHead,
      @NonNull ImageView ivTelegram, @NonNull TitleView titleView, @NonNull TextView tvAccount) {
    this.rootView = rootView;
    this.bgHead = bgHead;
    this.ivTelegram = ivTelegram;
    this.titleView = titleView;
    this.tvAccount = tvAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ActRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view. A non-null parent is still used to build
    // the root's layout params, and addView below attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.act_recruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRecruitBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, so it can be reported by name.
    int id;
    // Lookups run in field order. If both bg_head and tv_account are absent, the break after
    // bg_head leaves id at bg_head, and that is the name reported.
    missingId: {
      id = R.id.bg_head;
      ImageView bgHead = rootView.findViewById(id);
      if (bgHead == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_telegram;
      ImageView ivTelegram = rootView.findViewById(id);
      if (ivTelegram == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      return new ActRecruitBinding((ConstraintLayout) rootView, bgHead, ivTelegram, titleView,
          tvAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
