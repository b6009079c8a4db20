/* Stand-in for GSYVideoPlayer 7.x (not served): holds the view that would show the video. */
package com.shuyu.gsyvideoplayer.render;

import android.view.View;

public class GSYRenderView {
    protected View mShowView;

    public GSYRenderView(View showView) {
        mShowView = showView;
    }

    public float getRotation() {
        return mShowView.getRotation();
    }

    public void setRotation(float rotation) {
        mShowView.setRotation(rotation);
    }

    public void requestLayout() {
        mShowView.requestLayout();
    }
}
