/*
 * Maps tab models to pager pages. Position 2 always gets an AllCategoriesFragment and ignores its
 * tab model; every other position gets a FocusOnFragment built from its tab. Count and titles come
 * from the same list.
 */
package com.priveria.weipa.ui.vip.adapter

import androidx.fragment.app.FragmentManager
import com.priveria.weipa.model.TabListModel
import com.priveria.weipa.categories.AllCategoriesFragment
import com.priveria.weipa.ui.focus_on.FocusOnFragment

class VipPagerAdapter(tabTitle: List<TabListModel>, fragmentManager: FragmentManager) :
    androidx.fragment.app.FragmentPagerAdapter(fragmentManager) {

    var tabTitles: List<TabListModel> = tabTitle


    override fun getCount(): Int {
        return tabTitles.size
    }

    /**
     * FragmentPagerAdapter calls this only when no fragment is already attached for the position,
     * so a page is not rebuilt on each visit.
     */
    override fun getItem(position: Int): androidx.fragment.app.Fragment {
        return when (position) {
            2 -> AllCategoriesFragment.newInstance(false)
            else -> FocusOnFragment.newInstance(tabTitles[position], true,false)
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabTitles[position].title
    }

}
