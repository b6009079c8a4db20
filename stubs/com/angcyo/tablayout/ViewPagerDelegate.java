// Stand-in for DslTabLayout 2.x (com.angcyo.tablayout), which the registry does not serve:
// the link through which a tab click moves the pager that a delegate installed.
package com.angcyo.tablayout;

public interface ViewPagerDelegate {

    void onSetCurrentItem(int fromIndex, int toIndex);
}
