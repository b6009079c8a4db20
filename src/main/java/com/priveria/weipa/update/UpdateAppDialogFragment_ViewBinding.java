/*
 * Connects UpdateAppDialogFragment's view fields and click handler to the views of its inflated
 * layout. The constructor looks up each id, casts it to the declared type and assigns it onto the
 * fragment, and four clickable views get debouncing listeners that all forward to onViewClicked.
 * Those four views are also kept in private fields so unbind can detach their listeners and then
 * null every view field on the fragment. After one unbind the binding is finished and cannot be
 * reused.
 */
package com.priveria.weipa.update;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priveria.weipa.R;

public class UpdateAppDialogFragment_ViewBinding implements Unbinder {
  private UpdateAppDialogFragment target;

  /**
   * Kept only so unbind can remove the click listener; the next three fields serve the same
   * purpose.
   */
  private View llSaveIdCardView;

  private View updateBtnView;

  private View nextTimeView;

  private View closeNoticeView;

  @UiThread
  public UpdateAppDialogFragment_ViewBinding(final UpdateAppDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_save_id_card, "field 'll_save_id_card' and method 'onViewClicked'");
    target.ll_save_id_card = Utils.castView(view, R.id.ll_save_id_card, "field 'll_save_id_card'", LinearLayout.class);
    llSaveIdCardView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDesText = Utils.findRequiredViewAsType(source, R.id.tv_des_text, "field 'tvDesText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_update_btn, "field 'tvUpdateBtn' and method 'onViewClicked'");
    target.tvUpdateBtn = Utils.castView(view, R.id.fl_update_btn, "field 'tvUpdateBtn'", TextView.class);
    updateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_time, "field 'tvNextTime' and method 'onViewClicked'");
    target.tvNextTime = Utils.castView(view, R.id.tv_next_time, "field 'tvNextTime'", TextView.class);
    nextTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", CardView.class);
    target.llUpdateProgress = Utils.findRequiredViewAsType(source, R.id.ll_update_progress, "field 'llUpdateProgress'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    // The close icon has a click handler but no field on the fragment, so it is only looked up as
    // a View and never cast.
    view = Utils.findRequiredView(source, R.id.iv_notice_close, "method 'onViewClicked'");
    closeNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateAppDialogFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the fragment's view fields are null, so code running after onDestroyView sees
    // null views.
    target.ll_save_id_card = null;
    target.tvDesText = null;
    target.tvUpdateBtn = null;
    target.tvNextTime = null;
    target.rlTop = null;
    target.llUpdateProgress = null;
    target.progressBar = null;
    target.tvProgress = null;
    target.tvVersion = null;

    // Detaching the listeners stops the views from keeping a reference to the fragment through
    // this binding.
    llSaveIdCardView.setOnClickListener(null);
    llSaveIdCardView = null;
    updateBtnView.setOnClickListener(null);
    updateBtnView = null;
    nextTimeView.setOnClickListener(null);
    nextTimeView = null;
    closeNoticeView.setOnClickListener(null);
    closeNoticeView = null;
  }
}
