/*
 * Binds the second screen of the phone-rebinding flow, exposing the confirm button, the phone and
 * validation inputs, the countdown view, two row containers, the title bar and the country-code
 * text. Both inflate overloads inflate the screen layout and pass its root to bind. bind resolves
 * eight children in a fixed order and throws an exception naming the first id it cannot find. A
 * holder is only built when every child exists and the root is a LinearLayout.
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

/**
 * All fields are final and assigned once, so a holder always refers to the view tree it was bound
 * from.
 */
public final class RebindPhoneStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnConfirm;

  /**
   * etPhone and etValidate share the type ClearAbleEditText; the two are told apart only by the
   * ids et_phone and et_validate.
   */
  @NonNull
  public final ClearAbleEditText etPhone;

  @NonNull
  public final ClearAbleEditText etValidate;

  /**
   * This field is filled from the view with id mCountDownTextView, not from an id matching the
   * field name.
   */
  @NonNull
  public final CountDownTextView countDownTextView;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlValidate;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCountryCode;

  /**
   * Parameter order follows the lookup order in bind, and the constructor call there passes the
   * views in that same sequence.
   */
  private RebindPhoneStep2Binding(@NonNull LinearLayout root, @NonNull Button btnConfirm,
      @NonNull ClearAbleEditText etPhone, @NonNull ClearAbleEditText etValidate,
      @NonNull CountDownTextView countDownTextView, @NonNull RelativeLayout rlAccount,
      @NonNull RelativeLayout rlValidate, @NonNull TitleView titleView,
      @NonNull TextView tvCountryCode) {
    this.root = root;
    this.btnConfirm = btnConfirm;
    this.etPhone = etPhone;
    this.etValidate = etValidate;
    this.countDownTextView = countDownTextView;
    this.rlAccount = rlAccount;
    this.rlValidate = rlValidate;
    this.titleView = titleView;
    this.tvCountryCode = tvCountryCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RebindPhoneStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached screen root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RebindPhoneStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params for that parent.
    // Attaching is done below only on request, so an activity or fragment can choose how the view
    // is placed.
    View root = inflater.inflate(R.layout.act_rebind_phone_step2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RebindPhoneStep2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the view that was not found.
    int id;
    missingId: {
      id = com.hj.chen.lao0713.R.id.btn_confirm;
      // findViewById searches the whole subtree under rootView. A view with this id of another
      // type makes the assignment throw a ClassCastException.
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.et_phone;
      ClearAbleEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.et_validate;
      ClearAbleEditText etValidate = rootView.findViewById(id);
      if (etValidate == null) {
        break missingId;
      }

      // The view under this id must be a CountDownTextView or a subclass of it, because the
      // assignment casts to that type.
      id = com.hj.chen.lao0713.R.id.mCountDownTextView;
      CountDownTextView countDownTextView = rootView.findViewById(id);
      if (countDownTextView == null) {
        break missingId;
      }

      // Worked case: if the first four lookups succeed and rl_account is absent, id stays at the
      // rl_account id. The message then ends in id/rl_account, and rl_validate, title_view and
      // tv_country_code are never searched.
      id = R.id.rl_account;
      RelativeLayout rlAccount = rootView.findViewById(id);
      if (rlAccount == null) {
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

      id = R.id.tv_country_code;
      TextView tvCountryCode = rootView.findViewById(id);
      if (tvCountryCode == null) {
        break missingId;
      }

      // The screen's root must be a LinearLayout, or this cast throws a ClassCastException.
      return new RebindPhoneStep2Binding((LinearLayout) rootView, btnConfirm, etPhone, etValidate,
          countDownTextView, rlAccount, rlValidate, titleView, tvCountryCode);
    }
    // Converts the numeric id into its "package:id/name" form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
