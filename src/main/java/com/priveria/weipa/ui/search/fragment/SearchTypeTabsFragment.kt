/*
 * Fills the base tab container with four TypeVideoListFragment pages for one type id, one per sort
 * position. The type id arrives in the arguments through newInstance and is passed on to each
 * page.
 */
package com.priveria.weipa.ui.search.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.priveria.weipa.R
import com.priveria.weipa.ui.focus_on.adapter.FocusPagerAdapter

class SearchTypeTabsFragment : BaseSearchTabFragment() {

    override fun setupPages() {
        // Null when no arguments were set; each page then gets no type id in its own arguments.
        val typeId = arguments?.getString(TypeVideoListFragment.TYPE_ID)
        // Positions 0 to 3 select each page's sortKey, in the same order as tabTitles.
        val pages = listOf<Fragment>(
            TypeVideoListFragment.newInstance(0, typeId),
            TypeVideoListFragment.newInstance(1, typeId),
            TypeVideoListFragment.newInstance(2, typeId),
            TypeVideoListFragment.newInstance(3, typeId))
        // Uses childFragmentManager because these pages are nested inside this fragment.
        view!!.findViewById<ViewPager>(R.id.viewPager).adapter = FocusPagerAdapter(childFragmentManager, pages, tabTitles)
        // With four pages, a limit of 4 keeps every page alive once it is created.
        view!!.findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = 4
    }

    companion object {
        fun newInstance(typeId: String): SearchTypeTabsFragment {
            val args = Bundle()
            args.putString(TypeVideoListFragment.TYPE_ID, typeId)
            val fragment = SearchTypeTabsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
