/*
 * Butter Knife binding that fills FocusOnActivity's three view fields from a root view and sets
 * them back to null on unbind. The one-argument constructor uses the window's decor view as that
 * root. Each lookup throws if the id is absent or the view has a different type.
 */
package com.priveria.weipa.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hj.chen.lao0713.R;
import com.priveria.framework.widget.TitleView;
import com.priveria.framework.widget.XRefreshLayout;

public class FocusOnActivity_ViewBinding implements Unbinder {
  private FocusOnActivity target;

  @UiThread
  public FocusOnActivity_ViewBinding(FocusOnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FocusOnActivity_ViewBinding(FocusOnActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field \'titleView\'", TitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field \'recyclerView\'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field \'refreshLayout\'", XRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusOnActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a later call is refused even though this
    // one goes on with its local copy.
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
