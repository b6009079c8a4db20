/*
 * Binds the views of the act_account_pwd layout to typed fields, so callers reach the header
 * background, the button, the title bar and the two text views without their own lookups. Either
 * inflate overload creates the layout and hands its root to bind. bind can also be called directly
 * on a view inflated elsewhere. bind finds each required child by id and builds the binding.
 * getRoot returns the same root that bind received.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.R;

public final class AccountPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgHead;

  @NonNull
  public final Button btnChangePwd;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvPwd;

  private AccountPwdBinding(@NonNull ConstraintLayout rootView, @NonNull View bgHead,
      @NonNull Button btnChangePwd, @NonNull TitleView titleView, @NonNull TextView tvAccount,
      @NonNull TextView tvPwd) {
    this.rootView = rootView;
    this.bgHead = bgHead;
    this.btnChangePwd = btnChangePwd;
    this.titleView = titleView;
    this.tvAccount = tvAccount;
    this.tvPwd = tvPwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters while attachment is left to the step
    // below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_account_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountPwdBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.bg_head;
      View bgHead = rootView.findViewById(id);
      if (bgHead == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.btn_change_pwd;
      Button btnChangePwd = rootView.findViewById(id);
      if (btnChangePwd == null) {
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

      id = R.id.tv_pwd;
      TextView tvPwd = rootView.findViewById(id);
      if (tvPwd == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A different root type throws
      // ClassCastException here, after all five lookups have succeeded.
      return new AccountPwdBinding((ConstraintLayout) rootView, bgHead, btnChangePwd, titleView,
          tvAccount, tvPwd);
    }
    // getResourceName gives the full "package:type/entry" name. For example, if bg_head,
    // btn_change_pwd and title_view are found but tv_account is not, the message ends in
    // ":id/tv_account".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
