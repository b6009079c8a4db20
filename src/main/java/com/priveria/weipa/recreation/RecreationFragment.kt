/*
 * Top-level recreation screen with a tabbed pager of one or two pages. When the view is created,
 * it fills the paired fragments and titles lists and sets a FocusPagerAdapter on the pager. It
 * then binds the tab layout, which takes its tabs from that adapter.
 */
package com.priveria.weipa.recreation

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.priveria.weipa.R
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.ui.focus_on.adapter.FocusPagerAdapter
import com.priveria.weipa.ui.game.GameFragment
import com.priveria.weipa.utils.AppHelper
import com.ogaclejapan.smarttablayout.SmartTabLayout

/**
 * 娱乐
 */
class RecreationFragment : BaseFragment() {

    companion object {
        fun newInstance(): RecreationFragment {
            val args = Bundle()
            val fragment = RecreationFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewRes(): Int = R.layout.frg_recreation

    override fun onClick(v: View?) {
    }

    override fun onViewCreated(view: View?) {
        super.onViewCreated(view)
        setupViewPager()
        // Runs after setupViewPager because the tab layout builds its tabs from the pager's
        // adapter.
        setupTabLayout()
    }

    private fun setupTabLayout() {
        requireView().findViewById<SmartTabLayout>(R.id.tabLayout).setViewPager(requireView().findViewById<ViewPager>(R.id.viewPager))
    }

    val fragments: MutableList<androidx.fragment.app.Fragment> = mutableListOf()
    val titles: MutableList<String> = mutableListOf()

    private fun setupViewPager() {
        // When games are open, the pager gets two pages: entertainment, then a GameFragment
        // created with false. Otherwise it gets only the entertainment page. Each title is added
        // at the same index as its fragment.
        if(AppHelper.isGameOpen()){
            fragments.add(EntertainmentFragment.newInstance())
            fragments.add(GameFragment.newInstance(false))
            titles.add("娱乐")
            titles.add("游戏")
        }else{
            fragments.add(EntertainmentFragment.newInstance())
            titles.add("娱乐")
        }
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = FocusPagerAdapter(childFragmentManager, fragments, titles)
    }
}
