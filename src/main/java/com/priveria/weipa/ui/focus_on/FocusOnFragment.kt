/*
 * Shows one tab of the focus screen either as a web page or as a paginated two-column feed of
 * recommendation modules and videos. onViewCreated picks the mode from the tab type and whether
 * this is the index tab. In list mode it wires the refresh layout, and loadPage then requests
 * module pages through the tab or VIP endpoint into recommendCallback. Once a later module page
 * comes back empty after video rows, reachedEnd switches load-more to video pages of the
 * remembered video_6 module, which videoCallback handles. Both callbacks turn server data into
 * rows through appendRecommends and appendVideoItems, which share videoCount and adCursor to space
 * ads across pages, and pull-to-refresh resets this paging state.
 */
package com.priveria.weipa.ui.focus_on

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.priveria.framework.net.Result
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.widget.XRefreshLayout
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.browser.BaseWebView
import com.priveria.weipa.model.RecommendBinderModel
import com.priveria.weipa.model.RecommendModel
import com.priveria.weipa.model.TabListModel
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.ui.focus_on.adapter.RecommendBinderAdapter
import com.priveria.weipa.ui.focus_on.ItemListener
import com.priveria.weipa.ui.focus_on.WebLoader
import com.priveria.weipa.ui.focus_on.widget.FocusViewHolder
import com.priveria.weipa.widget.SpaceItemDecoration
import com.priveria.weipa.utils.AppHelper
import com.priveria.weipa.utils.getUserInfo

/**
 * 关注
 * app/src/main/res/layout/fragment_recommended.xml
 * 包含 webview 和 推荐列表
 */
class FocusOnFragment : BaseFragment(), View.OnClickListener {

