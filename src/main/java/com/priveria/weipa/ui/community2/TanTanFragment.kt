/*
 * Hosts three CommunityFragment pages in a ViewPager linked to a tab strip. fragments lazily
 * builds the pages, each with its own CommunityDataType. pagerAdapter hands them out by index and
 * gives each a title, and initViewPager attaches the adapter before linking the tab layout.
 */
package com.priveria.weipa.ui.community2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.priveria.weipa.R
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.ui.tantan.model.CommunityDataType
import kotlinx.android.synthetic.main.fragment_tantan.*

class TanTanFragment : BaseFragment() {
    override fun getViewRes() = R.layout.fragment_tantan
    override fun onClick(v: View?) {
    }

    companion object {

        fun create(): TanTanFragment {
            val bundle = Bundle()
            val fragment = TanTanFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    // List order defines the page order, so index 0 to 2 here lines up with the titles in
    // getPageTitle.
    val fragments by lazy {
        arrayListOf(
            CommunityFragment.create(CommunityDataType("1", "1")),
            CommunityFragment.create(CommunityDataType("2", "2")),
            CommunityFragment.create(CommunityDataType("3", "3"))
        )
    }

    val pagerAdapter by lazy {
        // Using childFragmentManager nests the pages inside this fragment's lifecycle instead of
        // the activity's.
        object : FragmentPagerAdapter(childFragmentManager) {
            override fun getCount(): Int {
                // This count is fixed at 3 and must equal the fragments size, or getItem indexes past
                // the list.
                return 3
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getPageTitle(position: Int): CharSequence? {
                // Positions 0 and 1 get the follow and latest titles, and any other position falls
                // through to the nearby title.
                return when (position) {
                    0 -> {
                        "关注"
                    }
                    1 -> {
                        "最新"
                    }
                    else -> {
                        "附近"
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View?) {
        super.onViewCreated(view)
        initViewPager()
    }

    private fun initViewPager() {
        viewPager.adapter = pagerAdapter
        // With a limit of 3 and only three pages, every page stays alive while the user switches
        // tabs.
        viewPager.offscreenPageLimit = 3
        // Called after the adapter is set, so the tabs can take their count and titles from it.
        tabLayout.setViewPager(viewPager)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
