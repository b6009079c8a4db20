/*
 * Exposes the views of the act_exchange_center layout as typed public fields, so callers need no
 * per-view lookups. Either inflate overload builds the view tree and hands it to bind. bind looks
 * up each required child by id, stops at the first one that is absent, and throws with that view's
 * resource name. When all children are found, bind builds the binding through the private
 * constructor. The root must be a ConstraintLayout, and linearLayout is that same root object
 * rather than a child.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.R;
import com.noober.background.view.BLTextView;

public final class ActExchangeCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText exchangeCode;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final BLTextView tvExchange;

  private ActExchangeCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText exchangeCode, @NonNull ConstraintLayout linearLayout2,
      @NonNull TitleView titleView, @NonNull BLTextView tvExchange) {
    this.rootView = rootView;
    this.exchangeCode = exchangeCode;
    this.linearLayout = linearLayout2;
    this.titleView = titleView;
    this.tvExchange = tvExchange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActExchangeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActExchangeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so parent only supplies layout params. The view
    // is then added by hand, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_exchange_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActExchangeCenterBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. The
    // code after the block turns that id into a readable name.
    missingId: {
      id = com.hj.chen.lao0713.R.id.exchange_code;
      EditText exchangeCode = rootView.findViewById(id);
      if (exchangeCode == null) {
        break missingId;
      }

      // No lookup is made for this field: the root is cast directly, so a root of any other type
      // throws ClassCastException here.
      ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

      id = com.hj.chen.lao0713.R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_exchange;
      BLTextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      return new ActExchangeCenterBinding((ConstraintLayout) rootView, exchangeCode, linearLayout2,
          titleView, tvExchange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
