/*
 * Hosts a tab strip over a ViewPager whose pages are supplied by the subclass. setupPages runs
 * first, so the pager already has its adapter when the tab strip is bound to it. The pager starts
 * on the first page.
 */
package com.priveria.weipa.ui.search.fragment

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.priveria.weipa.R
import com.priveria.weipa.base.BaseFragment
import com.ogaclejapan.smarttablayout.SmartTabLayout

abstract class BaseSearchTabFragment : BaseFragment() {

    /**
     * Four titles by default; open, so subclasses can supply their own set to match their pages.
     */
    open val tabTitles: List<String> = listOf("综合", "最新", "最多播放", "最多收藏")

    override fun getViewRes(): Int {
        return R.layout.common_tab_vp_container
    }

    override fun onViewCreated(view: View?) {
        super.onViewCreated(view)
        setupPages()
        setupViewPager()
        setupTabLayout()
    }

    private fun setupViewPager() {
        view!!.findViewById<ViewPager>(R.id.viewPager).currentItem = 0
        view!!.findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Sets the pager's current item to the page that was just selected.
            override fun onPageSelected(position: Int) {
                view!!.findViewById<ViewPager>(R.id.viewPager).setCurrentItem(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun setupTabLayout() {
        view!!.findViewById<SmartTabLayout>(R.id.tabLayout).setViewPager(view!!.findViewById<ViewPager>(R.id.viewPager))
    }

    abstract fun setupPages()

    override fun onClick(v: View?) {

    }

}
