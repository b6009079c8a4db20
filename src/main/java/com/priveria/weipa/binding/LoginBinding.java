/*
 * Gives typed access to the fifteen named views of the activity_login layout under a LinearLayout
 * root. These are three ClearAbleEditText inputs, three RelativeLayouts, a FrameLayout and an
 * ImageView for the verification code, a ProgressBar, a TitleView and five TextViews. inflate
 * builds the tree and hands the root to bind. bind resolves each view by id in the order the
 * fields are declared, then either builds the holder or throws, naming the first absent id.
 * Nothing here reads or changes view state, and the fields are fixed after construction.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.ClearAbleEditText;
import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.R;

public final class LoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ClearAbleEditText etAccount;

  @NonNull
  public final ClearAbleEditText etValidate;

  @NonNull
  public final ClearAbleEditText etVerificationCode;

  @NonNull
  public final FrameLayout flVerificationCode;

  @NonNull
  public final ImageView ivVerificationCode;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlValidate;

  @NonNull
  public final RelativeLayout rlVerificationCode;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views in the same order bind finds them and stores them as given with no checks;
   * being private, it is reached only through bind.
   */
  private LoginBinding(@NonNull LinearLayout rootView, @NonNull ClearAbleEditText etAccount,
      @NonNull ClearAbleEditText etValidate, @NonNull ClearAbleEditText etVerificationCode,
      @NonNull FrameLayout flVerificationCode, @NonNull ImageView ivVerificationCode,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlAccount,
      @NonNull RelativeLayout rlValidate, @NonNull RelativeLayout rlVerificationCode,
      @NonNull TitleView titleView, @NonNull TextView tvCountryCode, @NonNull TextView tvGetCode,
      @NonNull TextView tvLogin, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.etAccount = etAccount;
    this.etValidate = etValidate;
    this.etVerificationCode = etVerificationCode;
    this.flVerificationCode = flVerificationCode;
    this.ivVerificationCode = ivVerificationCode;
    this.progressBar = progressBar;
    this.rlAccount = rlAccount;
    this.rlValidate = rlValidate;
    this.rlVerificationCode = rlVerificationCode;
    this.titleView = titleView;
    this.tvCountryCode = tvCountryCode;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result detached and without layout params from a container; the caller must add
    // getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false here so that bind receives the layout's own root; if the inflater
    // attached it, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // Each step first stores the id in id and then searches for it, so a break leaves the failing
    // id behind. With several views absent, only the first in this order, starting from
    // et_account, is reported.
    missingId: {
      id = com.hj.chen.lao0713.R.id.et_account;
      ClearAbleEditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.et_validate;
      ClearAbleEditText etValidate = rootView.findViewById(id);
      if (etValidate == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.etVerificationCode;
      ClearAbleEditText etVerificationCode = rootView.findViewById(id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.flVerificationCode;
      FrameLayout flVerificationCode = rootView.findViewById(id);
      if (flVerificationCode == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ivVerificationCode;
      ImageView ivVerificationCode = rootView.findViewById(id);
      if (ivVerificationCode == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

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

      id = com.hj.chen.lao0713.R.id.rlVerificationCode;
      RelativeLayout rlVerificationCode = rootView.findViewById(id);
      if (rlVerificationCode == null) {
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

      id = com.hj.chen.lao0713.R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; a root that is not a LinearLayout
      // throws ClassCastException on this cast.
      return new LoginBinding((LinearLayout) rootView, etAccount, etValidate, etVerificationCode,
          flVerificationCode, ivVerificationCode, progressBar, rlAccount, rlValidate,
          rlVerificationCode, titleView, tvCountryCode, tvGetCode, tvLogin, tvTips, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. It
    // throws Resources.NotFoundException itself if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name; for example, a layout without
    // the tips view yields a message ending in id/tvTips.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
