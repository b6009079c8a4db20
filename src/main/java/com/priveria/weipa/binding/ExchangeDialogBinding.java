/*
 * Binds the exchange dialog layout, a FrameLayout root with eight TextViews, to final fields, so
 * callers need no findViewById of their own. The inflate overloads inflate the dialog layout and
 * hand its root to bind. bind looks up each TextView in field order and builds the binding only if
 * every one is found. The first id that cannot be found is turned into a resource name and thrown
 * as a NullPointerException, so a layout edit that drops or renames a view fails at bind time
 * rather than at first use.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class ExchangeDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExchangeCode;

  @NonNull
  public final TextView tvExchangeStatus;

  @NonNull
  public final TextView tvExchangeTitle;

  @NonNull
  public final TextView tvExchangeValue;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found in rootView.
   */
  private ExchangeDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView textView,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView tvConfirm,
      @NonNull TextView tvExchangeCode, @NonNull TextView tvExchangeStatus,
      @NonNull TextView tvExchangeTitle, @NonNull TextView tvExchangeValue) {
    this.rootView = rootView;
    this.textView = textView;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvConfirm = tvConfirm;
    this.tvExchangeCode = tvExchangeCode;
    this.tvExchangeStatus = tvExchangeStatus;
    this.tvExchangeTitle = tvExchangeTitle;
    this.tvExchangeValue = tvExchangeValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so no parent generates layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attach is false here and addView below does the
    // attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeDialogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it names the view that was missing: if textView4
    // is absent, the lookups stop there and textView5 onward are never searched.
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_exchange_code;
      TextView tvExchangeCode = rootView.findViewById(id);
      if (tvExchangeCode == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_exchange_status;
      TextView tvExchangeStatus = rootView.findViewById(id);
      if (tvExchangeStatus == null) {
        break missingId;
      }

      id = R.id.tv_exchange_title;
      TextView tvExchangeTitle = rootView.findViewById(id);
      if (tvExchangeTitle == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_exchange_value;
      TextView tvExchangeValue = rootView.findViewById(id);
      if (tvExchangeValue == null) {
        break missingId;
      }

      return new ExchangeDialogBinding((FrameLayout) rootView, textView, textView4, textView5,
          tvConfirm, tvExchangeCode, tvExchangeStatus, tvExchangeTitle, tvExchangeValue);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException instead if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
