/*
 * ButterKnife-style binder that fills the QR image and invite-code text fields of
 * PromoteParentFragment from its root view, and nulls them again in a one-time unbind().
 */
package com.priveria.weipa.ui.promote;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hj.chen.lao0713.R;

public class PromoteParentFragment_ViewBinding implements Unbinder {
    private PromoteParentFragment target;

    @UiThread
    public PromoteParentFragment_ViewBinding(PromoteParentFragment target, View source) {
        // Both lookups are required, and each throws if its view is missing or has the wrong type.
        this.target = target;

        target.ivQRCode = Utils.findRequiredViewAsType(source, R.id.ivQRCode, "field 'ivQRCode'", ImageView.class);
        target.tvQrInviteCode = Utils.findRequiredViewAsType(source, R.id.tvQrInviteCode, "field 'tvQrInviteCode'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PromoteParentFragment target = this.target;
        // A repeated unbind throws here, since the target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivQRCode = null;
        target.tvQrInviteCode = null;
    }
}
