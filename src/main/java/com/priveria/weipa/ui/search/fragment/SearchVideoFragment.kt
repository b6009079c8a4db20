/*
 * Loads one user's video list page by page and feeds it to the list. newInstance stores the tab
 * position and an optional userCode. loadVideos sends userCode, videoType, sortKey and
 * currentPage2 along with a single shared callback. That callback replaces the list on page 1,
 * appends on later pages, and moves currentPage2 back when a later page is empty or the call
 * fails. Views come from a cache that is cleared in onDestroyView.
 */
package com.priveria.weipa.ui.search.fragment

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.net.Result
import com.priveria.framework.widget.XRefreshLayout
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.ui.mine.widget.VideoRecyclerView

class SearchVideoFragment : BaseSearchResultFragment() {
    companion object {
        fun newInstance(pos: Int, userCode: String? = null): SearchVideoFragment {
            val args = Bundle()
            args.putInt("position", pos)
            userCode?.let {
                args.putString("userCode", userCode)
            }
            val fragment = SearchVideoFragment()
            fragment.arguments = args
            return fragment

        }
    }

    private val userCode : String? by lazy {
        // This is null when newInstance got no userCode; requireArguments throws only if the
        // fragment has no arguments at all.
        requireArguments().getString("userCode")
    }

    override fun loadVideos() {
        showLoadingDialog()
        ApiClient.getInstance()
            .searchUserVideosOrdered(
                userCode,
                videoType,
                sortKey,
                currentPage2,
                callback
            )
    }

    /**
     * One instance is built with the fragment and reused for every request, so it reads
     * currentPage2 and the views at the time each response arrives.
     */
    var callback = object : CacheLoadingCallback() {
        override fun onFinish() {
            super.onFinish()
            hideLoadingDialog()
            val refreshLayout = getCachedView(R.id.refreshLayout) as? XRefreshLayout
            refreshLayout?.finishLoadMore()
            refreshLayout?.finishRefresh()
        }

        override fun onSuccess(result: Result) {
            if (result.isOk) {
                // The response data is parsed directly as an array of VideoInfo2, with no wrapping
                // list object.
                val parseArray = JsonUtils2.parseArray(result.data, VideoInfo2::class.java)
                if (currentPage2 == 1) {
                    // An empty first page shows the empty view.
                    if (parseArray.size == 0) {
                        val videoRecyclerView = getCachedView(R.id.videoRecyclerView) as? VideoRecyclerView
                        videoRecyclerView?.showEmptyView()
                    } else {
                        //刷新
                        val videoRecyclerView =
                            getCachedView(R.id.videoRecyclerView) as? VideoRecyclerView
                        videoRecyclerView?.replaceData(parseArray, false)
                    }
                } else {
                    if (parseArray.size == 0) {
                        // An empty later page steps the counter back, for example from 4 to 3.
                        currentPage2--
                    } else {
                        //追加
                        val videoRecyclerView =
                            getCachedView(R.id.videoRecyclerView) as? VideoRecyclerView
                        videoRecyclerView?.appendData(parseArray, false)
                    }
                }

            } else {
                // A failure rolls the counter back only when it is above page 1, so this step
                // never leaves it below 1.
                if (currentPage2 > 1) currentPage2--
                ToastUtils.showShort(result.message)
            }
        }
    }

    override fun onClick(v: View?) {

    }

    private var viewCache : MutableMap<Int, View> = mutableMapOf()

    private fun clearViewCache() {
        viewCache.clear()
    }

    private fun getCachedView(viewId: Int): View? {
        // Stores only non-null hits, so an id that is missing is searched again on the next call.
        return viewCache[viewId] ?: run {
            val v = view?.findViewById<View?>(viewId)
            if (v != null) viewCache[viewId] = v
            v
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
