/*
 * Shows a tabbed membership screen: three fixed tabs are built locally, server tabs are appended
 * after a network call, and only then is the pager adapter created and linked to the tab strip.
 * The same tabList backs the adapter, the page titles and the style loop, so the tabs must be
 * complete before setupPager runs. Selecting a page restyles the tab labels, toggles the top
 * background and attaches a top-ad listener to FocusOnFragment pages. The first page is styled
 * once, after the first layout pass.
 */
package com.priveria.weipa.ui.vip

import com.priveria.weipa.utils.arrayListOf
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ToastUtils
import com.priveria.framework.net.Result
import com.priveria.framework.utils.JsonUtils2
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.model.RecommendBinderModel
import com.priveria.weipa.model.TabListModel
import com.priveria.weipa.ui.focus_on.FocusOnFragment
import com.priveria.weipa.ui.focus_on.ItemListener
import com.priveria.weipa.ui.focus_on.widget.FocusViewHolder
import com.priveria.weipa.ui.focus_on.widget.VipTypeTopAd1View
import com.priveria.weipa.ui.vip.adapter.VipPagerAdapter
import kotlinx.android.synthetic.main.fragment_vip.*

class VipFragment : BaseFragment() {

    // Starts empty; initTabs fills the first three entries and loadTabs appends the server tabs.
    // The pager adapter gets this same list, so positions here match pager positions.
    var tabList: ArrayList<TabListModel> = arrayListOf()


    companion object {
        // Arguments are an empty Bundle; nothing in this class reads them.
        fun createInstance(): VipFragment {
            val args = Bundle()
            val fragment = VipFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun getViewRes(): Int = R.layout.fragment_vip

    override fun onClick(view: View?) {


    }

    override fun onViewCreated(view: View?) {
        super.onViewCreated(view)



        // initTabs must run before loadTabs so the fixed tabs take positions 0 to 2, ahead of any
        // server tabs appended in the callback.
        initTabs()
        loadTabs()
    }


    // The lint suppression covers reading color resources through getString, which puts each color
    // into highlight_font and small_font as text.
    @SuppressLint("ResourceType")
    private fun initTabs() {

        val model = TabListModel().apply {
            title = "VIP会员"
            highlight_font = resources.getString(R.color.color_240_200_140)
            small_font = resources.getString(R.color.color_white_a60)
            id = 1
            type = 3
        }

        val model2 = TabListModel().apply {
            title = "钻石"
            highlight_font = resources.getString(R.color.color_240_200_140)
            small_font = resources.getString(R.color.color_white_a60)
            id = 2
            type = 3
        }


        // Unlike the first two tabs, this one gets no id or type; the pager shows a category page
        // at this index (2) instead of a FocusOnFragment.
        val model3 = TabListModel().apply {
            title = "视频"
            highlight_font = resources.getString(R.color.color_240_200_140)
            small_font = resources.getString(R.color.color_white_a60)
        }


        // Clearing first stops the fixed tabs from piling up if initTabs runs again for a
        // recreated view.
        tabList.clear()
        tabList.add(model)
        tabList.add(model2)
        tabList.add(model3)

    }


    // Needs viewpager to have its adapter already, so it is called after setupPager.
    private fun linkTabLayout() {
        tabLayout.setViewPager(viewpager)
    }


    private fun setupPager() {

        viewpager?.adapter = VipPagerAdapter(tabList, childFragmentManager)

        // Keeps every page alive, not only the neighbours; with three fixed tabs and two server
        // tabs the limit is 5.
        viewpager.offscreenPageLimit = tabList.size
        // 监听页面变化，更新 Tab 的样式
        viewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                updateTabStyles(position)


                // Example: positions 0 and 1 have type 3 and position 2 is excluded, so the
                // background is hidden on all three; a server tab at position 3 with any other
                // type shows it.
                if (tabList[position].type != 3 && position != 2) {
                    viewTopBg.visibility = View.VISIBLE
                } else {
                    viewTopBg.visibility = View.GONE
                }


                // Gives null for position 2, so only FocusOnFragment pages get the listener; it is
                // set again on each selection, so the page on screen reports its own top ad.
                getCurrentFragment(position)?.let {
                    it.setItemListenerAlt(object : ItemListener {
                        override fun onTopAdShown(
                            holder: FocusViewHolder<RecommendBinderModel>,
                            tabModel: TabListModel
                        ) {
                            // Only VipTypeTopAd1View items toggle viewTopBg2, and hiding uses
                            // INVISIBLE, so the view keeps its layout space.
                            if (holder.itemView is VipTypeTopAd1View) {
                                viewTopBg2.visibility = View.VISIBLE
                            }
                        }

                        override fun onTopAdHidden(
                            holder: FocusViewHolder<RecommendBinderModel>,
                            tabModel: TabListModel
                        ) {
                            if (holder.itemView is VipTypeTopAd1View) {
                                viewTopBg2.visibility = View.INVISIBLE
                            }
                        }
                    })
                }


            }

        })

        // 首次布局完成后更新第一个 TAB 的样式
        viewpager?.let {

            // onPageSelected does not fire for the page shown at start, so the first tab is styled
            // after layout instead.
            observeFirstLayout(it)

        };
    }

    // FragmentPagerAdapter.instantiateItem returns the fragment already attached for that position
    // or creates one through getItem, so this call can build a page that did not exist yet.
    fun getCurrentFragment(position: Int): FocusOnFragment? {
        val item = viewpager.adapter?.instantiateItem(
            viewpager,
            position
        )
        if (item is FocusOnFragment) {
            return item
        }
        return null
    }


    // The listener removes itself on its first callback, so each call styles the tabs once, after
    // the tab views exist.
    private fun observeFirstLayout(v: View) {
        v.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // 移除监听器
                v.viewTreeObserver.removeOnGlobalLayoutListener(this)
                updateTabStyles(0)

            }
        })
    }

    // Both branches use 18sp, so selection changes only color and weight; a tab with no
    // custom_text view is skipped by the null-safe calls.
    fun updateTabStyles(position: Int) {
        for (i in tabList.indices) {
            val tabView: TextView? =
                tabLayout?.getTabAt(i)
                    ?.findViewById<TextView>(R.id.custom_text)

            if (i == position) {
                tabView?.setTextSize(18F)
                tabView?.setTextColor(resources.getColor(R.color.color_240_200_140))
                tabView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                tabView?.setTextSize(18F)
                tabView?.setTextColor(resources.getColor(R.color.color_white_a60))
                tabView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }


    // Requests page 1 of the tab list; the pager is only built inside onSuccess, so the screen has
    // no pages until it returns.
    private fun loadTabs() {
        ApiClient.getInstance().getTabH5List(1, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                // Stops if the view was destroyed while the request ran, because the synthetic
                // view properties below would have no layout to read.
                if (this@VipFragment.view == null) return
                if (result.isOk) {
                    val temp = JsonUtils2.parseArray(result.data, TabListModel::class.java)
                    if (temp.size != 0) {
                        tabList.addAll(temp)
                    }
                } else {
                    // A failed result still reaches setupPager, so the three fixed tabs show
                    // without server tabs.
                    ToastUtils.showShort(result.message)
                }

                setupPager()

                linkTabLayout()

            }
        })

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
