// Stand-in for DslTabLayout 2.x (com.angcyo.tablayout), which the registry does not serve:
// a horizontal row whose children are the tabs; a click selects a tab (the child and its views
// get the selected state) and tells the installed pager delegate.
package com.angcyo.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class DslTabLayout extends LinearLayout {

    private int currentItemIndex = -1;
    private ViewPagerDelegate viewPagerDelegate;

    public DslTabLayout(Context context) {
        this(context, null);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setupViewPager(ViewPagerDelegate viewPagerDelegate) {
        this.viewPagerDelegate = viewPagerDelegate;
    }

    public void setCurrentItem(int index, boolean notify) {
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        int fromIndex = currentItemIndex;
        currentItemIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
        if (notify && viewPagerDelegate != null && fromIndex != index) {
            viewPagerDelegate.onSetCurrentItem(fromIndex, index);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> setCurrentItem(indexOfChild(v), true));
        if (currentItemIndex < 0) {
            setCurrentItem(0, false);
        } else {
            child.setSelected(false);
        }
    }
}
