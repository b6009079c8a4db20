// Stand-in for the in-house module com.smartcity.commonbase (page-status widget), which is not
// available: puts the view for a page status in the place of the bound content view (same
// parent, same layout params) and hides the content; status 5, or a status without a layout,
// shows the content again. A tap on the error, network-error or empty view goes to the listener.
package com.smartcity.commonbase.widget.pagestatus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public class PageStatusHelper {

    static final int STATUS_ERROR = 0;
    static final int STATUS_LOADING = 2;
    static final int STATUS_NET_ERROR = 3;
    static final int STATUS_EMPTY = 4;

    private final Context context;
    private final PageBuilder builder;
    private OnErrorClickListener onErrorClickListener;
    private View contentView;
    private View statusView;

    public PageStatusHelper(Context context, PageBuilder builder) {
        this.context = context;
        this.builder = builder;
    }

    public void setOnErrorClickListener(OnErrorClickListener onErrorClickListener) {
        this.onErrorClickListener = onErrorClickListener;
    }

    public void bindView(View contentView) {
        if (this.contentView != contentView) {
            removeStatusView();
            this.contentView = contentView;
        }
    }

    public void showStatus(int status) {
        removeStatusView();
        if (contentView == null) {
            return;
        }
        int layoutId = builder == null ? 0 : builder.getLayout(status);
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (layoutId == 0 || parent == null) {
            contentView.setVisibility(View.VISIBLE);
            return;
        }
        statusView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        if (status != STATUS_LOADING) {
            statusView.setOnClickListener(v -> {
                if (onErrorClickListener != null) {
                    onErrorClickListener.onErrorClick(v);
                }
            });
        }
        parent.addView(statusView, parent.indexOfChild(contentView), copyParams(contentView.getLayoutParams()));
        contentView.setVisibility(View.GONE);
    }

    private void removeStatusView() {
        if (statusView != null && statusView.getParent() != null) {
            ((ViewGroup) statusView.getParent()).removeView(statusView);
        }
        statusView = null;
    }

    private static ViewGroup.LayoutParams copyParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof ConstraintLayout.LayoutParams) {
            return new ConstraintLayout.LayoutParams((ConstraintLayout.LayoutParams) lp);
        } else if (lp instanceof LinearLayout.LayoutParams) {
            return new LinearLayout.LayoutParams((LinearLayout.LayoutParams) lp);
        } else if (lp instanceof FrameLayout.LayoutParams) {
            return new FrameLayout.LayoutParams((FrameLayout.LayoutParams) lp);
        } else if (lp instanceof RelativeLayout.LayoutParams) {
            return new RelativeLayout.LayoutParams((RelativeLayout.LayoutParams) lp);
        } else if (lp instanceof ViewGroup.MarginLayoutParams) {
            return new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) lp);
        }
        return new ViewGroup.LayoutParams(lp);
    }
}
