/*
 * ButterKnife-style binder for InviteRecordActivity that fills its five view fields from the
 * window's views and wires the invite button to onViewClicked. unbind() clears those fields and
 * the click listener, and it may be called only once.
 */
package com.priveria.weipa.ui.promote;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hj.chen.lao0713.R;
import com.priveria.framework.widget.TitleView;
import com.priveria.framework.widget.XRefreshLayout;

public class InviteRecordActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the bindings as already
     * cleared.
     */
    private InviteRecordActivity target;

    /**
     * Kept so unbind can detach the click listener that was set on it.
     */
    private View inviteView;

    @UiThread
    public InviteRecordActivity_ViewBinding(InviteRecordActivity target) {
        // Binds against the activity's decor view, so the views must already be inflated when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteRecordActivity_ViewBinding(final InviteRecordActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has the wrong type, and the
        // message names the field.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", XRefreshLayout.class);
        target.llContainer = Utils.findRequiredViewAsType(source, com.priveria.weipa.R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        View view;
        // The invite button is looked up once and then used twice, as the tvInvite field and as
        // the click source.
        view = Utils.findRequiredView(source, com.priveria.weipa.R.id.tv_invite, "field 'tvInvite' and method 'onViewClicked'");
        target.tvInvite = Utils.castView(view, com.priveria.weipa.R.id.tv_invite, "field 'tvInvite'", TextView.class);
        inviteView = view;
        // The debouncing listener drops rapid repeat taps, so a fast double tap does not open
        // PromoteActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteRecordActivity target = this.target;
        // A second unbind fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.llContainer = null;
        target.tvInvite = null;

        // The listener is removed so the view no longer holds a reference to the activity.
        inviteView.setOnClickListener(null);
        inviteView = null;
    }
}
