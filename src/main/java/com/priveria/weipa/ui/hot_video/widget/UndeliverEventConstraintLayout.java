/*
 * Runs normal ConstraintLayout touch handling on each event that reaches onTouchEvent, then
 * returns true whatever that handling said. The layout therefore owns the gesture from ACTION_DOWN
 * on, and no view behind it receives it.
 */
package com.priveria.weipa.ui.hot_video.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout that keeps the touches it gets: taps on it (e.g. on a tips overlay) don't reach
 * the player underneath.
 */
public class UndeliverEventConstraintLayout extends ConstraintLayout {

    public UndeliverEventConstraintLayout(Context context) {
        super(context);
    }

    public UndeliverEventConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UndeliverEventConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Children still get touches first; this only runs for touches they leave unhandled.
        super.onTouchEvent(event);
        return true;
    }
}
