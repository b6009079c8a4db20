/*
 * Pages a fixed list of fragments under matching titles, keeping only the visible fragment
 * resumed. The page count comes from titles, so fragmentList needs at least as many entries as
 * titles, or getItem throws an index error.
 */
package com.priveria.weipa.ui.focus_on.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FocusPagerAdapter(fragmentManager: FragmentManager, fragmentList: List<Fragment>, val titles: List<String>) : FragmentPagerAdapter(fragmentManager,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    val fragments = fragmentList
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return  titles.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

}
