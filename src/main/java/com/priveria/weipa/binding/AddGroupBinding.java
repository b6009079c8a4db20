/*
 * Inflates or wraps the act_add_group layout and holds typed, non-null references to its fifteen
 * named child views plus the ConstraintLayout root. Both inflate overloads pass the inflated tree
 * to bind. bind looks up every child by id in a fixed order, then either builds the holder through
 * the private constructor or throws on the first id it cannot find. After creation, callers read
 * the public final fields directly and nothing is looked up again, so the references stay tied to
 * the view tree passed to bind.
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

public final class AddGroupBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object passed to bind, narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View bgTelegram1;

  @NonNull
  public final View bgTelegram2;

  @NonNull
  public final ImageView ivJoin1;

  @NonNull
  public final ImageView ivJoin2;

  @NonNull
  public final ImageView ivTelegram1;

  @NonNull
  public final ImageView ivTelegram2;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView businessCooperation;

  @NonNull
  public final TextView businessCooperation1;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView subTitle1;

  @NonNull
  public final TextView subTitle2;

  @NonNull
  public final TextView telegram1;

  @NonNull
  public final TextView telegram2;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private AddGroupBinding(@NonNull ConstraintLayout rootView, @NonNull View bgTelegram1,
      @NonNull View bgTelegram2, @NonNull ImageView ivJoin1, @NonNull ImageView ivJoin2,
      @NonNull ImageView ivTelegram1, @NonNull ImageView ivTelegram2, @NonNull TitleView titleView,
      @NonNull TextView account, @NonNull TextView businessCooperation,
      @NonNull TextView businessCooperation1, @NonNull TextView content,
      @NonNull TextView subTitle1, @NonNull TextView subTitle2, @NonNull TextView telegram1,
      @NonNull TextView telegram2) {
    this.root = rootView;
    this.bgTelegram1 = bgTelegram1;
    this.bgTelegram2 = bgTelegram2;
    this.ivJoin1 = ivJoin1;
    this.ivJoin2 = ivJoin2;
    this.ivTelegram1 = ivTelegram1;
    this.ivTelegram2 = ivTelegram2;
    this.titleView = titleView;
    this.account = account;
    this.businessCooperation = businessCooperation;
    this.businessCooperation1 = businessCooperation1;
    this.content = content;
    this.subTitle1 = subTitle1;
    this.subTitle2 = subTitle2;
    this.telegram1 = telegram1;
    this.telegram2 = telegram2;
  }

  /**
   * Returns the narrowed ConstraintLayout type, so callers can use layout-specific methods without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root gets no parent-based layout params and stays detached; the caller
   * must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static AddGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent's
    // type without attaching, and attaching is done just below. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.act_add_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddGroupBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    // Lookups run in the listed order, so when several views are absent only the first is
    // reported: with bg_telegram2 and tv_content both missing, the message names bg_telegram2.
    missingId: {
      id = R.id.bg_telegram1;
      // findViewById searches rootView and all its descendants, so a match anywhere in the tree
      // passes, not only a direct child.
      View bgTelegram1 = rootView.findViewById(id);
      if (bgTelegram1 == null) {
        break missingId;
      }

      id = R.id.bg_telegram2;
      View bgTelegram2 = rootView.findViewById(id);
      if (bgTelegram2 == null) {
        break missingId;
      }

      // This id comes from a different package's R class; findViewById compares only the integer,
      // so the lookup succeeds as long as that value matches the id in the inflated layout.
      id = com.hj.chen.lao0713.R.id.iv_join1;
      ImageView ivJoin1 = rootView.findViewById(id);
      if (ivJoin1 == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_join2;
      ImageView ivJoin2 = rootView.findViewById(id);
      if (ivJoin2 == null) {
        break missingId;
      }

      id = R.id.iv_telegram1;
      ImageView ivTelegram1 = rootView.findViewById(id);
      if (ivTelegram1 == null) {
        break missingId;
      }

      id = R.id.iv_telegram2;
      ImageView ivTelegram2 = rootView.findViewById(id);
      if (ivTelegram2 == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_account;
      TextView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.tv_business_cooperation;
      TextView businessCooperation = rootView.findViewById(id);
      if (businessCooperation == null) {
        break missingId;
      }

      id = R.id.tv_business_cooperation1;
      TextView businessCooperation1 = rootView.findViewById(id);
      if (businessCooperation1 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_sub_title1;
      TextView subTitle1 = rootView.findViewById(id);
      if (subTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title2;
      TextView subTitle2 = rootView.findViewById(id);
      if (subTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_telegram1;
      TextView telegram1 = rootView.findViewById(id);
      if (telegram1 == null) {
        break missingId;
      }

      id = R.id.tv_telegram2;
      TextView telegram2 = rootView.findViewById(id);
      if (telegram2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, so a root of another type throws
      // ClassCastException after all fifteen lookups have passed.
      return new AddGroupBinding((ConstraintLayout) rootView, bgTelegram1, bgTelegram2, ivJoin1,
          ivJoin2, ivTelegram1, ivTelegram2, titleView, account, businessCooperation,
          businessCooperation1, content, subTitle1, subTitle2, telegram1, telegram2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
