// Stand-in for DslTabLayout 2.x (com.angcyo.tablayout), which the registry does not serve:
// ViewPager2Delegate.install ties a ViewPager2 to a DslTabLayout in both directions.
package com.angcyo.tablayout.delegate2;

import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.angcyo.tablayout.ViewPagerDelegate;

public class ViewPager2Delegate extends ViewPager2.OnPageChangeCallback implements ViewPagerDelegate {

    private final ViewPager2 viewPager;
    private final DslTabLayout dslTabLayout;

    public ViewPager2Delegate(ViewPager2 viewPager, DslTabLayout dslTabLayout) {
        this.viewPager = viewPager;
        this.dslTabLayout = dslTabLayout;
        viewPager.registerOnPageChangeCallback(this);
        dslTabLayout.setupViewPager(this);
        dslTabLayout.setCurrentItem(viewPager.getCurrentItem(), false);
    }

    public static ViewPager2Delegate install(ViewPager2 viewPager, DslTabLayout dslTabLayout) {
        return new ViewPager2Delegate(viewPager, dslTabLayout);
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
