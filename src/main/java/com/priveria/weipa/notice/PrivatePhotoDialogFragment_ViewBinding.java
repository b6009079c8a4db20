/*
 * Binds the photo dialog's icon, text views and top area to their ids, and sends clicks on the
 * confirm text and the cancel icon to onMyClick. Each lookup throws if the id is absent from the
 * layout or the view has the wrong type. unbind nulls the four fields and detaches both click
 * listeners, and it may be called only once.
 */
package com.priveria.weipa.notice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priveria.weipa.R;

public class PrivatePhotoDialogFragment_ViewBinding implements Unbinder {
  private PrivatePhotoDialogFragment target;

  /**
   * These two views are held only so that unbind can detach their click listeners.
   */
  private View makeSureView;

  private View cancelView;

  @UiThread
  public PrivatePhotoDialogFragment_ViewBinding(final PrivatePhotoDialogFragment target, View source) {
    this.target = target;

    target.ivHuangguan = Utils.findRequiredViewAsType(source, R.id.ivHuangguan, "field 'ivHuangguan'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, com.hj.chen.lao0713.R.id.tvContent, "field 'tvContent'", TextView.class);
    View view;
    // The confirm text is both a field and a click target, so a single lookup serves both the cast
    // and the listener.
    view = Utils.findRequiredView(source, com.hj.chen.lao0713.R.id.tvMakeSure, "field 'tvMakeSure' and method 'onMyClick'");
    target.tvMakeSure = Utils.castView(view, com.hj.chen.lao0713.R.id.tvMakeSure, "field 'tvMakeSure'", TextView.class);
    makeSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyClick(p0);
      }
    });
    // rl_top is declared as a plain View, so no type check or cast is needed.
    target.rl_top = Utils.findRequiredView(source, R.id.rl_top, "field 'rl_top'");
    // The cancel icon has no field in the dialog; cancelView is its only reference.
    view = Utils.findRequiredView(source, R.id.ivCancel, "method 'onMyClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivatePhotoDialogFragment target = this.target;
    // The first unbind clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHuangguan = null;
    target.tvContent = null;
    target.tvMakeSure = null;
    target.rl_top = null;

    makeSureView.setOnClickListener(null);
    makeSureView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
