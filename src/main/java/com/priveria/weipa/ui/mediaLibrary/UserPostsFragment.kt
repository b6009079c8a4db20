/*
 * Hosts two tabs, 收藏 and 解锁, in a ViewPager. setupViewPager gives FocusPagerAdapter the
 * UserVideosFragment and VideoListFragment pages with the matching titles, and setupTabLayout then
 * binds the SmartTabLayout to that pager. The call order matters, because the tab layout takes its
 * tabs from the pager's adapter when bound.
 */
package com.priveria.weipa.ui.mediaLibrary

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.priveria.weipa.R
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.ui.focus_on.adapter.FocusPagerAdapter
import com.ogaclejapan.smarttablayout.SmartTabLayout

class UserPostsFragment : BaseFragment() {

    /**
     * Matched by index to the fragment list in setupViewPager, so the first title labels
     * UserVideosFragment and the second labels VideoListFragment.
     */
    private val tabTitles = listOf("收藏","解锁")

    override fun getViewRes(): Int {
        return R.layout.frg_collect_and_unlock
    }

    companion object {
        // 创建Fragment的静态方法
        fun newInstance(): UserPostsFragment {
            // The Bundle stays empty; nothing is read from the arguments.
            val args = Bundle()
            val fragment = UserPostsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View?) {
        super.onViewCreated(view)
        setupViewPager()
        setupTabLayout()
    }
    private fun setupTabLayout() {
        val viewPager = requireView().findViewById<ViewPager>(R.id.viewPager)
        val tabLayout = requireView().findViewById<SmartTabLayout>(R.id.tabLayout)
        tabLayout.setViewPager(viewPager)
    }

    private fun setupViewPager() {
        // 初始化 ViewPager 的 Fragment 列表
        val fragments = listOf<Fragment>(
            UserVideosFragment.newInstance(),
            VideoListFragment.newInstance()
        )

        // 获取 ViewPager
        val viewPager = requireView().findViewById<ViewPager>(R.id.viewPager)

        // 设置 ViewPager 的适配器
        val adapter = FocusPagerAdapter(this.childFragmentManager, fragments, tabTitles)
        // The pages are created through this fragment's child manager because they are nested
        // inside it.
        viewPager.adapter = adapter
    }

    override fun onClick(v: View?) {
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
