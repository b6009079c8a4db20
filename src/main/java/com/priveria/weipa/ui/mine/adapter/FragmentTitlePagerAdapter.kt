/*
 * Pager over a fixed list of fragments with a parallel list of tab titles; the page count comes
 * only from fragments, so titles needs at least as many entries, in the same order.
 */
package com.priveria.weipa.ui.mine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.priveria.weipa.base.BaseFragment

class FragmentTitlePagerAdapter(
    fragmentManager: FragmentManager,
    var fragments: List<BaseFragment>,
    var titles: List<String>
) : FragmentPagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
