/*
 * Fills the webview, toolbar and titleView fields of a WebViewActivity by looking up ids in its
 * view tree, and clears them again in unbind. Each lookup must find a view of the expected type,
 * or it fails immediately with a message naming the field.
 */
package com.priveria.weipa.browser.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hj.chen.lao0713.R;
import com.priveria.framework.widget.TitleView;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity activity;

  /**
   * Searches the window's decor view, so the activity's content must already be set before this
   * runs.
   */
  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity activity, View source) {
    this.activity = activity;

    activity.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    activity.toolbar   = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = activity;
    // The activity reference is cleared first, so a second unbind call throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.webview   = null;
    target.toolbar   = null;
    target.titleView = null;
  }
}
