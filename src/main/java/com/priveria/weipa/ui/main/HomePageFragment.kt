/*
 * Hosts the home tab: a search bar, a publish entry, a logo link, and a ViewPager whose tabs come
 * from the server. onViewCreated pushes the search bar below the status bar, requests the tab list
 * and binds the clicks. When the tab list arrives, tabItems is refilled and the pager and tab
 * strip are built from it. The publish entry fetches fresh user info on each tap, stores it, and
 * then opens either the recruit screen or the posting screen.
 */
package com.priveria.weipa.ui.main

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.util.XPopupUtils
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.basedb.KeyValueStore
import com.priveria.framework.net.Result
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.expand.dpToPx
import com.priveria.weipa.model.HomePageTabItem
import com.priveria.weipa.model.UserInfo2
import com.priveria.weipa.ui.main.follow.FollowPagerAdapter
import com.priveria.weipa.ui.mine.activity.RecruitActivity
import com.priveria.weipa.ui.publish.PostingsActivity2
import com.priveria.weipa.ui.search.SearchAct
import com.priveria.weipa.utils.setLazyClickListener
import kotlinx.android.synthetic.main.fragment_home_page.*

/**
 * @Description : Tab
 */
class HomePageFragment : BaseFragment() {

    companion object {
        fun newInstance(): HomePageFragment {
            val bundle = Bundle()
            val focusOnFragment = HomePageFragment()
            focusOnFragment.arguments = bundle
            return focusOnFragment
        }
    }
    // Filled only by loadTabs and passed by reference to FollowPagerAdapter. Its size also sets
    // the offscreen page limit.
    var tabItems: ArrayList<HomePageTabItem> = arrayListOf()
    override fun getViewRes() = R.layout.fragment_home_page

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        //设置搜索布局全面屏适配
        val layoutParams =
            tv_search.layoutParams as ConstraintLayout.LayoutParams
        // The search bar's top margin is set once, to XPopupUtils.getStatusBarHeight() plus 12dp.
        layoutParams.topMargin = XPopupUtils.getStatusBarHeight() + 12.dpToPx()

        loadTabs()
        /*** 点击搜索 */
        initClicks()
    }
    private fun initClicks(){
        tv_search.setLazyClickListener {
            SearchAct.launch(requireActivity())
        }

        up_enter.setLazyClickListener{
            //用户信息
            ApiClient.getInstance().getUserInfo(object : CacheLoadingCallback(){
                override fun onSuccess(result: Result) {
                    if (result.isOk) {
                        val userParseModel = JsonUtils2.parseObject(result.data, UserInfo2::class.java)
                        // The parsed model is stored under "user_info2" before the context check,
                        // so it is saved even if the fragment has detached.
                        KeyValueStore.getInstance().put("user_info2",userParseModel)
                        val ctx = context ?: return
                        // Only an is_up of exactly "1" opens the posting screen, and any other
                        // value, null included, opens recruitment.
                        if (userParseModel.is_up != "1"){
                            RecruitActivity.start(ctx)
                        }else{
                            PostingsActivity2.start(ctx)
                        }
                    }
                }
            })
        }
        ivLogo.setLazyClickListener{
            UpRankingActivity.start(requireActivity())
        }
    }

    override fun onClick(v: View) {
    }
    /*** -- Tab初始化 */
    private fun initViewPager() {
        viewpager?.adapter = FollowPagerAdapter(tabItems,childFragmentManager)
        // A limit equal to the tab count keeps every tab page alive, so with 4 tabs no page is
        // destroyed on swipe.
        viewpager?.offscreenPageLimit = tabItems.size
        initTabLayout()
    }

    private fun initTabLayout() {
        // Must run after the adapter is set, because the tab strip reads its pages from the
        // ViewPager.
        tabLayout?.setViewPager(viewpager)
    }

    private fun loadTabs() {
        ApiClient.getInstance().getTabList(1, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    val parseArray = JsonUtils2.parseList(result.data, HomePageTabItem::class.java)
                    // Clearing first means a repeated load replaces the tabs instead of
                    // duplicating them.
                    tabItems.clear()
                    for (bean in parseArray) {
                        // Every tab item gets position 1 before it is handed to the pager adapter.
                        bean.position = 1
                        tabItems.add(bean)
                    }
                    initViewPager()
                } else {
                    // On failure only a toast is shown, and the pager is never built.
                    ToastUtils.showShort(result.message)
                }
            }
        })
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
