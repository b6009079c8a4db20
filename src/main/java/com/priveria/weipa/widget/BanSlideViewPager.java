/*
 * The flag gates both touch entry points of the pager. With it off, neither reaches the ViewPager,
 * so drags pass to the children and setCurrentItem still changes pages.
 */
package com.priveria.weipa.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off (setScrollEnable(false)); pages then change only
 * from code, e.g. from the tabs.
 */
public class BanSlideViewPager extends ViewPager {

    private boolean scrollEnable = true;

    public BanSlideViewPager(Context context) {
        super(context);
    }

    public BanSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollEnable(boolean scrollEnable) {
        this.scrollEnable = scrollEnable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuits, so the pager neither intercepts nor tracks the gesture while swiping is
        // off.
        return scrollEnable && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false leaves the touch unconsumed, so it goes back to the parent.
        return scrollEnable && super.onTouchEvent(ev);
    }
}
