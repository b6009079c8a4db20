/*
 * Binds the scan screen's title bar and scanner view, looking each up by id under a root view and
 * requiring the right type. unbind clears both fields and the stored screen, so the screen can no
 * longer reach them.
 */
package com.priveria.weipa.ui.scan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hj.chen.lao0713.R;
import com.priveria.framework.widget.TitleView;

public class ScanQrCodeActivity_ViewBinding implements Unbinder {
  private ScanQrCodeActivity boundActivity;

  @UiThread
  public ScanQrCodeActivity_ViewBinding(ScanQrCodeActivity boundActivity) {
    // When no root is given, the window's decor view is used.
    this(boundActivity, boundActivity.getWindow().getDecorView());
  }

  @UiThread
  public ScanQrCodeActivity_ViewBinding(ScanQrCodeActivity boundActivity, View root) {
    this.boundActivity = boundActivity;

    // The field description is used in the error raised when a view is missing or has the wrong
    // type.
    boundActivity.titleView = Utils.findRequiredViewAsType(root, R.id.title_view, "field 'titleView'", TitleView.class);
    boundActivity.zxingview = Utils.findRequiredViewAsType(root, com.priveria.weipa.R.id.zxingview, "field 'zxingview'", CustomZXingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanQrCodeActivity boundActivity = this.boundActivity;
    // A second unbind throws, because the first one cleared the stored screen.
    if (boundActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.boundActivity = null;

    boundActivity.titleView = null;
    boundActivity.zxingview = null;
  }
}
