/*
 * Gives typed access to the activity_webview_game layout: a ConstraintLayout root with a toolbar,
 * a title view, a WebView and an error area made of a LinearLayout, an icon and tip text. The
 * inflate overloads inflate the layout and pass the root to bind. bind looks up six children in a
 * fixed order and builds the binding only if all exist; otherwise it throws naming the first
 * missing id. Ids come from both this app's R class and com.hj.chen.lao0713.R.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.R;

public final class WebviewGameActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  /**
   * The error container is a LinearLayout; the icon and tip fields are separate lookups, so it is
   * not assumed here that they sit inside it.
   */
  @NonNull
  public final LinearLayout error;

  /**
   * Both a TitleView and a Toolbar are required, so the layout must contain both widgets.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tip;

  /**
   * Found under the lowercase webview id, not webView.
   */
  @NonNull
  public final WebView webView;

  private WebviewGameActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llError, @NonNull TitleView titleView, @NonNull Toolbar toolbar,
      @NonNull TextView tvTip, @NonNull WebView webview) {
    this.root = rootView;
    this.icon = ivIcon;
    this.error = llError;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.tip = tvTip;
    this.webView = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WebviewGameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewGameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_webview_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewGameActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // iv_icon and llError come from this app's R class; the remaining four ids come from
      // com.hj.chen.lao0713.R.
      id = R.id.llError;
      LinearLayout llError = rootView.findViewById(id);
      if (llError == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.webview;
      // findViewById is generic, so a view of another class under this id throws
      // ClassCastException rather than returning null.
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new WebviewGameActivityBinding((ConstraintLayout) rootView, ivIcon, llError,
          titleView, toolbar, tvTip, webview);
    }
    // Example: if the toolbar is missing, id still holds the toolbar id and the message ends with
    // a name of the form package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
