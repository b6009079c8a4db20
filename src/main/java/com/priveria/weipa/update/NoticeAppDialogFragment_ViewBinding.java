/*
 * Connects NoticeAppDialogFragment's view fields to the inflated layout and routes taps on the
 * confirm button to onViewClicked. unbind undoes both, so that the fragment holds no views after
 * its view is destroyed.
 */
package com.priveria.weipa.update;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priveria.weipa.R;

public class NoticeAppDialogFragment_ViewBinding implements Unbinder {
  private NoticeAppDialogFragment target;

  private View clickView;

  @UiThread
  public NoticeAppDialogFragment_ViewBinding(final NoticeAppDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted field
    // name appears in that error.
    target.tvDesText = Utils.findRequiredViewAsType(source, R.id.tv_des_text, "field 'tvDesText'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.hj.chen.lao0713.R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_update_btn, "field 'tvUpdateBtn' and method 'onViewClicked'");
    target.tvUpdateBtn = Utils.castView(view, R.id.fl_update_btn, "field 'tvUpdateBtn'", TextView.class);
    clickView = view;
    // DebouncingOnClickListener ignores repeated taps that arrive in quick succession, so a double
    // tap confirms only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeAppDialogFragment target = this.target;
    // Nulling target makes unbind work only once, and any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesText = null;
    target.tvTitle = null;
    target.tvUpdateBtn = null;

    // Clearing the listener drops the view's reference to this binding and, through it, to the
    // fragment.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
