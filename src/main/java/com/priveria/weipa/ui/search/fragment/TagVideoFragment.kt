/*
 * Shows a two-column grid of videos fetched page by page from ApiClient.getLikedVideos, with
 * pull-to-refresh and load-more on an XRefreshLayout. onViewCreated sets up the grid and the
 * listeners, then loads the first page. Refresh sets the inherited currentPage2 counter to 1, and
 * load-more raises it before each request. The callback replaces the list on page 1 (clearing it
 * and showing the placeholder when empty), appends on later pages, and rolls the counter back when
 * a later page is empty or fails. It then finishes both refresh animations. Tapping a cell opens
 * VideoDetailActivity for that video, behind a click throttle.
 */
package com.priveria.weipa.ui.search.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.framework.net.Result
import com.priveria.framework.utils.ClickThrottle
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.widget.XRefreshLayout
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.ui.focus_on.activity.VideoDetailActivity
import com.priveria.weipa.utils.NumberFormatUtils
import com.priveria.weipa.widget.SpaceDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.shuyu.gsyvideoplayer.utils.CommonUtil

class TagVideoFragment : BaseFragment() {

    private val adapter = TagVideoAdapter().apply {
        setOnItemClickListener { adapter, view, pos ->
            onVideoClick(adapter, view, pos)
        }
    }

    override fun getViewRes(): Int {
        return R.layout.frg_tag_video
    }

    override fun onViewCreated(view: View?) {
        super.onViewCreated(view)
        setupRecyclerView()
        bindRefreshListeners()
        loadVideos()
    }

    private fun bindRefreshListeners() {
        val refreshLayout = requireView().findViewById<XRefreshLayout>(R.id.refresh_layout)
        refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout ->
            onRefresh(refreshLayout)
        }
        refreshLayout.setOnLoadMoreListener { refreshLayout: RefreshLayout ->
            onLoadMore(refreshLayout)
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        currentPage2 = 1
        loadVideos()
    }

    /**
     * The increment happens before the request; loadVideos undoes it when the page is empty or the
     * call fails.
     */
    private fun onLoadMore(it: RefreshLayout) {
        currentPage2++
        loadVideos()
    }

    private fun loadVideos() {
        ApiClient.getInstance().getLikedVideos(currentPage2, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk()) {
                    val videoList = JsonUtils2.parseArray(result.data, VideoInfo2::class.java) ?: return
                    if (currentPage2 == 1) {
                        if (videoList.isEmpty()) {
                            // The adapter is cleared with null so items left from an earlier load
                            // do not stay behind the empty placeholder.
                            adapter.setNewInstance(null)
                            view?.findViewById<View>(R.id.empty)?.visibility = View.VISIBLE
                        } else {
                            view?.findViewById<View>(R.id.empty)?.visibility = View.GONE
                            adapter.setNewInstance(videoList)
                        }
                    } else {
                        // An empty later page adds nothing and is rolled back: page 5 empty
                        // returns the counter to 4, so the next load-more requests 5 again.
                        adapter.addData(videoList)
                        if (ObjectUtils.isEmpty(videoList)) {
                            currentPage2--
                        }
                    }
                } else if (currentPage2 > 1) {
                    currentPage2--
                }
                setStatusComplete()
                // Both animations are finished because the same callback handles refresh and
                // load-more.
                view?.findViewById<XRefreshLayout>(R.id.refresh_layout)?.apply {
                    finishRefresh()
                    finishLoadMore()
                }
            }
        })
    }

    fun createEmptyView():View{
        // The RecyclerView is given as parent so the inflated root gets layout params, while false
        // keeps it unattached for the caller to place.
        return layoutInflater.inflate(R.layout.view_data_empty, view?.findViewById<RecyclerView>(R.id.recycler_view), false)
    }

    fun setupRecyclerView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = GridLayoutManager(attachedActivity, 2)
        // The spacing is added only when the list has no decoration yet, so a second call does not
        // stack the 10 dp gaps.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(
                SpaceDecoration.Builder(context)
                    .color(R.color.transparent)
                    .horizontalSpace(com.blankj.utilcode.util.SizeUtils.dp2px(10f))
                    .verticalSpace(com.blankj.utilcode.util.SizeUtils.dp2px(10f))
                    .includeTop(false)
                    .includeBottom(false)
                    .includeSides(false)
                    .build()
            )
        }
    }

    private fun onVideoClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Taps inside the throttle window are ignored, so the detail screen opens once per burst
        // of taps.
        if (ClickThrottle.get().isThrottled) {
            return
        }
        val videoItem = adapter.data[position] as VideoInfo2
        VideoDetailActivity.launcher.startAtPosition(attachedActivity, videoItem)
    }



    class TagVideoAdapter : BaseQuickAdapter<VideoInfo2, BaseViewHolder>(R.layout.item_video_tag) {

        /**
         * Negative play counts are clamped to 0 before formatting, then the 播放 label is appended;
         * unlike the list in TagLatestFragment, this cell sets no post time.
         */
        override fun convert(holder: BaseViewHolder, item: VideoInfo2) {
            holder.setText(com.hj.chen.lao0713.R.id.tv_title, item.title)
            holder.setText(com.hj.chen.lao0713.R.id.tvDuration, CommonUtil.stringForTime(item.duration))
            holder.setText(com.hj.chen.lao0713.R.id.tv_play_num, NumberFormatUtils.formatCount(                (if (item.play < 0) 0 else item.play).toString()
            ) + "播放")
            ImageLoadUtils.loadImageRounded(context, item.cover, holder.getView(com.hj.chen.lao0713.R.id.iv_cover))
        }
    }


    override fun onClick(v: View?) {
    }


    companion object {
        fun newInstance(): TagVideoFragment {
            val fragment = TagVideoFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }

        const val TAG_KEY = "tagID"
    }

}
