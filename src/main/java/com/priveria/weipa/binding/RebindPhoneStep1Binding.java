/*
 * Binds the act_rebind_phone_step1 layout, a LinearLayout root with a next button, a
 * ClearAbleEditText, a CountDownTextView, a RelativeLayout, a TitleView and a phone-number text.
 * inflate builds the tree and hands it to bind, which finds the six children in a fixed order; it
 * returns a binding holding all six as final fields or throws naming the first id not found.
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

public final class RebindPhoneStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnBindNext;

  @NonNull
  public final ClearAbleEditText etValidate;

  @NonNull
  public final CountDownTextView mCountDownTextView;

  @NonNull
  public final RelativeLayout rlValidate;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvPhoneNum;

  private RebindPhoneStep1Binding(@NonNull LinearLayout rootView, @NonNull Button btnBindNext,
      @NonNull ClearAbleEditText etValidate, @NonNull CountDownTextView mCountDownTextView,
      @NonNull RelativeLayout rlValidate, @NonNull TitleView titleView,
      @NonNull TextView tvPhoneNum) {
    this.root = rootView;
    this.btnBindNext = btnBindNext;
    this.etValidate = etValidate;
    this.mCountDownTextView = mCountDownTextView;
    this.rlValidate = rlValidate;
    this.titleView = titleView;
    this.tvPhoneNum = tvPhoneNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RebindPhoneStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RebindPhoneStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root its layout params; attaching is done
    // separately, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.act_rebind_phone_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RebindPhoneStep1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Lookup order decides which id is reported: if btn_bind_next, et_validate and
    // mCountDownTextView are found but rl_validate is not, id still holds rl_validate at the
    // break, and title_view and tv_phone_num are skipped.
    missingId: {
      id = com.hj.chen.lao0713.R.id.btn_bind_next;
      Button btnBindNext = rootView.findViewById(id);
      if (btnBindNext == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.et_validate;
      ClearAbleEditText etValidate = rootView.findViewById(id);
      if (etValidate == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.mCountDownTextView;
      // The assignment casts to CountDownTextView, so another view class under this id throws
      // ClassCastException rather than the missing-view exception.
      CountDownTextView mCountDownTextView = rootView.findViewById(id);
      if (mCountDownTextView == null) {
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

      id = com.hj.chen.lao0713.R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      // All six locals are non-null here; the root cast fails with ClassCastException if the
      // layout root is not a LinearLayout.
      return new RebindPhoneStep1Binding((LinearLayout) rootView, btnBindNext, etValidate,
          mCountDownTextView, rlValidate, titleView, tvPhoneNum);
    }
    // Reached only via a break, with id holding the failed lookup, resolved here to its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
