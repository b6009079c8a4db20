/*
 * Holds typed references to the eleven child views of the act_my_login layout so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass it to bind,
 * which finds each child by id in a fixed order and hands them all to the private constructor.
 * bind can also be called directly on a tree inflated elsewhere. Every field is final and set
 * once, and bind throws rather than return a binding with any view absent.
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

import com.priveria.framework.widget.ClearAbleEditText;
import com.priveria.weipa.R;
import com.priveria.weipa.widget.CircleImageView;
import com.noober.background.view.BLButton;

public final class ActMyLoginBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot; bind casts whatever view it is
   * given to ConstraintLayout, so it must be the root of this layout and not one of its children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnAll;

  @NonNull
  public final BLButton changeLogin;

  @NonNull
  public final ClearAbleEditText etAccount;

  @NonNull
  public final ClearAbleEditText etPwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final ImageView ivRegister;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, and it does no checks of its own; every argument has already
   * passed bind's null test.
   */
  private ActMyLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout btnAll,
      @NonNull BLButton changeLogin, @NonNull ClearAbleEditText etAccount,
      @NonNull ClearAbleEditText etPwd, @NonNull ImageView ivBack, @NonNull ImageView ivLogin,
      @NonNull CircleImageView ivLogo, @NonNull ImageView ivRegister, @NonNull TextView tvTip,
      @NonNull TextView tvTipContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.changeLogin = changeLogin;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.ivBack = ivBack;
    this.ivLogin = ivLogin;
    this.ivLogo = ivLogo;
    this.ivRegister = ivRegister;
    this.tvTip = tvTip;
    this.tvTipContent = tvTipContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // suited to it, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.act_my_login, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with the one-argument overload's null
      // parent this would throw NullPointerException.
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActMyLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null skips all the rest, so one failure
      // reports one id even when several views are absent.
      id = R.id.btn_all;
      ConstraintLayout btnAll = (ConstraintLayout) rootView.findViewById(id);
      if (btnAll == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.change_login;
      BLButton changeLogin = (BLButton) rootView.findViewById(id);
      if (changeLogin == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.et_account;
      ClearAbleEditText etAccount = (ClearAbleEditText) rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.et_pwd;
      ClearAbleEditText etPwd = (ClearAbleEditText) rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_login;
      ImageView ivLogin = (ImageView) rootView.findViewById(id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      CircleImageView ivLogo = (CircleImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_register;
      ImageView ivRegister = (ImageView) rootView.findViewById(id);
      if (ivRegister == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_content;
      TextView tvTipContent = (TextView) rootView.findViewById(id);
      if (tvTipContent == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a root of another type raises
      // ClassCastException here instead of the missing-view error.
      return new ActMyLoginBinding((ConstraintLayout) rootView, btnAll, changeLogin, etAccount,
          etPwd, ivBack, ivLogin, ivLogo, ivRegister, tvTip, tvTipContent, tvTitle);
    }
    // Example: if et_pwd is absent, the lookups for btn_all, change_login and et_account succeed,
    // id still holds the et_pwd id, and the message ends with its full name in the
    // package:id/et_pwd form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
