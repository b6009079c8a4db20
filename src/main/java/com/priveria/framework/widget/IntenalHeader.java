/*
 * Pull-to-refresh header for SmartRefreshLayout that inflates a caller-supplied layout into
 * itself. It shows a loading image once the pull reaches the release state and spins it when
 * refreshing starts. The layout must contain views with the ids header and primary, because the
 * constructor stores both for later state and color changes.
 */
package com.priveria.framework.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priveria.framework.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class IntenalHeader extends SimpleComponent implements RefreshHeader {
    private ImageView loadingView;
    private ConstraintLayout primaryLayout;

    public IntenalHeader(Context context,@LayoutRes int layoutResId) {
        this(context, null,layoutResId);
    }

    public IntenalHeader(Context context, AttributeSet attrs,@LayoutRes int layoutResId) {
        this(context,attrs,0,layoutResId);
    }

    public IntenalHeader(Context context, AttributeSet attrs, int defStyleAttr,@LayoutRes int layoutResId) {
        super(context, attrs, defStyleAttr);
        View inflate = View.inflate(context, layoutResId, this);
        loadingView = inflate.findViewById(R.id.header);
        primaryLayout = inflate.findViewById(R.id.primary);
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {

        return SpinnerStyle.Scale;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // One 360-degree turn over two seconds; it is not repeated if the refresh runs longer.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(loadingView, "rotation", 0f, 360f);
        animator.setDuration(2000);
        animator.start();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        return 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState){
            // None and PullDownToRefresh hide the image; states not listed here leave it as it
            // was.
            case None:
            case PullDownToRefresh:
                loadingView.setVisibility(GONE);
                break;
            case ReleaseToRefresh:{
                loadingView.setVisibility(VISIBLE);
                loadingView.setImageResource(R.drawable.icon_common_loading);
            }break;
            // Only the image is set here, so the view stays visible only if ReleaseToRefresh
            // showed it first.
            case Refreshing:
                loadingView.setImageResource(R.drawable.icon_common_loading);
                break;
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // Each color overwrites the previous one, so only the last stays; an empty array leaves
        // the background unchanged.
        for (int color:colors){
            primaryLayout.setBackgroundColor(color);
        }
    }


}
