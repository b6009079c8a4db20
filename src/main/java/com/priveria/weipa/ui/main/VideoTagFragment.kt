/*
 * Shows a two-column grid of videos for one tag, loaded page by page through pull-to-refresh and
 * load-more. newInstance stores the tag id, position and order in the arguments, and lazy fields
 * read them back. onViewCreated attaches the grid, then the refresh listeners, then starts the
 * first load. The counter currentPage2 is shared by all three: refresh sets it to 1, load-more
 * increments it, and the loadVideos callback replaces or appends data and steps it back when a
 * later page fails or comes back empty. Tapping a card opens VideoDetailActivity with that video.
 */
package com.priveria.weipa.ui.main

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.framework.utils.ClickThrottle
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.net.Result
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

/**
 * <pre>
 *     desc   : 视频分类页列表
 * </pre>
 */
class VideoTagFragment : BaseFragment() {
    companion object {

        const val TAG_ID_KEY = "tagID"
        const val ORDER_KEY = "order"
        private const val POSITION_KEY = "position"

        /**
         * order is any string the caller passes. Only tagId, order and position reach the request.
         */
        fun newInstance(tagId: Int, position: Int, order: String): VideoTagFragment {
            val args = Bundle()
            args.putInt(TAG_ID_KEY, tagId)
            args.putString(ORDER_KEY, order)
            args.putInt(POSITION_KEY, position)
            val fragment = VideoTagFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The adapter is built at field initialisation, before any view exists. Its click listener
     * resolves requireActivity only when a card is tapped.
     */
    private var mVideoAdapter: VideoAdapter = VideoAdapter().apply {
        setOnItemClickListener{ adapter, view, position ->
            // 使用节流点击防止过快多次点击
            if (ClickThrottle.getInstance().isBlocked()) return@setOnItemClickListener
            val data = adapter.data[position]

            // The third argument is this fragment's position argument, not the index of the tapped
            // item.
            VideoDetailActivity.launcher.startAtPosition(requireActivity(), data as VideoInfo2, this@VideoTagFragment.position)
        }
    }
    /**
     * A missing key gives tagId 0 and position 1. With no arguments at all, order is null rather
     * than "online_at".
     */
    private val tagId: Int by lazy { arguments?.getInt(TAG_ID_KEY, 0) ?: 0 }
    private val position: Int by lazy { arguments?.getInt(POSITION_KEY, 1) ?: 1 }
    private val order: String? by lazy { arguments?.getString(ORDER_KEY, "online_at") }

    private fun setupRefresh() {
        // Both listeners ignore the RefreshLayout they receive; loadVideos finishes both states
        // itself.
        requireView().findViewById<XRefreshLayout>(R.id.refresh_layout).setOnRefreshListener(
            {
            onRefresh(it)
        })
        requireView().findViewById<XRefreshLayout>(R.id.refresh_layout).setOnLoadMoreListener({
            onLoadMore(it)
        })
    }


    private fun onRefresh(it: RefreshLayout) {
        // Going back to page 1 makes the callback replace the list instead of appending.
        currentPage2 = 1
        loadVideos()
    }

    private fun onLoadMore(it: RefreshLayout) {
        // The counter moves forward before the request is made; the callback moves it back if the
        // page fails.
        currentPage2++
        loadVideos()
    }

    private fun loadVideos() {
        ApiClient.getInstance().getTagVideos(tagId, currentPage2, position, order, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    val list = JsonUtils2.parseList(result.data, VideoInfo2::class.java) ?: return
                    // Page 1 replaces the adapter's data, and every later page is appended.
                    if (currentPage2 == 1) {
                        mVideoAdapter.setList(list)
                    } else {
                        mVideoAdapter.addData(list)
                        // When ObjectUtils.isEmpty(list) holds on a later page, the counter steps back. For
                        // example, an empty page 3 resets it to 2, so the next load-more asks for
                        // page 3 again.
                        if (ObjectUtils.isEmpty(list)) {
                            currentPage2--
                        }
                    }
                } else if (currentPage2 > 1) {
                    // A failed later page rolls the counter back. For example, a failed page 4
                    // leaves it at 3, so the next load-more requests page 4 again.
                    currentPage2--
                }

                // Both the refresh and load-more indicators are finished, whichever one started
                // the load. The safe call skips this if the view is gone.
                setStatusComplete()
                view?.findViewById<XRefreshLayout>(R.id.refresh_layout)?.apply {
                        finishRefresh()
                        finishLoadMore()
                }
            }
        })
    }

    fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = mVideoAdapter
        // GridLayoutManager with a span count of 2 gives two cards per row.
        val layoutManager = GridLayoutManager(activity, 2)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = layoutManager
        // The count check keeps spacing from stacking when this runs again on the same
        // RecyclerView. The gaps are 10dp each way, with no edge or border spacing.
        if (requireView().findViewById<RecyclerView>(R.id.recycler_view)?.itemDecorationCount == 0) {
            requireView().findViewById<RecyclerView>(R.id.recycler_view)?.addItemDecoration(SpaceDecoration.Builder(context)
                .color(R.color.transparent).horizontal(com.blankj.utilcode.util.SizeUtils.dp2px(10F)).vertical(com.blankj.utilcode.util.SizeUtils.dp2px(10F)).includeStart(false).includeEnd(false).includeBorder(false).build())
        }
    }


    /**
     * The grid and listeners are set up before the first load, so the adapter is attached when
     * results arrive.
     */
    override fun onViewCreated(view: View?) {
        super.onViewCreated(view)
        setupRecyclerView()
        setupRefresh()
        loadVideos()
    }

    override fun getViewRes(): Int {
        return R.layout.frg_tag_video
    }

    override fun onClick(v: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class VideoAdapter : BaseQuickAdapter<VideoInfo2, BaseViewHolder>(R.layout.item_video_tag) {
        /**
         * Negative play counts are shown as 0. For example, -5 becomes "0" before formatCount, and
         * "播放" is appended. The duration goes through CommonUtil.stringForTime, and the cover is
         * loaded with rounded corners.
         */
        override fun convert(holder: BaseViewHolder, item: VideoInfo2) {

            holder.setText(R.id.tv_title, item.title)
            holder.setText(R.id.tvDuration, CommonUtil.stringForTime(item.duration))
            holder.setText(R.id.tv_play_num, NumberFormatUtils.formatCount((if (item.play < 0) 0 else item.play).toString()) + "播放")
            ImageLoadUtils.loadImageRounded(context, item.cover, holder.getView(R.id.iv_cover))
        }
    }
}
