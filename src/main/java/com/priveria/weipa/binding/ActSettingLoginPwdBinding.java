/*
 * Binds the act_setting_login_pwd layout's views to typed final fields, so callers reach each
 * widget without their own lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind resolves twelve children by id, casts the root to LinearLayout and calls the private
 * constructor, so a binding only exists with every field set. Some ids come from
 * com.hj.chen.lao0713.R and others from this package's R, and both sets must resolve inside the
 * inflated tree.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.ClearAbleEditText;
import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.R;
import com.priveria.weipa.widget.CountDownTextView;

public final class ActSettingLoginPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final ClearAbleEditText etPwd;

  @NonNull
  public final ClearAbleEditText etSecondPwd;

  @NonNull
  public final ClearAbleEditText etValidate;

  @NonNull
  public final CountDownTextView mCountDownTextView;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final RelativeLayout rlSecondPwd;

  @NonNull
  public final RelativeLayout rlValidate;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvTip;

  /**
   * Private so that bind is the only entry point. It only stores references and does no lookup or
   * checking of its own.
   */
  private ActSettingLoginPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnFinish,
      @NonNull ClearAbleEditText etPwd, @NonNull ClearAbleEditText etSecondPwd,
      @NonNull ClearAbleEditText etValidate, @NonNull CountDownTextView mCountDownTextView,
      @NonNull RelativeLayout rlPwd, @NonNull RelativeLayout rlSecondPwd,
      @NonNull RelativeLayout rlValidate, @NonNull TitleView titleView, @NonNull TextView tvLeft,
      @NonNull TextView tvPhoneNum, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.etPwd = etPwd;
    this.etSecondPwd = etSecondPwd;
    this.etValidate = etValidate;
    this.mCountDownTextView = mCountDownTextView;
    this.rlPwd = rlPwd;
    this.rlSecondPwd = rlSecondPwd;
    this.rlValidate = rlValidate;
    this.titleView = titleView;
    this.tvLeft = tvLeft;
    this.tvPhoneNum = tvPhoneNum;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes get no LayoutParams until the caller adds the
   * view somewhere.
   */
  @NonNull
  public static ActSettingLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSettingLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that match
    // parent. Attaching by hand below keeps the returned view as the layout root instead of the
    // parent.
    View root = inflater.inflate(R.layout.act_setting_login_pwd, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSettingLoginPwdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookups run in a fixed order, and id is set before each one, so a break leaves exactly
    // the failing id. For example, if btn_finish and et_pwd resolve but et_second_pwd returns
    // null, id still holds et_second_pwd's value when control leaves the block.
    missingId: {
      id = com.hj.chen.lao0713.R.id.btn_finish;
      Button btnFinish = rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.et_pwd;
      ClearAbleEditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.et_second_pwd;
      ClearAbleEditText etSecondPwd = rootView.findViewById(id);
      if (etSecondPwd == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.et_validate;
      ClearAbleEditText etValidate = rootView.findViewById(id);
      if (etValidate == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.mCountDownTextView;
      CountDownTextView mCountDownTextView = rootView.findViewById(id);
      if (mCountDownTextView == null) {
        break missingId;
      }

      id = R.id.rl_pwd;
      RelativeLayout rlPwd = rootView.findViewById(id);
      if (rlPwd == null) {
        break missingId;
      }

      id = R.id.rl_second_pwd;
      RelativeLayout rlSecondPwd = rootView.findViewById(id);
      if (rlSecondPwd == null) {
        break missingId;
      }

      id = R.id.rl_validate;
      RelativeLayout rlValidate = rootView.findViewById(id);
      if (rlValidate == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActSettingLoginPwdBinding((LinearLayout) rootView, btnFinish, etPwd, etSecondPwd,
          etValidate, mCountDownTextView, rlPwd, rlSecondPwd, rlValidate, titleView, tvLeft,
          tvPhoneNum, tvTip);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message. It
    // throws Resources.NotFoundException for an id that no resource matches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
