/*
 * Connects the dialog's fields to views in the inflated layout and routes clicks on the close icon
 * and the confirm button to onViewClicked. The constructor looks up each id in the source view and
 * throws if the view is missing or of the wrong type. unbind reverses every field assignment and
 * removes both click listeners. An instance can be unbound once; a second call throws.
 */
package com.priveria.weipa.notice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priveria.weipa.R;

public class NoticeAppV2DialogFragment_ViewBinding implements Unbinder {
  private NoticeAppV2DialogFragment target;

  /**
   * Kept so that unbind can clear the click listeners after the target fields are nulled.
   */
  private View closeView;

  private View updateBtnView;

  @UiThread
  public NoticeAppV2DialogFragment_ViewBinding(final NoticeAppV2DialogFragment target, View source) {
    this.target = target;

    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", CardView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_notice_close, "field 'ivNoticeClose' and method 'onViewClicked'");
    target.ivNoticeClose = Utils.castView(view, R.id.iv_notice_close, "field 'ivNoticeClose'", ImageView.class);
    closeView = view;
    // ButterKnife's debouncing listener ignores a repeat tap that arrives before the next frame,
    // so one tap cannot trigger the callback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tvNoticeContent, "field 'tvNoticeContent'", TextView.class);
    // The confirm button has a click binding but no field, so updateBtnView is its only reference.
    view = Utils.findRequiredView(source, R.id.tv_update_btn, "method 'onViewClicked'");
    updateBtnView = view;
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
    NoticeAppV2DialogFragment target = this.target;
    // target is cleared on the first call, so this check trips on any later unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.ivNoticeClose = null;
    target.tvNoticeContent = null;

    closeView.setOnClickListener(null);
    closeView = null;
    updateBtnView.setOnClickListener(null);
    updateBtnView = null;
  }
}
