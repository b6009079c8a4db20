/*
 * Connects the dialog's layout to its fields and clicks. The constructor looks up each view by id,
 * stores it in the matching field, and routes clicks on eight views to onViewClicked through a
 * debouncing listener. It keeps its own reference to each clickable view so that unbind can detach
 * the listeners after the fragment's fields are nulled. unbind may be called only once.
 */
package com.priveria.weipa.update;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priveria.weipa.R;

/**
 * Implements Unbinder so the fragment can release these bindings through unbind in onDestroyView.
 */
public class UploadProofDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the bindings as already cleared.
   */
  private UploadProofDialogFragment target;

  /**
   * Clickable views are held here apart from the fragment's fields, so their listeners can still
   * be removed after those fields are nulled.
   */
  private View noticeCloseView;
  private View proofOneView;
  private View proofTwoView;
  private View deleteProofOneView;
  private View deleteProofTwoView;
  private View proofContainerAddView;
  private View uploadProofView;
  private View demoView;

  @UiThread
  public UploadProofDialogFragment_ViewBinding(final UploadProofDialogFragment target,
                                               View source) {
    // Each lookup below throws when the id is missing from the layout, with a message naming the
    // field or method, so a layout change fails here rather than later.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_notice_close, "field 'ivNoticeClose' and method 'onViewClicked'");
    target.ivNoticeClose = Utils.castView(view, R.id.iv_notice_close, "field 'ivNoticeClose'", ImageView.class);
    noticeCloseView = view;
    // The debouncing listener ignores a click that comes too soon after the previous one before
    // forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two slot containers are bound as fields only, with no click handling.
    target.flProofContainerOne = Utils.findRequiredViewAsType(source, R.id.flProofContainerOne, "field 'flProofContainerOne'", FrameLayout.class);
    target.flProofContainerTwo = Utils.findRequiredViewAsType(source, R.id.flProofContainerTwo, "field 'flProofContainerTwo'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ivProofOne, "field 'ivProofOne' and method 'onViewClicked'");
    target.ivProofOne = Utils.castView(view, R.id.ivProofOne, "field 'ivProofOne'", ImageView.class);
    proofOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivProofTwo, "field 'ivProofTwo' and method 'onViewClicked'");
    target.ivProofTwo = Utils.castView(view, R.id.ivProofTwo, "field 'ivProofTwo'", ImageView.class);
    proofTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDeleteProofOne, "field 'ivDeleteProofOne' and method 'onViewClicked'");
    target.ivDeleteProofOne = Utils.castView(view, R.id.ivDeleteProofOne, "field 'ivDeleteProofOne'", ImageView.class);
    deleteProofOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDeleteProofTwo, "field 'ivDeleteProofTwo' and method 'onViewClicked'");
    target.ivDeleteProofTwo = Utils.castView(view, R.id.ivDeleteProofTwo, "field 'ivDeleteProofTwo'", ImageView.class);
    deleteProofTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flProofContainerAdd, "field 'flProofContainerAdd' and method 'onViewClicked'");
    target.flProofContainerAdd = Utils.castView(view, R.id.flProofContainerAdd, "field 'flProofContainerAdd'", FrameLayout.class);
    proofContainerAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUploadProof, "field 'tvUploadProof' and method 'onViewClicked'");
    target.tvUploadProof = Utils.castView(view, R.id.tvUploadProof, "field 'tvUploadProof'", TextView.class);
    uploadProofView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    // ivDemo gets a click listener but no field, so demoView is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.ivDemo, "method 'onViewClicked'");
    demoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and nulled first, so a second call finds null and throws instead of
    // touching released views.
    UploadProofDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are cleared so it holds no views after its view is destroyed.
    target.ivNoticeClose = null;
    target.flProofContainerOne = null;
    target.flProofContainerTwo = null;
    target.ivProofOne = null;
    target.ivProofTwo = null;
    target.ivDeleteProofOne = null;
    target.ivDeleteProofTwo = null;
    target.flProofContainerAdd = null;
    target.tvUploadProof = null;

    // Listeners are removed through the stored views because the fragment's fields are already
    // null at this point.
    noticeCloseView.setOnClickListener(null);
    noticeCloseView = null;
    proofOneView.setOnClickListener(null);
    proofOneView = null;
    proofTwoView.setOnClickListener(null);
    proofTwoView = null;
    deleteProofOneView.setOnClickListener(null);
    deleteProofOneView = null;
    deleteProofTwoView.setOnClickListener(null);
    deleteProofTwoView = null;
    proofContainerAddView.setOnClickListener(null);
    proofContainerAddView = null;
    uploadProofView.setOnClickListener(null);
    uploadProofView = null;

    demoView.setOnClickListener(null);
    demoView = null;
  }
}
