/*
 * Hosts the category tabs for one cid. setupPages builds four SearchCategoryFragment pages,
 * positions 0 to 3, each with the same cid, and puts them in a ViewPager through FocusPagerAdapter
 * with tabTitles. Views are looked up through a cache that is cleared in onDestroyView.
 */
package com.priveria.weipa.ui.search.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.priveria.weipa.R
import com.priveria.weipa.ui.focus_on.adapter.FocusPagerAdapter

/**
 * 视频类型详情页，展示指定类型下的视频列表
 */
class SearchCidTabsFragment : BaseSearchTabFragment() {
    companion object {
        fun newInstance(cid: String): SearchCidTabsFragment {
            val args = Bundle()
            args.putString("cid", cid)
            val fragment = SearchCidTabsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Must run after the view exists, since the non-null casts throw if getCachedView returns
     * null. childFragmentManager makes the pages children of this fragment. An offscreen limit of
     * 4 exceeds the largest gap between four pages, which is 3, so every page stays alive.
     */
    override fun setupPages() {
        val cid = arguments?.getString("cid")
        val fragments = listOf<Fragment>(
            SearchCategoryFragment.newInstance(0, cid),
            SearchCategoryFragment.newInstance(1, cid),
            SearchCategoryFragment.newInstance(2, cid),
            SearchCategoryFragment.newInstance(3, cid)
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
