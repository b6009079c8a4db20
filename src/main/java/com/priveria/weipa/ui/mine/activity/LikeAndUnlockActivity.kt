/*
 * Two-tab screen that pairs a ViewPager of two ProfileVideoListFragment pages with a tab strip,
 * where titles and fragments are parallel lists indexed by page position. initView sets the pager
 * adapter, registers a page-change listener that restyles the tab text, and then binds the tab
 * strip to the pager. Styling for tab 0 waits for the tab strip's first layout pass so that the
 * tab views exist before they are looked up.
 */
package com.priveria.weipa.ui.mine.activity

import com.priveria.weipa.utils.arrayListOf
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.priveria.weipa.R
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.dialog.ProfileVideoListFragment
import com.priveria.weipa.ui.mine.adapter.FragmentTitlePagerAdapter
import kotlinx.android.synthetic.main.activity_like_and_unlock.*

class LikeAndUnlockActivity : BaseActivity() {
    // Must match fragments in length and order: index i labels fragment i, and updateTabStyles
    // loops over titles.size to reach each tab.
    var titles: ArrayList<String> = arrayListOf("收藏", "解鎖")
    var fragments: ArrayList<ProfileVideoListFragment> = arrayListOf(
        ProfileVideoListFragment.newInstance(true),
        ProfileVideoListFragment.newInstance(false)
    )

    override fun getViewRes(): Int {
        return R.layout.activity_like_and_unlock
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitle(titleView)
        setupViewPager()
        bindTabLayoutToPager()
    }


    private fun setupViewPager() {
        viewpager.adapter = FragmentTitlePagerAdapter(supportFragmentManager, fragments, titles)

        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                updateTabStyles(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // 确保在布局完成后设置初始样式
        waitForLayout(pageTab)
    }

    // The listener removes itself on the first global layout, so it runs once and marks tab 0, the
    // pager's starting page, as selected.
    private fun waitForLayout(v: View) {
        v.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                v.viewTreeObserver.removeOnGlobalLayoutListener(this)
                updateTabStyles(0)
            }
        })
    }

    private fun bindTabLayoutToPager() {
        pageTab.setViewPager(viewpager)
    }

    // The tab at position gets white bold text and every other tab gets gray normal text. For
    // example, position 1 makes tab 0 gray and normal and tab 1 white and bold. Each tab view must
    // contain a TextView with id custom_text.
    fun updateTabStyles(position: Int) {
        (0 until titles.size).forEach {
            val tvTitle: TextView = pageTab.getTabAt(it)
                .findViewById(R.id.custom_text)
            if (it == position) {
                // 选中
                tvTitle.setTextColor(resources.getColor(R.color.color_text_white))
                tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            } else {
                // 未选中
                tvTitle.setTextColor(resources.getColor(R.color.color_text_gray))
                tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, LikeAndUnlockActivity::class.java)
            context.startActivity(starter)
        }
    }
}
