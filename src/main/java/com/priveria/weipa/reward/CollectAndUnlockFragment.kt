/*
 * Sets up a two-page ViewPager holding an exchange page and an app-recommendation page, with a
 * SmartTabLayout strip bound to it for switching. The pager adapter is set before the strip is
 * bound, because the strip builds its tabs from the adapter. Tab titles match the fragments by
 * list index.
 */
package com.priveria.weipa.reward

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.priveria.weipa.R
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.ui.focus_on.adapter.FocusPagerAdapter
import com.priveria.weipa.ui.welfare.AppRecommendFragment
import com.priveria.weipa.ui.welfare.exchange.ExchangeFragment
import com.ogaclejapan.smarttablayout.SmartTabLayout

class CollectAndUnlockFragment : BaseFragment() {

    companion object Factory {
        fun newInstance() = CollectAndUnlockFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }

    override fun onClick(v: View?) {
    }

    override fun getViewRes(): Int = R.layout.frg_collect_and_unlock

    private val tabTitles = listOf("福利任务", "应用推荐")


    override fun onViewCreated(view: View?) {
        super.onViewCreated(view)
        setupPager()
        bindTabLayout()
    }



    private fun bindTabLayout() {
        val tabLayout = requireView().findViewById<SmartTabLayout>(R.id.tabLayout)
        tabLayout.setViewPager(requireView().findViewById(R.id.viewPager))
    }


    private fun setupPager() {
        // This order must follow tabTitles: index 0 gets the first title and index 1 the second.
        val clips = listOf<Fragment>(ExchangeFragment(), AppRecommendFragment.newInstance())
        val adapter = FocusPagerAdapter(
            childFragmentManager, clips, tabTitles)
        val viewPager = requireView().findViewById<ViewPager>(R.id.viewPager)
        viewPager.adapter = adapter
    }

}
