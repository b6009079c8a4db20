/*
 * Shows a two-tab pager on the search-result layout, with a separate TagVideoFragment instance in
 * each tab. initView sets the title, then builds the pager, then installs the tab delegate, so the
 * pager already has its adapter when the tab layout is linked to it.
 */
package com.priveria.weipa.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import com.priveria.weipa.R
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.ui.focus_on.adapter.FocusPagerAdapter
import com.priveria.weipa.ui.search.fragment.TagVideoFragment
import kotlinx.android.synthetic.main.activity_search_result.*

class MyCollectionActivity : BaseActivity() {

    // Passed to FocusPagerAdapter together with the fragment list, in the same order as the
    // fragments.
    private val tabTitles = listOf("视频","帖子")
    override fun getViewRes(): Int {
        return R.layout.activity_search_result
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitleBar()
        initViewPager()
        initTabLayout()
        initListener()
    }


    private fun initTabLayout() {
        ViewPager1Delegate.install(viewPager, tabLayout)
    }

    private fun initViewPager() {
      val fragmentList = listOf<Fragment>(
          TagVideoFragment.newInstance(),
          TagVideoFragment.newInstance()
      )
        viewPager.adapter= FocusPagerAdapter(supportFragmentManager,fragmentList, tabTitles)
    }

    private fun initListener() {
    }

    private fun initTitleBar() {
        initTitle(titleView ,"搜索结果")
    }


    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No extras are added, so both fragments are created without any keyword.
            val starter = Intent(context, MyCollectionActivity::class.java)
            context.startActivity(starter)
        }
    }
}
