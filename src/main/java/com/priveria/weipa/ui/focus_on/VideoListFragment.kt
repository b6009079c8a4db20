/*
 * Shows search results for targetId in a two-column staggered grid that loads more pages as the
 * user scrolls. The page counter currentPage2 is not declared here; refresh resets it to 1 and
 * load-more advances it. loadVideos reads the counter to decide whether a result replaces the list
 * or is appended to it. Tapping a card opens VideoDetailActivity directly with that list item.
 */
package com.priveria.weipa.ui.focus_on

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SizeUtils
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
import com.priveria.weipa.ui.mine.adapter.VideoInfoAdapter
import com.priveria.weipa.widget.SpaceItemDecoration

class VideoListFragment : BaseFragment() {
    var adapter: VideoInfoAdapter? = null
    var targetId: String = ""

    override fun onViewCreated(view: View?) {
        super.onViewCreated(view)
        // A missing argument becomes an empty string rather than null.
        targetId = arguments?.getString("targetId") ?: ""
        initRecycler()
        initRefresh()
        loadVideos()
    }

    private fun initRefresh() {
        // Pull-to-refresh is turned off here, so pages normally advance only through load-more.
        requireView().findViewById<XRefreshLayout>(R.id.refresh_layout).setEnableRefresh(false)
        requireView().findViewById<XRefreshLayout>(R.id.refresh_layout).setOnRefreshListener {
            // Resetting to 1 makes loadVideos replace the list instead of appending.
            currentPage2 = 1
            loadVideos()
        }
        requireView().findViewById<XRefreshLayout>(R.id.refresh_layout).setOnLoadMoreListener {
            // The page number is advanced before the request; an empty or failed result moves it back.
            currentPage2++
            loadVideos()
        }
    }

    fun loadVideos() {

        ApiClient.getInstance().searchVideo(currentPage2, targetId, object :
            CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    // A null parse returns here, before setStatusComplete and before the refresh
                    // and load-more indicators are finished.
                    val videoInfos = JsonUtils2.parseArray(result.data, VideoInfo2::class.java) ?: return
                    // Page 1 replaces the list; for example, page 3 appends its items to the first
                    // two pages.
                    if (currentPage2 == 1) {
                        adapter?.replaceAll(videoInfos)
                    } else {
                        adapter?.addAll(videoInfos)
                        // an empty page means nothing more to load, so stay on the previous page
                        if (ObjectUtils.isEmpty(videoInfos)) {
                            currentPage2--
                        }
                    }
                } else if (currentPage2 > 1) {
                    currentPage2--
                }
                setStatusComplete()
                // The response can arrive after the view is destroyed, and then the indicators are
                // left alone.
                val refreshLayout = view?.findViewById<XRefreshLayout>(R.id.refresh_layout) ?: return
                // Both are finished because the same callback serves refresh and load-more.
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }
        })

    }

    fun initRecycler() {
        adapter = VideoInfoAdapter(attachedActivity)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val spaceViewItemLine = SpaceItemDecoration(SizeUtils.dp2px(6.0F))
        spaceViewItemLine.setIncludeLast(false)
        spaceViewItemLine.setIncludeFirst(false)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(spaceViewItemLine)
        // Unlike a separate detail fetch, the list item itself is passed to the detail screen, and
        // ClickThrottle drops rapid repeat taps.
        adapter?.setOnItemClickListener { position, tag, id ->
            if (ClickThrottle.getInstance().isThrottled()) return@setOnItemClickListener
            val videoInfo2 = adapter?.data?.get(position)
            videoInfo2?.let {
                VideoDetailActivity.launcher.startAtPosition(attachedActivity,videoInfo2)
            }

        }
    }

    companion object VideoListFactory {
        /**
         * targetId goes into the arguments, where onViewCreated reads it back.
         */
        fun newInstance(targetId: String) = VideoListFragment().apply {
            val args = Bundle()
            args.putString("targetId", targetId)
            arguments = args
        }
    }

    override fun getViewRes(): Int {
        return R.layout.fragment_only_recycleview
    }

    override fun onClick(v: View?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
