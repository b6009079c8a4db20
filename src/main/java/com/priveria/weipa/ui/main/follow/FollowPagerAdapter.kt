/*
 * Builds one RecommendFragment per tab item for a view pager, and uses each item's title as that
 * page's title.
 */
package com.priveria.weipa.ui.main.follow

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.priveria.weipa.model.HomePageTabItem
import com.priveria.weipa.ui.focus_on.RecommendFragment

class FollowPagerAdapter(tabTitle: List<HomePageTabItem>, fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {

    /**
     * Every call to getItem, getCount and getPageTitle reads this list, so all three must see the
     * same list.
     */
    var tabs = tabTitle

    //得到每个页面
    override fun getItem(position: Int): Fragment {
        return RecommendFragment.newInstance(tabs[position])
    }

    override fun getCount(): Int {
        return tabs.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabs[position].title
    }
}
