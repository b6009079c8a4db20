/*
 * Exposes the views of the activity_edit_person layout as typed public fields. The two inflate
 * overloads create the tree and delegate to bind. bind resolves ten required children in
 * declaration order and builds the binding through the private constructor only when every lookup
 * succeeds. The first absent child ends the search and produces a NullPointerException carrying
 * its resource name. The root must be a ConstraintLayout; any other root type fails with
 * ClassCastException when the constructor is called.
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

import com.priveria.framework.widget.ItemView;
import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.R;

public final class ActivityEditPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemView itemAccount;

  @NonNull
  public final ItemView itemAccountExample;

  @NonNull
  public final ItemView itemAccountFind;

  @NonNull
  public final ItemView itemCleanCache;

  @NonNull
  public final ItemView itemNick;

  @NonNull
  public final ItemView itemVersion;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvEditAvatar;

  @NonNull
  public final TextView tvLogOut;

  private ActivityEditPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemView itemAccount, @NonNull ItemView itemAccountExample,
      @NonNull ItemView itemAccountFind, @NonNull ItemView itemCleanCache,
      @NonNull ItemView itemNick, @NonNull ItemView itemVersion, @NonNull ImageView ivUserAvatar,
      @NonNull TitleView titleView, @NonNull TextView tvEditAvatar, @NonNull TextView tvLogOut) {
    this.rootView = rootView;
    this.itemAccount = itemAccount;
    this.itemAccountExample = itemAccountExample;
    this.itemAccountFind = itemAccountFind;
    this.itemCleanCache = itemCleanCache;
    this.itemNick = itemNick;
    this.itemVersion = itemVersion;
    this.ivUserAvatar = ivUserAvatar;
    this.titleView = titleView;
    this.tvEditAvatar = tvEditAvatar;
    this.tvLogOut = tvLogOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view.
    // The manual addView then attaches it only on request, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPersonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if item_account and item_account_example exist but
    // item_account_find does not, bind throws naming item_account_find and never checks the seven
    // ids after it.
    missingId: {
      id = com.hj.chen.lao0713.R.id.item_account;
      ItemView itemAccount = rootView.findViewById(id);
      if (itemAccount == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.item_account_example;
      ItemView itemAccountExample = rootView.findViewById(id);
      if (itemAccountExample == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.item_account_find;
      ItemView itemAccountFind = rootView.findViewById(id);
      if (itemAccountFind == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.item_clean_cache;
      ItemView itemCleanCache = rootView.findViewById(id);
      if (itemCleanCache == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.item_nick;
      ItemView itemNick = rootView.findViewById(id);
      if (itemNick == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.item_version;
      ItemView itemVersion = rootView.findViewById(id);
      if (itemVersion == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_user_avatar;
      ImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // This id is written titleView in camel case, unlike the snake-case ids around it, so the
      // layout must declare exactly that name.
      id = com.hj.chen.lao0713.R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_edit_avatar;
      TextView tvEditAvatar = rootView.findViewById(id);
      if (tvEditAvatar == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_log_out;
      TextView tvLogOut = rootView.findViewById(id);
      if (tvLogOut == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found. A wrong root type therefore
      // surfaces as ClassCastException rather than as the missing-view message.
      return new ActivityEditPersonBinding((ConstraintLayout) rootView, itemAccount,
          itemAccountExample, itemAccountFind, itemCleanCache, itemNick, itemVersion, ivUserAvatar,
          titleView, tvEditAvatar, tvLogOut);
    }
    // getResourceName resolves the int id to its package:type/name form, so the exception text
    // names the absent view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
