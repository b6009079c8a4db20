/*
 * Shows one user's videos in a two-column grid with pull-to-refresh and load-more. onViewCreated
 * builds the grid, hooks up the refresh callbacks and requests page 1. Refresh resets currentPage
 * to 1 and load-more advances it; both call loadVideos, which replaces or appends rows depending
 * on the page. The request's finish callback ends whichever refresh or load-more animation is
 * running, and tapping a video opens the video detail screen.
 */
package com.priveria.weipa.ui.community

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.priveria.framework.utils.ClickThrottle
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.net.Result
import com.priveria.framework.widget.XRefreshLayout
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.ui.focus_on.activity.VideoDetailActivity
import com.priveria.weipa.widget.SpaceDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import lib.common.base.ui.utils.DensityUtils

class UserVideosFragment() : BaseFragment() {

    // Kept in the arguments, so a fragment the system restores with no arguments to its
    // constructor still knows whose videos it shows.
    constructor(userCode: String) : this() {
        arguments = Bundle().apply { putString("userCode", userCode) }
    }

    /**
     * Read again from the arguments on each access; throws if the arguments or the code are
     * missing.
     */
    private val userCode: String get() = requireArguments().getString("userCode")!!

    /**
     * Created with the fragment rather than with its view, so the same adapter and its rows
     * survive when the view is re-created.
     */
    private val adapter = VideoAdapter()

    init {
        adapter.setOnItemClickListener { adapter, view, position ->
            onVideoItemClick(adapter, view, position)
        }
    }

    private fun onVideoItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Ignores a tap that comes too soon after the previous one, so a double tap does not open
        // the detail screen twice.
        if (ClickThrottle.getInstance().isFastClick()) return
        val info = adapter.data[position] as VideoInfo2
        VideoDetailActivity.launcher.startAtPosition(requireActivity(), info)
    }

    override fun getViewRes(): Int {
        return R.layout.fragment_user_video
    }

    override fun onViewCreated(view: View?) {
        super.onViewCreated(view)
        initRecyclerView()
        initRefresh()
        loadVideos(userCode)
    }

    private fun initRecyclerView() {
        view?.findViewById<RecyclerView>(R.id.rv_video)?.let {
            it.layoutManager = (GridLayoutManager(activity, 2))
        }
        // Added only when none exists, so repeated setup does not stack a second spacing. The
        // spacing is 27.5dp between rows and 10dp between columns, with no edge spacing.
        if (view?.findViewById<RecyclerView>(R.id.rv_video)!!.itemDecorationCount == 0) {
            view?.findViewById<RecyclerView>(R.id.rv_video)!!
                .addItemDecoration(
                    SpaceDecoration.Builder(context)
                        .setColor(R.color.transparent)
                        .setVerticalSpace(DensityUtils.dp2px(context, 27.5f))
                        .setHorizontalSpace(DensityUtils.dp2px(context, 10f))
                        .setShowTopEdge(false)
                        .setShowBottomEdge(false)
                        .setShowSideEdge(false)
                        .build()
                )
        }

        view?.findViewById<RecyclerView>(R.id.rv_video)?.let {
            it.adapter = adapter
        }

        view?.findViewById<RecyclerView>(R.id.rv_video)?.let {
            it.setHasFixedSize(true)
        }
    }

    private fun loadVideos(code: String) {
        ApiClient.getInstance().searchVideo(currentPage, code, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk()) {
                    val data = JsonUtils2.parseArray(result.data, VideoInfo2::class.java)
                    if (data != null && data.isNotEmpty()) {
                        // Page 1 replaces the rows and later pages append to them. An empty page 1
                        // clears the list and shows the empty layout, while an empty later page
                        // leaves the rows as they are.
                        if (currentPage == 1) {
                            adapter.setNewData(data)
                        } else {
                            adapter.addData(data)
                        }
                    } else {
                        if (currentPage == 1) {
                            adapter.setNewData(null)
                            adapter.setEmptyView(R.layout.view_data_empty_margin_top)
                        }
                    }
                }
            }

            override fun onFinish() {
                super.onFinish()
                // Both animations are ended whichever action started the request; the view may
                // already be gone, so the lookups are null-safe.
                this@UserVideosFragment.view?.findViewById<XRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
                this@UserVideosFragment.view?.findViewById<XRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
            }
        })
    }

    private fun initRefresh() {
        view?.findViewById<XRefreshLayout>(R.id.refreshLayout)?.setOnRefreshListener {
            onRefresh(it)
        }
        view?.findViewById<XRefreshLayout>(R.id.refreshLayout)?.setOnLoadMoreListener {
            onLoadMore(it)
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        currentPage = 1
        loadVideos(userCode)
    }

    private fun onLoadMore(it: RefreshLayout) {
        // Advanced before the request so that loadVideos reads the next page number.
        currentPage++
        loadVideos(userCode)
    }

    override fun onClick(v: View?) {

    }

}
