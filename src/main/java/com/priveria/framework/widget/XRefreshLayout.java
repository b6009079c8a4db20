/*
 * Refresh layout that fills in a classic header and footer when none was set, checked each time it
 * is attached to a window.
 */
package com.priveria.framework.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 下拉刷新/上拉加载布局，布局里没有给出头部、尾部时使用经典样式的头部和尾部
 */
public class XRefreshLayout extends SmartRefreshLayout {

    public XRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        // Runs before super so the base sees the filled-in header and footer; any already set,
        // from the layout or from code, are kept.
        if (getRefreshHeader() == null) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        }
        if (getRefreshFooter() == null) {
            setRefreshFooter(new ClassicsFooter(getContext()));
        }
        super.onAttachedToWindow();
    }
}
