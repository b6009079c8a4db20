// Stand-in for DslTabLayout 2.x (com.angcyo.tablayout), which the registry does not serve:
// ViewPager1Delegate.install ties a ViewPager to a DslTabLayout in both directions.
package com.angcyo.tablayout.delegate;

import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.angcyo.tablayout.ViewPagerDelegate;

public class ViewPager1Delegate extends ViewPager.SimpleOnPageChangeListener implements ViewPagerDelegate {

    private final ViewPager viewPager;
    private final DslTabLayout dslTabLayout;

    public ViewPager1Delegate(ViewPager viewPager, DslTabLayout dslTabLayout) {
        this.viewPager = viewPager;
        this.dslTabLayout = dslTabLayout;
        viewPager.addOnPageChangeListener(this);
        dslTabLayout.setupViewPager(this);
        dslTabLayout.setCurrentItem(viewPager.getCurrentItem(), false);
    }

    public static ViewPager1Delegate install(ViewPager viewPager, DslTabLayout dslTabLayout) {
        return new ViewPager1Delegate(viewPager, dslTabLayout);
    }

    /**
     * Only page selections reach the tabs. Unlike the library's delegate, this stub passes on no
     * scroll offsets or scroll states, so the tabs change only once a page is selected.
     */
    @Override
    public void onPageSelected(int position) {
        dslTabLayout.setCurrentItem(position, false);
    }

    @Override
    public void onSetCurrentItem(int fromIndex, int toIndex) {
        viewPager.setCurrentItem(toIndex, Math.abs(toIndex - fromIndex) <= 1);
    }
}
