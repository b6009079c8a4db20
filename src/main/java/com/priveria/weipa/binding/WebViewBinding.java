/*
 * Binds the fragment_webview layout, whose root is itself a BaseWebView; bind does no id lookup
 * and, after a null check, stores that one view as both rootView and baseWebView.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;
import com.priveria.weipa.browser.BaseWebView;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  private final BaseWebView rootView;

  @NonNull
  public final BaseWebView baseWebView;

  private WebViewBinding(@NonNull BaseWebView rootView, @NonNull BaseWebView baseWebView) {
    this.rootView = rootView;
    this.baseWebView = baseWebView;
  }

  @Override
  @NonNull
  public BaseWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only NullPointerException this bind raises, and
    // its message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout's root is a different view type.
    BaseWebView baseWebView = (BaseWebView) rootView;

    return new WebViewBinding((BaseWebView) rootView, baseWebView);
  }
}
