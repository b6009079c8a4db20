/*
 * Shows videos for one HomePageTag as two swipeable tabs, newest and hottest. The tag comes in
 * through the TAG_KEY extra and is read lazily on first use in initView. Both pages are
 * VideoTagFragment instances for the same tag id and position and differ only in the sort key.
 */
package com.priveria.weipa.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.angcyo.tablayout.delegate.ViewPager1Delegate
import com.priveria.weipa.R
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.model.HomePageTag
import com.priveria.weipa.ui.focus_on.adapter.FocusPagerAdapter

import kotlinx.android.synthetic.main.act_tag_video.*

class TagVideoAct : BaseActivity() {

    companion object {
        const val TAG_KEY = "tag"

        fun start(context: Context, item: HomePageTag) {
            context.startActivity(Intent(context, TagVideoAct::class.java).apply {
                putExtra(TAG_KEY, item)
            })
        }
    }

    // Titles are matched to fragments by index, so their order must follow the fragments list in
    // setupPager.
    private val titles = listOf("最新", "最热")

    private val tag: HomePageTag by lazy { intent?.getSerializableExtra(TAG_KEY) as HomePageTag }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitle(titleView, tag.title)
        setupPager()
        bindTabs()
    }

    private fun bindTabs() {
        ViewPager1Delegate.install(viewPager, tabLayout)
    }

    private fun setupPager() {
        val fragments = listOf(
            VideoTagFragment.newInstance(tag.id, tag.position, "online_at"),
            VideoTagFragment.newInstance(tag.id, tag.position, "hot")
        )
        viewPager.adapter = FocusPagerAdapter(supportFragmentManager, fragments, titles)
    }

    override fun getViewRes() = R.layout.act_tag_video
}
