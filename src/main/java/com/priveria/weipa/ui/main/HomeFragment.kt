/*
 * Sets up the home screen: it places the search box below the status bar, requests the tab list,
 * and binds the search, up_enter and logo buttons. Tab data goes from loadTabItems into tabItems.
 * setupViewPager then builds a FollowPagerAdapter over that list, and setupTabLayout binds the
 * SmartTabLayout to the pager, so neither is filled until the request succeeds. The up_enter
 * button fetches user info on every press, stores it, and picks a screen from its is_up field. The
 * views are reached through requireView and synthetic ids, so onViewCreated must have run first.
 */
package com.priveria.weipa.ui.main

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.util.XPopupUtils
import com.priveria.framework.basedb.KeyValueStore
import com.priveria.framework.net.Result
import com.priveria.framework.utils.JsonUtils2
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
import com.priveria.weipa.utils.setLazyClick
import com.noober.background.view.BLTextView
import com.ogaclejapan.smarttablayout.SmartTabLayout
import kotlinx.android.synthetic.main.fragment_incest.*

class HomeFragment : BaseFragment(){

    // Filled only by loadTabItems, which replaces its contents. The same list backs FollowPagerAdapter and
    // sets the pager's offscreen page limit.
    var tabItems = arrayListOf<HomePageTabItem>()

    companion object {
        // No arguments are put in the Bundle, and nothing in this fragment reads any.
        fun newInstance(): HomeFragment {
            val args = Bundle()
            val fragment = HomeFragment()
            fragment.arguments = args
            return fragment
        }
    }



    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun getViewRes(): Int {
        return R.layout.fragment_incest
    }

    override fun onClick(v: View) {

    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        
        // 搜索框顶部留出状态栏高度
        val params = tv_search.layoutParams as ConstraintLayout.LayoutParams
        // The margin is the status bar height plus 12dp. For example, a 72px status bar at density
        // 3 gives 72 + 36 = 108px.
        params.topMargin = XPopupUtils.getStatusBarHeight() + 12.dpToPx()

        // The tab request is asynchronous, so the pager has no adapter until the callback runs
        // setupViewPager.
        loadTabItems()
        
        // 设置点击事件
        setupClickListeners()
    }
    
    private fun setupClickListeners() {
        // 绑定搜索按钮点击事件
        requireView().findViewById<BLTextView>(R.id.tv_search).setLazyClick {
            SearchAct.launch(requireActivity())
        }
        
        // 绑定上榜按钮点击事件
        requireView().findViewById<ImageView>(R.id.up_enter).setLazyClick {
            // 每次点击都获取最新用户信息，检查是否已上榜
            ApiClient.getInstance().getUserInfo(object : CacheLoadingCallback() {
                override fun onSuccess(result: Result) {
                    if (result.isOk) {
                        // The user info is stored under "user_info2" before the context check, so
                        // the stored copy is updated even if the fragment has since detached.
                        val userInfo = JsonUtils2.parseObject(result.data, UserInfo2::class.java)
                        // 保存到本地
                        KeyValueStore.getInstance().put("user_info2", userInfo)
                        // context is null once the fragment is detached from its activity; in that
                        // case navigation is skipped.
                        val ctx = context ?: return
                        // Any is_up value other than the string "1" opens RecruitActivity.
                        if (userInfo.is_up != "1") {
                            // 未上榜，进入小白上榜页面
                            RecruitActivity.start(ctx)
                        } else { // 已上榜，进入创建帖子页面
                            PostingsActivity2.start(ctx)
                        }
                    }
                }
            })

        }

        // 绑定Logo点击事件，进入上榜排行页面
        requireView().findViewById<ImageView>(R.id.ivLogo).setLazyClick {
            UpRankingActivity.start(requireActivity())
        }

    }



    private fun setupViewPager() {
        // 初始化 ViewPager 及 Adapter
        view?.findViewById<ViewPager>(R.id.viewpager)?.apply {
            // Every call builds a new adapter over the same tabItems list, replacing any earlier
            // adapter.
            adapter = FollowPagerAdapter(tabItems, childFragmentManager)
        }

        // 设置 ViewPager 的离屏页数
        view?.findViewById<ViewPager>(R.id.viewpager)?.offscreenPageLimit = tabItems.size

        setupTabLayout()
    }

    // If the view is gone, the outer safe call skips setViewPager entirely.
    private fun setupTabLayout() {
        // 将 SmartTabLayout 与 ViewPager 关联
        view?.findViewById<SmartTabLayout>(R.id.tabLayout)?.setViewPager(view?.findViewById(R.id.viewpager))
    }

    private fun loadTabItems() {
        ApiClient.getInstance().getTabList(2, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                // On a failed result a toast shows result.message, and tabItems and the pager stay
                // as they were.
                if (result.isOk) {
                    // 解析数据列表
                    val items = JsonUtils2.parseList(result.data, HomePageTabItem::class.java)
                    // 为每项设置 position 并加入 tabItems 列表
                    tabItems.clear()
                    items.forEach {
                        // Every item gets position 2 before it is added.
                        it.position = 2
                        tabItems.add(it)
                    }
                    setupViewPager() // 数据加载完成后更新界面
                } else {
                    // 处理错误结果，例如数据加载失败
                    ToastUtils.showShort(result.message)
                }
            }
        })
    }
}
