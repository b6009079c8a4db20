/*
 * Hosts a two-tab pager made of a categories page and an up-host list page, with a SmartTabLayout
 * strip and a search button that opens the search screen. onViewCreated builds the pager adapter
 * first and only then binds the tab strip to the pager, because the strip builds its tabs from the
 * adapter. A page-change listener hides the search button on every page except the first.
 */
package com.priveria.weipa.categories

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.priveria.weipa.R
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.ui.focus_on.adapter.FocusPagerAdapter
import com.priveria.weipa.ui.search.SearchAct
import com.priveria.weipa.utils.throttleClick
import com.ogaclejapan.smarttablayout.SmartTabLayout

class FilmLibraryFragment : BaseFragment() {

    companion object Factory {
        /**
         * No arguments are put into the bundle; it is attached empty.
         */
        fun newInstance() = FilmLibraryFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }

    override fun getViewRes(): Int =
        R.layout.frg_film_library

    /**
     * Titles pair with the pager fragments by index, so both lists must keep the same order and
     * length.
     */
    private val tabTitles = listOf("视频", "UP主")

    override fun onClick(v: View?) {
    }

    override fun onViewCreated(view: View?) {
        super.onViewCreated(view)
        setupPager()
        bindTabLayout()

        initSearchButton()
    }

    private fun initSearchButton() {
        requireView().findViewById<ImageView>(R.id.ivSearch).throttleClick {
            SearchAct.launch(requireActivity())
        }
    }

    private fun bindTabLayout() {
        val tabLayout = requireView().findViewById<SmartTabLayout>(R.id.tabLayout)
        tabLayout.setViewPager(requireView().findViewById(R.id.viewPager))
    }

    private fun setupPager() {
        // Position 0 is the categories page, which the page listener below treats as the only page
        // that shows search.
        val fragmentList =
            listOf<Fragment>(AllCategoriesFragment.newInstance(false), UphostListFragment())
        val adapter = FocusPagerAdapter(
            childFragmentManager,
            fragmentList,
            tabTitles
        )
        val viewPager = requireView().findViewById<ViewPager>(R.id.viewPager)
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            // The search button is only shown on the first tab.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    requireView().findViewById<ImageView>(R.id.ivSearch).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<ImageView>(R.id.ivSearch).visibility = View.GONE
                }
            }

        })
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