    companion object {

        //** 请注意：String和ArrayList这些实现了Serializable接口的类型可以直接用来作为Bundle键值对中的值。***** 千万不要传 JSONObject
        fun newInstance(
            tabListModel: TabListModel,
            isVipTab: Boolean,
            isIndexTab: Boolean
        ): FocusOnFragment {

            // The three keys here must match those read back in onViewCreated, which throws when
            // arguments are null and leaves tabListModel uninitialised when its key is absent.
            val args = Bundle()
            val fragment = FocusOnFragment()

            args.putSerializable("tabListModel", tabListModel)
            args.putBoolean("isVipTab", isVipTab)
            args.putBoolean("isIndexTab", isIndexTab)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Nullable because onDestroyView clears it; callbacks that return after that go through
     * adapter?. and so change nothing.
     */
    var adapter: RecommendBinderAdapter? = null

    lateinit var tabListModel: TabListModel


    /**
     * Also selects the VIP request endpoints and the user-info row after ad_4, and is passed on to
     * the adapter.
     */
    var vipTab = false//判断如果是vip tab
    /**
     * Decides whether tab type 1 or type 3 means the recommendation list (see onViewCreated).
     */
    var indexTab = false

    /**
     * Counts video rows added since the last refresh, across pages, so the ad spacing in
     * appendVideoItems carries over page boundaries.
     */
    private var videoCount = 0
    /**
     * Index of the next ad to insert, taken modulo the ad list size so ads rotate.
     */
    private var adCursor = 0


    var webLoader: WebLoader? = null    //browser webView loader


    /**
     * Becomes true once module pages are exhausted; from then on load-more fetches video pages of
     * videoModule instead of module pages. Pull-to-refresh clears it.
     */
    var reachedEnd = false


    var refreshing = false
        override fun onClick(v: View?) {

        }


    /**
     * Last video_6 module seen by appendRecommends; loadNextModule needs it and does nothing while
     * it is null.
     */
    var videoModule: RecommendModel? = null      //video_6 模块
    var itemListener: ItemListener? = null

    /**
     * Handed to the adapter in setupRecyclerView; recommendCallback reads its last element to
     * decide whether the module list has ended.
     */
    var recommendBinderModels: ArrayList<RecommendBinderModel> = arrayListOf() //adapter 数据
    var recommendCallback: CacheLoadingCallback = object : CacheLoadingCallback() {
        override fun onSuccess(result: Result) {
            if (result.isOk) {
                // Each callback builds a fresh local list that shadows the field, so the adapter
                // receives only this page's rows.
                val modules = JsonUtils2.parseArray(result.data, RecommendModel::class.java) as ArrayList<RecommendModel>
                val recommendBinderModels = arrayListOf<RecommendBinderModel>()
                appendRecommends(modules, recommendBinderModels) //加入到 recommendBinderModels

                // Page 1, from the first load or pull-to-refresh, replaces every row; later pages
                // append.
                if (currentPage2 == 1) {
                    adapter?.replaceAll(recommendBinderModels)
                } else {
                    // An empty later page ends the modules, but paging switches to videos only
                    // when the last row is a video row (recommendModel null). Page 2 is requested
                    // because the first videos were already added from video_6_data.
                    if (modules.size == 0) {
                        var size = this@FocusOnFragment.recommendBinderModels.size
                        if (size > 0) {
                            val lastModule = this@FocusOnFragment.recommendBinderModels.last()
                            if (lastModule.recommendModel == null) {
                                reachedEnd = true
                                currentPage2 = 2
                                loadNextModule() //模块加载完毕后，加载视频
                            }
                        }
                    } else {
                        adapter?.addAll(recommendBinderModels)
                    }
                }
            }
        }

        override fun onFinish() {
            super.onFinish()
            // Ends the loading state set in showRecommendList and stops whichever refresh or
            // load-more spinner is running; view?. turns these into no-ops once the view is gone.
            setStatusComplete()
            view?.findViewById<XRefreshLayout>(R.id.refresh_layout)?.finishRefresh()
            view?.findViewById<XRefreshLayout>(R.id.refresh_layout)?.finishLoadMore()
        }
    } //加载从网络请求的 推荐页数据
    val videoCallback = object : CacheLoadingCallback() {
        override fun onSuccess(result: Result) {
            if (result.isOk) {

                val videoInfo2s = JsonUtils2.parseArray(result.data, VideoInfo2::class.java) as ArrayList<VideoInfo2>
                val recommendBinderModels = arrayListOf<RecommendBinderModel>()
                appendVideoItems(videoInfo2s, recommendBinderModels)//把新的加入到 recommendBinderModels

                // An empty video page undoes the increment made by load-more, so the next pull
                // asks for the same page again.
                if (videoInfo2s.size > 0) {
                    adapter?.addAll(recommendBinderModels)
                } else {
                    currentPage2--
                }
            } else {
                ToastUtils.showShort(result.message)
            }
        }

        override fun onFinish() {
            super.onFinish()
            view?.findViewById<XRefreshLayout>(R.id.refresh_layout)?.finishRefresh()
            view?.findViewById<XRefreshLayout>(R.id.refresh_layout)?.finishLoadMore()
        }
    } //加载视频模块数据


    /**
     * Stores the listener to which setupRecyclerView forwards row attach and detach events.
     */
    @JvmName("setOnViewDetachedFromWindow1")
    fun setItemListenerAlt(onViewDetachedFromWindow: ItemListener) {
        this.itemListener = onViewDetachedFromWindow
    }

    override fun getViewRes() = R.layout.fragment_recommended

    /**
    tab类型
    最上方的tab
     类型: 1:加载推荐列表 , 2:加载web , 3:只显示web view

    其他tab
     类型: 1:加载web , 2:只显示web view , 3:加载推荐列表
     */
    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        vipTab = arguments?.getBoolean("isVipTab", false)!!           //判断如果是vip tab
        indexTab = arguments?.getBoolean("isIndexTab", false)!!
        arguments?.getSerializable("tabListModel")?.let {
            tabListModel = it as TabListModel
        }

        // Types other than 1 to 3 match no branch, so neither view is shown or hidden here.
        val type = tabListModel.type
        if (indexTab) {
            when (type) {
                1 -> showRecommendList()

                2 -> {
                    showWebView()
                    loadWebPage(tabListModel.url)
                }

                3 -> showWebView()
            }
        } else {
            when (type) {
                1 -> {
                    showWebView();
                    loadWebPage(tabListModel.url)
                }

                2 -> showWebView()

                3 -> showRecommendList()
            }
        }
    }

    /**
     * Hides the web view and shows the list in a loading state, then builds the list, hooks up
     * refresh and starts the first page request. setupRecyclerView must run before data arrives,
     * since the callbacks write through adapter.
     */
    private fun showRecommendList() {
        requireView().findViewById<BaseWebView>(R.id.baseWebView).visibility = View.GONE
        val refresh_layout = requireView().findViewById<XRefreshLayout>(R.id.refresh_layout)
        refresh_layout.visibility = View.VISIBLE
        setStatusLoading(refresh_layout)

        setupRecyclerView()
        initRefreshListeners()      //设置刷新监听器
        reloadData(false)
    }

    private fun showWebView() {
        requireView().findViewById<BaseWebView>(R.id.baseWebView).visibility = View.VISIBLE
        requireView().findViewById<XRefreshLayout>(R.id.refresh_layout).visibility = View.GONE
    }

    private fun loadWebPage(url: String) {
        webLoader = WebLoader(activity, url, requireView().findViewById<BaseWebView>(R.id.baseWebView))
    }

    private fun initRefreshListeners() {
        // Pull-to-refresh resets paging to page 1 and clears both ad counters, so ad spacing
        // starts from zero in the new list.
        requireView().findViewById<XRefreshLayout>(R.id.refresh_layout)?.setOnRefreshListener { refreshly ->
            reachedEnd = false
            refreshing = true
            currentPage2 = 1
            videoCount = 0
            adCursor = 0
            loadPage()
        }

        // Load-more increments the page first, then asks for either the next module page or, after
        // reachedEnd, the next video page, both using currentPage2.
        requireView().findViewById<XRefreshLayout>(R.id.refresh_layout)?.setOnLoadMoreListener { refreshly ->
            currentPage2++
            if (reachedEnd) {
                refreshing = false
                loadNextModule()
            } else {
                loadPage()
            }
        }
    }

    private fun setupRecyclerView() {
        adapter = RecommendBinderAdapter(recommendBinderModels, vipTab)
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.recycler_view)?.layoutManager = manager
        requireView().findViewById<RecyclerView>(R.id.recycler_view)?.adapter =  adapter
        requireView().findViewById<RecyclerView>(R.id.recycler_view)?.setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(SpaceItemDecoration())

        // Row attach and detach are forwarded to itemListener together with this tab's model;
        // nothing happens while no listener is set.
        adapter?.setNonNullListener(object : RecommendBinderAdapter.OnViewWindowListener {
            override fun onViewDetached(holder: FocusViewHolder<RecommendBinderModel>) {
                itemListener?.onTopAdHidden(holder, tabListModel)
            }

            override fun onViewAttached(holder: FocusViewHolder<RecommendBinderModel>) {
                itemListener?.onTopAdShown(holder, tabListModel)
            }
        })
    }

