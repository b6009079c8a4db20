/*
 * Connects BaseShortVideoFragment's recyclerView and refreshLayout fields to the views with the
 * matching ids in its layout, and releases them again. Lookup fails at once if either view is
 * missing or has the wrong type. unbind clears both fields and the target, so calling it twice
 * throws IllegalStateException.
 */
package com.priveria.weipa.ui.mine.profile_home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hj.chen.lao0713.R;
import com.priveria.framework.widget.XRefreshLayout;

public class BaseShortVideoFragment_ViewBinding implements Unbinder {
  private BaseShortVideoFragment target;

  @UiThread
  public BaseShortVideoFragment_ViewBinding(BaseShortVideoFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", XRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseShortVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
