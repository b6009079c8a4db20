// Stand-in for ParallaxBackLayout (com.github.anzewei.parallaxbacklayout), which the registry does
// not serve: wraps an activity's window content; dragging it from the set edge (left or right)
// past half its width finishes the activity, and the slide callback hears position and state.
package com.github.anzewei.parallaxbacklayout.widget;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.github.anzewei.parallaxbacklayout.transform.ITransform;

/**
 * Unlike the library, which draws the previous activity behind the sliding page with a parallax
 * offset, this stub draws nothing behind the page as it moves.
 */
public class ParallaxBackLayout extends FrameLayout {

    public interface ParallaxSlideCallback {
        void onPositionChanged(float percent);

        void onStateChanged(int state);
    }

    private final ViewDragHelper dragHelper;
    private Activity activity;
    private View content;
    private int edgeFlag = ViewDragHelper.EDGE_LEFT;
    private int edgeMode = 1;
    private ParallaxSlideCallback slideCallback;

    public ParallaxBackLayout(Context context) {
        super(context);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        dragHelper.setEdgeTrackingEnabled(edgeFlag);
    }

    /** Moves the activity's window content into this layout. */
    public void attachTo(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        content = decor.getChildAt(0);
        decor.removeView(content);
        addView(content);
        decor.addView(this, 0);
    }

    /** 1: only from the edge; 0: from anywhere on the screen. */
    public void setEdgeMode(int edgeMode) {
        this.edgeMode = edgeMode;
    }

    /** ViewDragHelper.EDGE_LEFT (1) or EDGE_RIGHT (2). */
    public void setEdgeFlag(int edgeFlag) {
        this.edgeFlag = edgeFlag;
        dragHelper.setEdgeTrackingEnabled(edgeFlag);
    }

    /** The slide always moves the page itself, whatever the type. */
    public void setLayoutType(int layoutType, ITransform transform) {
    }

    public void setSlideCallback(ParallaxSlideCallback slideCallback) {
        this.slideCallback = slideCallback;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return content != null && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (content == null) {
            return false;
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == content && (edgeMode == 0 || dragHelper.isEdgeTouched(edgeFlag, pointerId));
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            if (edgeFlag == ViewDragHelper.EDGE_RIGHT) {
                return Math.max(-getWidth(), Math.min(0, left));
            }
            return Math.max(0, Math.min(getWidth(), left));
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            float percent = getWidth() == 0 ? 0 : Math.abs(left) / (float) getWidth();
            if (slideCallback != null) {
                slideCallback.onPositionChanged(percent);
            }
            if (percent >= 1f && activity != null && !activity.isFinishing()) {
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int left = releasedChild.getLeft();
            int target = 0;
            if (Math.abs(left) > getWidth() / 2) {
                target = left > 0 ? getWidth() : -getWidth();
            }
            dragHelper.settleCapturedViewAt(target, 0);
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (slideCallback != null) {
                slideCallback.onStateChanged(state);
            }
        }
    }
}
