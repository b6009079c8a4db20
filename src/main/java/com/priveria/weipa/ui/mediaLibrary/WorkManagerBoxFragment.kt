/*
 * A tabbed container for the four work-status lists: all, published, under review and rejected.
 * setupFragments must run first because it gives the ViewPager its adapter. setupViewPager then
 * configures that pager, and setupTabs reads it through setViewPager to build one tab per title.
 * Each page is a WorkListFragment whose index selects the status value it sends.
 */
package com.priveria.weipa.ui.mediaLibrary

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.priveria.weipa.R
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.ui.focus_on.adapter.FocusPagerAdapter
import com.ogaclejapan.smarttablayout.SmartTabLayout

class WorkManagerBoxFragment : BaseFragment() {
    override fun getViewRes(): Int = R.layout.frg_work_manager_box

    override fun onClick(v: View?) {}

    override fun onViewCreated(view: View?) {
        super.onViewCreated(view)

        setupFragments()
        setupViewPager()
        setupTabs()
    }

    private fun setupViewPager() {
        requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 0
        // With four pages, a limit of 4 keeps every page within range of the current one, so the
        // pager tears none of them down when tabs switch.
        requireView().findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = 4
        requireView().findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: kotlin.Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                requireView().findViewById<ViewPager>(R.id.viewPager).setCurrentItem(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun setupTabs() {
        requireView().findViewById<SmartTabLayout>(R.id.tabLayout).setViewPager(requireView().findViewById<ViewPager>(R.id.viewPager))
        (requireView().findViewById<SmartTabLayout>(R.id.tabLayout).getTabAt(1) as? TextView)?.setTextColor(
            Color.rgb(0, 208, 136)
        )
        (requireView().findViewById<SmartTabLayout>(R.id.tabLayout).getTabAt(2) as? TextView)?.setTextColor(
            Color.rgb(255, 127, 0)
        )

        (requireView().findViewById<SmartTabLayout>(R.id.tabLayout).getTabAt(3) as? TextView)?.setTextColor(
            Color.rgb(126, 126, 126)
        )
    }

    /**
     * The order must match the fragment list: index i here labels the WorkListFragment created
     * with newInstance(i).
     */
    private val tabTitles = listOf("全部", "已发布", "审核中", "未通过")

    private fun setupFragments() {
        val fragments = listOf(
            WorkListFragment.newInstance(0),
            WorkListFragment.newInstance(1),
            WorkListFragment.newInstance(2),
            WorkListFragment.newInstance(3)
        )
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter =
            FocusPagerAdapter(childFragmentManager, fragments, tabTitles)
    }

    companion object {

        fun newInstance(): WorkManagerBoxFragment {
            val args = Bundle()
            val fragment = WorkManagerBoxFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
