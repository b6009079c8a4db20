/*
 * Serves a fixed set of search fragments to a pager, taking each page's fragment and title from
 * two parallel lists.
 */
package com.priveria.weipa.ui.search.empty

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.priveria.weipa.base.BaseFragment

class SearchPagerAdapter(
    var fragmentList: List<BaseFragment>,
    var titleList: List<String>,
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    /**
     * Uses the same position as fragmentList, so titleList needs at least getCount() entries.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return titleList[position]
    }
}
