/*
 * Binds and releases the three views that VipBuyRecordActivity reads through its BindView fields.
 * The one-argument constructor looks them up in the window's decor view, and each lookup throws if
 * the id is missing or the view has another type. unbind sets the fields and the stored target to
 * null, so a second call throws IllegalStateException.
 */
package com.priveria.weipa.ui.vip;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hj.chen.lao0713.R;
import com.priveria.framework.widget.TitleView;
import com.priveria.framework.widget.XRefreshLayout;

public class VipBuyRecordActivity_ViewBinding implements Unbinder {
  private VipBuyRecordActivity target;

  @UiThread
  public VipBuyRecordActivity_ViewBinding(VipBuyRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipBuyRecordActivity_ViewBinding(VipBuyRecordActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", XRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipBuyRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call fail at once.
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
