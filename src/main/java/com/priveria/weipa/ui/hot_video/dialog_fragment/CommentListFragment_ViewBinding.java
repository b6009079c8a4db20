/*
 * Fills CommentListFragment's view fields from a root view and wires the bottom bar's click to
 * onViewClicked. The constructor looks up each required view by id and casts it to the field's
 * type. unbind clears those fields and the click listener. Each binding can be unbound once; a
 * second unbind throws.
 */
package com.priveria.weipa.ui.hot_video.dialog_fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priveria.weipa.R;

public class CommentListFragment_ViewBinding implements Unbinder {
  private CommentListFragment target;

  private View rlBottomView;

  @UiThread
  public CommentListFragment_ViewBinding(final CommentListFragment target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the view is missing or has
    // the wrong type.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.hj.chen.lao0713.R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    // rl_bottom is looked up once and serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom' and method 'onViewClicked'");
    target.rlBottom = Utils.castView(view, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // The raw view is kept so unbind can detach its click listener later.
    rlBottomView = view;
    // The debouncing listener drops rapid repeat taps, so a burst of clicks opens the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.hj.chen.lao0713.R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListFragment target = this.target;
    // target doubles as the bound flag. It is nulled before the fields are cleared, so a repeated
    // unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.recyclerView = null;
    target.rlBottom = null;
    target.tvTitle = null;

    rlBottomView.setOnClickListener(null);
    rlBottomView = null;
  }
}
