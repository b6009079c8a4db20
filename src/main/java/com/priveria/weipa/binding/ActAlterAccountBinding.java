/*
 * Gives typed access to the eleven child views of the act_alter_account layout, so screen code
 * never looks them up by id itself. Either inflate overload inflates the layout and passes the
 * root to bind; code that already holds an inflated view can call bind directly. bind resolves
 * each child with findViewById and creates the object only when every lookup succeeds, otherwise
 * it throws. The object holds nothing beyond final references to the root and those children.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.ClearAbleEditText;
import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.R;

public final class ActAlterAccountBinding implements ViewBinding {
  /**
   * Private because callers reach the root through getRoot, which returns it as a LinearLayout
   * since bind casts the passed view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBindNow;

  /**
   * Field names differ from the layout ids: cardId is cv_id, accountInput is et_account,
   * validateInput is et_validate, settingIcon is ivSetting, and so on, so search the layout by the
   * id that bind uses.
   */
  @NonNull
  public final CardView cardId;

  @NonNull
  public final ClearAbleEditText accountInput;

  @NonNull
  public final ClearAbleEditText validateInput;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final RelativeLayout accountLayout;

  @NonNull
  public final RelativeLayout validateLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView countryCodeText;

  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final TextView leftText;

  /**
   * Only bind calls this constructor, after every lookup has returned a view, which is what makes
   * each field non-null.
   */
  private ActAlterAccountBinding(@NonNull LinearLayout rootView, @NonNull Button btnBindNow,
      @NonNull CardView cvId, @NonNull ClearAbleEditText etAccount,
      @NonNull ClearAbleEditText etValidate, @NonNull ImageView ivSetting,
      @NonNull RelativeLayout rlAccount, @NonNull RelativeLayout rlValidate,
      @NonNull TitleView titleView, @NonNull TextView tvCountryCode, @NonNull TextView tvGetCode,
      @NonNull TextView tvLeft) {
    this.rootView = rootView;
    this.btnBindNow = btnBindNow;
    this.cardId = cvId;
    this.accountInput = etAccount;
    this.validateInput = etValidate;
    this.settingIcon = ivSetting;
    this.accountLayout = rlAccount;
    this.validateLayout = rlValidate;
    this.titleView = titleView;
    this.countryCodeText = tvCountryCode;
    this.getCodeText = tvGetCode;
    this.leftText = tvLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout params from, and the
   * root is not attached anywhere.
   */
  @NonNull
  public static ActAlterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation, because the inflater is always told
   * not to attach. The addView call then attaches when asked, so passing attachToParent true with
   * a null parent throws NullPointerException.
   */
  @NonNull
  public static ActAlterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_alter_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in a fixed order, and only the first missing one is reported. A found view
   * of the wrong class throws ClassCastException at its assignment instead, and so does a root
   * that is not a LinearLayout.
   */
  @NonNull
  public static ActAlterAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      // Ids are read from two R classes, com.hj.chen.lao0713.R and this package's R, and each
      // lookup uses the class its line names.
      id = com.hj.chen.lao0713.R.id.btn_bind_now;
      Button btnBindNow = rootView.findViewById(id);
      if (btnBindNow == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.cv_id;
      CardView cvId = rootView.findViewById(id);
      if (cvId == null) {
        break missingId;
      }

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

      id = com.hj.chen.lao0713.R.id.ivSetting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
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

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      return new ActAlterAccountBinding((LinearLayout) rootView, btnBindNow, cvId, etAccount,
          etValidate, ivSetting, rlAccount, rlValidate, titleView, tvCountryCode, tvGetCode,
          tvLeft);
    }
    // getResourceName gives a "package:id/name" string, so a layout without tv_left yields a
    // message ending in "id/tv_left". An id with no resource name makes this call throw
    // Resources.NotFoundException in place of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