    /**
     * loadNet is only logged; it does not change which request is made.
     */
    fun reloadData(loadNet: Boolean) {
        LogUtils.d("loadNet = $loadNet")
        loadPage()
    }







    /**
     * VIP tabs and other tabs use different module endpoints; both report to recommendCallback
     * with the current page.
     */
    fun loadPage() {
        if (vipTab) {
            requestRecommendList()
        } else {
            requestTabList()
        }
    }

    //加载 tab 模块
    fun requestTabList() {
        ApiClient.getInstance().getTabModule(
            getUserInfo().channel,
            getUserInfo().is_vip,
            tabListModel.id,
            currentPage2,
            recommendCallback
        )
    }

    //加载 vip tab 模块
    fun requestRecommendList() {
        ApiClient.getInstance().getTabVipModule(
            getUserInfo().channel,
            getUserInfo().is_vip,
            tabListModel.id,
            currentPage2,
            recommendCallback
        )
    }

    fun loadNextModule() {
        val module = videoModule ?: return
        requestVideoList(module.protocol, module.id, currentPage2, module.limit, vipTab)
    }

    /**
     * The page size comes from the module's limit, and both endpoints report to videoCallback.
     */
    private fun requestVideoList(protocol: String, module_id: Int, page: Int, page_size: Int, isVipTab: Boolean) {
        if (isVipTab) {
            ApiClient.getInstance().getTabVipChange(protocol, module_id, page, page_size, videoCallback)
        } else {
            ApiClient.getInstance().getTabChange(protocol, module_id, page, page_size, videoCallback)
        }
    }





