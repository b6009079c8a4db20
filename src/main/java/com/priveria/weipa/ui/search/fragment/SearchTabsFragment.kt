/*
 * Hosts the video tabs for one user. setupPages builds four SearchVideoFragment pages, positions 0
 * to 3, sharing the same userCode, and hands them to a ViewPager through FocusPagerAdapter with
 * tabTitles. Views are found through a cache that is cleared in onDestroyView.
 */
package com.priveria.weipa.ui.search.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.priveria.weipa.R
import com.priveria.weipa.ui.focus_on.adapter.FocusPagerAdapter

/**
 * 用户详情页，展示指定用户下的视频列表
 */
class SearchTabsFragment : BaseSearchTabFragment() {
    companion object {
        fun newInstance(userCode: String): SearchTabsFragment {
            val args = Bundle()
            args.putString("userCode", userCode)
            val fragment = SearchTabsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Must run once the view exists, because the non-null ViewPager casts throw if getCachedView
     * returns null. childFragmentManager makes the pages children of this fragment. An offscreen
     * limit of 4 covers the largest gap between four pages, which is 3, so no page is destroyed
     * while swiping.
     */
    override fun setupPages() {
        val userCode = arguments?.getString("userCode")
        val fragments = listOf<Fragment>(
            SearchVideoFragment.newInstance(0, userCode),
            SearchVideoFragment.newInstance(1, userCode),
            SearchVideoFragment.newInstance(2, userCode),
            SearchVideoFragment.newInstance(3, userCode)
        )

        (getCachedView(R.id.viewPager) as ViewPager)
            .setAdapter(
                FocusPagerAdapter(
                    childFragmentManager,
                    fragments,
                    tabTitles
                )
            )
        (getCachedView(R.id.viewPager) as ViewPager)
            .setOffscreenPageLimit(4)
    }

    private var viewCache : MutableMap<Int, View> = mutableMapOf()

    private fun clearViewCache() {
        viewCache.clear()
    }

    private fun getCachedView(viewId: Int): View? {
        return viewCache[viewId] ?: run {
            val v = view?.findViewById<View?>(viewId)
            if (v != null) viewCache[viewId] = v
            v
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
