/*
 * Shows a two-column grid of videos for a tag, with pull-to-refresh and load-more paging driven by
 * the currentPage2 counter. Each load sends tagId and the page to searchUsers. The response
 * replaces the grid on page 1 and appends on later pages. An empty later page steps the counter
 * back so that the next load-more asks for the same page again. Tapping a tile opens the video
 * detail screen, with rapid repeat taps filtered out.
 */
package com.priveria.weipa.ui.search.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.priveria.framework.net.Result
import com.priveria.framework.utils.ClickThrottle
import com.priveria.framework.utils.JsonUtils2
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.ui.focus_on.activity.VideoDetailActivity
import com.priveria.weipa.widget.SpaceItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.frg_tag_video.*

/**
 * 标签分类
 */
class TagVideoFragment2 : BaseFragment() {

    // Built when the fragment is constructed, before any view exists. The click listener sends
    // taps to onItemClick.
    private val videoAdapter = TagVideoAdapter().apply {
        setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    // Read with a safe call, so a fragment without arguments sends a null tag id.
    private val tagId by lazy { arguments?.getString(ARG_TAG_ID) }

    override fun getViewRes(): Int {
        return R.layout.frg_tag_video
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Taps that the throttle reports as too fast are dropped, so one burst of taps opens the
        // detail screen only once.
        if (ClickThrottle.getInstance().isFastClick()) return
        // Every tapped item opens the detail screen; there is no check on the video kind here.
        val item = adapter.data[position] as VideoInfo2
        VideoDetailActivity.launcher.startAtPosition(requireActivity(), item)
    }

    override fun onViewCreated(view: View?) {
        super.onViewCreated(view)
        setupRecyclerView()
        setupRefresh()
        loadData()
    }

    private fun setupRefresh() {
        refresh_layout.setOnRefreshListener { onRefresh(it) }
        refresh_layout.setOnLoadMoreListener { onLoadMore(it) }
    }

    private fun onRefresh(it: RefreshLayout) {
        // Page 1 makes the response replace the grid.
        currentPage2 = 1
        loadData()
    }

    private fun onLoadMore(it: RefreshLayout) {
        // Raised before the request is sent; lowered again if that page comes back empty.
        currentPage2++
        loadData()
    }

    private fun loadData() {
        ApiClient.getInstance().searchUsers(tagId,
            currentPage2, object : CacheLoadingCallback() {
                override fun onSuccess(result: Result) {
                    if (result.isOk()) {
                        // When parsing gives null, the early return also skips setStatusComplete
                        // and the finish calls below.
                        val videoInfos = JsonUtils2.parseList(result.data, VideoInfo2::class.java) ?: return
                        if (currentPage2 == 1) {
                            videoAdapter.setList(videoInfos)
                        } else {
                            // An empty list is still passed to addData before the counter is
                            // stepped back. For example, page 4 empty leaves the counter at 3.
                            videoAdapter.addData(videoInfos)
                            // Nothing more to load: stay on the previous page
                            if (ObjectUtils.isEmpty(videoInfos)) {
                                currentPage2--
                            }
                        }
                    }

                    // Runs for every successful response, whether or not result.isOk() is true.
                    setStatusComplete()
                    // The synthetic view lookup returns null once the fragment's view is gone, so
                    // the indicators are closed only while it exists.
                    if (refresh_layout != null) {
                        refresh_layout.finishRefresh()
                        refresh_layout.finishLoadMore()
                    }
                }
            })
    }

    fun setupRecyclerView() {
        recycler_view.apply {
            adapter = videoAdapter
            // Two tiles per row.
            val layoutManager = GridLayoutManager(activity, 2)
            this.layoutManager = layoutManager

            // The spacing is 10dp, converted to pixels. No space is drawn before the first item or
            // after the last one.
            val horizontalDecoration = SpaceItemDecoration(SizeUtils.dp2px(10.0f)).apply {
                setDrawFirstSpace(false)
                setDrawLastSpace(false)
            }
            addItemDecoration(horizontalDecoration)
        }
    }

    override fun onClick(v: View?) {

    }

    companion object {
        /**
         * newInstance writes this key and tagId reads it.
         */
        const val ARG_TAG_ID = "tagID"

        /**
         * The keyword is stored under the tag ID key and read back by tagId as the tag ID.
         */
        fun newInstance(keyWord: String): TagVideoFragment2 {
            val args = Bundle()
            args.putString(ARG_TAG_ID, keyWord)
            val fragment = TagVideoFragment2()
            fragment.arguments = args
            return fragment
        }
    }
}