    //把模块转成列表项, video_6 模块后面接它的视频列表
    @Suppress("UNCHECKED_CAST")
    private fun appendRecommends(datas: ArrayList<RecommendModel>, tabModelDatas: ArrayList<RecommendBinderModel>) {
        // An empty page adds no rows, not even the user-info row.
        if (datas.isEmpty()) return

        // The user-info row is inserted only when the first module is ad_4, which places it
        // second; this happens before len is read, so the loop covers it too.
        if (vipTab) {   //vip tab 在 ad_4 后面插入用户信息模块
            val userInfoModule = RecommendModel()
            userInfoModule.module = "module_user_info"
            userInfoModule.tabListModel = tabListModel
            if (datas[0].module == "ad_4") datas.add(1, userInfoModule)
        }

        var i = 0
        val len = datas.size
        while (i < len) {
            datas[i].tabListModel = tabListModel
            // A video_6 module adds a header row followed by one row per video from its
            // video_6_data, with ads mixed in by appendVideoItems.
            if (datas[i].module == "video_6") {
                videoModule = datas[i] //視頻模塊
                val video_6Data = datas[i].video_6_data
                val recommendModel = RecommendBinderModel() // 模块标题
                recommendModel.recommendModel = datas[i]
                tabModelDatas.add(recommendModel)
                appendVideoItems(video_6Data as ArrayList<VideoInfo2>, tabModelDatas)
            } else {
                val recommendModel = RecommendBinderModel()
                recommendModel.recommendModel = datas[i]
                tabModelDatas.add(recommendModel)
            }
            i++
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        webLoader = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes activity results on to the web loader, which exists only when a tab type loads a
        // URL.
        webLoader?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        LogUtils.d("onDestroyView RecommendedFragment")
    }

    //加载视频列表, 有广告时穿插广告
    private fun appendVideoItems(dataList: ArrayList<VideoInfo2>, recommendBinderModel: ArrayList<RecommendBinderModel>) {
        // With no ads available, each video becomes a plain row and videoCount is not advanced.
        val ad2List = AppHelper.getVideoOut()
        if (ad2List.isNullOrEmpty()) {
            for (i in dataList.indices) {
                val recommendVideoModel = RecommendBinderModel()
                recommendVideoModel.videoInfo2 = dataList[i]
                recommendBinderModel.add(recommendVideoModel)
            }
        } else {
            for (i in dataList.indices) {
                val recommendVideoModel = RecommendBinderModel()
                // An ad row goes before a video whenever videoCount is a nonzero multiple of the
                // skip. For example, with skip 4 and ads A and B, rows run v v v v A v v v v B v v
                // v v A; because videoCount and adCursor persist, the pattern continues across
                // pages.
                if (videoCount % AppHelper.getShortAdSkip() == 0 && videoCount != 0) {  //每隔 shortAdSkip 条视频插入一条广告
                    val recommendVideoAdModel = RecommendBinderModel()

                    val adVideoInfo2 = VideoInfo2()
                    adVideoInfo2.setAd(true)
                    adVideoInfo2.ad2 = ad2List[adCursor % ad2List.size]
                    adCursor++
                    adVideoInfo2.type = VideoInfo2.AD_MODEL

                    recommendVideoAdModel.videoInfo2 = adVideoInfo2
                    recommendBinderModel.add(recommendVideoAdModel)
                }
                recommendVideoModel.videoInfo2 = dataList[i]
                recommendBinderModel.add(recommendVideoModel)
                videoCount++
            }
        }
    }
}
