package com.priveria.weipa.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.priveria.weipa.R
import com.priveria.weipa.adapter.FragmentListStateAdapter
import com.priveria.weipa.base.ToolbarActivity
import com.priveria.weipa.binding.ActivityMyCollectBinding
import com.priveria.weipa.expand.dpToSpFloat
import com.priveria.weipa.dialog.FollowFragment
import com.priveria.weipa.dialog.FollowFragment2
import com.priveria.weipa.posts.PlaceholderViewModel
import com.priveria.weipa.ui.community.PostsListFragment
import com.priveria.weipa.ui.community.VideoListFragment
import com.priveria.weipa.ui.search.fragment.TagLatestFragment
import com.priveria.weipa.ui.search.fragment.TagVideoFragment

/**
 *  我的收藏 - 我的收藏的视频、帖子
 *  我的关注 - 关注的用户、关注的板块
 */
class MyCollectActivity :
    ToolbarActivity<ActivityMyCollectBinding, PlaceholderViewModel>() {
    /**
     * This is read once from the launching intent, and a missing extra gives 0. NONE skips
     * locking, so it must only be read from one thread.
     */
    private val showType by lazy(LazyThreadSafetyMode.NONE) {
        intent.getIntExtra("showType", 0)
    }

    /**
     * Any value other than 0 or 1 is treated as purchases, matching the else branch in setupPages.
     */
    override val pageTitle: CharSequence
        get() = when (showType) {
            0 -> "我的收藏"
            1 -> "我的关注"
            else -> "我的购买"
        }

    override fun getViewModelClass(): Class<PlaceholderViewModel> {
        return PlaceholderViewModel::class.java
    }

    //构建页面布局
    override fun setupPages() {
        val frag = arrayListOf<Fragment>()
        // Each branch adds tabs and fragments in the same order and count, so the tab at index i
        // names the page at index i.
        when (showType) {
            0 -> {
                binding.tabLayout.addView(createTab("视频"))
                binding.tabLayout.addView(createTab("帖子"))
                frag.add(TagVideoFragment.newInstance())
                frag.add(PostsListFragment.factory.newInstance(isMyCollect = true))
            }

            1 -> {
                binding.tabLayout.addView(createTab("关注的用户"))
                binding.tabLayout.addView(createTab("关注的板块"))
                frag.add(FollowFragment2())
                frag.add(FollowFragment())
            }

            else -> {
                binding.tabLayout.addView(createTab("视频"))
                binding.tabLayout.addView(createTab("帖子"))
                frag.add(TagLatestFragment())
                frag.add(VideoListFragment.newInstance())
            }
        }

        binding.viewPager.adapter = FragmentListStateAdapter(
            this,
            frag = frag,
        )
        // This is installed last, once both the tabs and the adapter exist, so the two start out
        // linked.
        ViewPager2Delegate.install(binding.viewPager, binding.tabLayout)
    }


    //构造tab布局
    private fun createTab(content: String): View {
        //为了让TextView支持设置style, 必须要用[androidx.appcompat.view.ContextThemeWrapper]包一层
        val textView = AppCompatTextView(
            ContextThemeWrapper(
                this,
                R.style.CommunitySortTabStyle
            )
        )
        textView.text = content
        textView.textSize = 14F.dpToSpFloat()
        textView.gravity = Gravity.CENTER
        return textView
    }

    companion object {
        /**
         * With the default of 0 this opens collections. 1 opens follows, and any other value opens
         * purchases.
         */
        fun launch(context: Context, showType: Int = 0) {
            val starter = Intent(context, MyCollectActivity::class.java)
            starter.putExtra("showType", showType)
            context.startActivity(starter)
        }
    }
}
