/*
 * Shows results for one keyword in two tabs, a TagVideoFragment2 and a PostsListFragment, both
 * built with the keyword from the launching intent. start() puts that keyword under
 * EXTRA_KEY_WORD. initView sets the title, builds the pager with tabTitles as labels, and only
 * then links the tab layout to it.
 */
package com.priveria.weipa.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import com.priveria.weipa.R
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.ui.community.PostsListFragment
import com.priveria.weipa.ui.focus_on.adapter.FocusPagerAdapter
import com.priveria.weipa.ui.search.fragment.TagVideoFragment2
import kotlinx.android.synthetic.main.activity_search_result.*

class SearchResultActivity : BaseActivity() {

    private val tabTitles = listOf("视频","帖子")

    // Read on first access in initViewPager. getStringExtra gives null when the extra is absent,
    // such as after a launch that bypasses start().
    private val keyWord by lazy {
        intent.getStringExtra(EXTRA_KEY_WORD)
    }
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
          TagVideoFragment2.newInstance(keyWord),
          PostsListFragment.factory.newInstance(keyWord = keyWord)
      )
        viewPager.adapter= FocusPagerAdapter(supportFragmentManager,fragmentList,tabTitles)
    }

    private fun initListener() {
    }

    private fun initTitleBar() {
        initTitle(titleView,"搜索结果")
    }


    companion object {
        /**
         * Key shared by start() when writing and keyWord when reading, so both must use this
         * constant.
         */
        const val EXTRA_KEY_WORD = "keyWord"

        @JvmStatic
        fun start(context: Context, keyWord: String) {
            val starter = Intent(context, SearchResultActivity::class.java)
                .putExtra(EXTRA_KEY_WORD,keyWord)
            context.startActivity(starter)
        }
    }
}
