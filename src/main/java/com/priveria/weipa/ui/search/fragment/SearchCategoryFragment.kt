/*
 * Loads one category tab of a video collection page by page and feeds it to the list. newInstance
 * stores the tab position and an optional cid in the arguments, and the lazy categoryCode and cid
 * read them back. loadVideos sends both values along with videoType and currentPage2. The callback
 * replaces the list on page 1 and appends on later pages. It rolls currentPage2 back when a later
 * page is empty or the call fails. Views are found through a cache that is cleared in
 * onDestroyView.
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
import com.priveria.weipa.model.VideoList
import com.priveria.weipa.ui.mine.widget.VideoRecyclerView

/**
 * 视频类别
 */
class SearchCategoryFragment : BaseSearchResultFragment() {
    companion object {

        const val ARG_CID = "cid"

        /**
         * pos 对应 categories 的下标
         */
        fun newInstance(pos: Int, cid: String? = null): SearchCategoryFragment {
            val args = Bundle()
            args.putInt("position", pos)
            cid?.let {
                args.putString(ARG_CID, cid)
            }
            val fragment = SearchCategoryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    val categoryCode: String by lazy {
        // With no stored position this falls back to 0, which gives code "1"; position 2 gives
        // "3". requireArguments throws if the fragment has no arguments.
        val pos = requireArguments().getInt("position", 0)
        categories[pos]
    }

    private val categories = listOf("1", "2", "3", "4")

    private val cid : String? by lazy {
        arguments?.getString(ARG_CID)
    }

    override fun loadVideos() {
        showLoadingDialog()
        ApiClient.getInstance()
            .getVideoCollection(
                cid, videoType, currentPage2, categoryCode
                , object : CacheLoadingCallback() {
                    // Ends both the refresh state and the load-more state, because this callback
                    // does not track which one started the request. The safe casts make these
                    // calls do nothing once the view is gone.
                    override fun onFinish() {
                        super.onFinish()
                        hideLoadingDialog()
                        val refreshLayout = getCachedView(R.id.refreshLayout) as? XRefreshLayout
                        refreshLayout?.finishLoadMore()
                        refreshLayout?.finishRefresh()
                    }

                    override fun onSuccess(result: Result) {
                        if (result.isOk) {
                            val videoList = JsonUtils2.parseObject(result.data, VideoList::class.java)
                            val parseArray = videoList.data
                            if (currentPage2 == 1) {
                                // An empty first page shows the empty view instead of the list.
                                if (parseArray.size == 0) {
                                    (getCachedView(R.id.videoRecyclerView) as? VideoRecyclerView)?.showEmptyView()
                                } else {
                                    //刷新
                                    val videoRecyclerView =
                                        getCachedView(R.id.videoRecyclerView) as? VideoRecyclerView
                                    videoRecyclerView?.replaceData(parseArray)
                                }
                            } else {
                                if (parseArray.size == 0) {
                                    // An empty later page moves the counter back, for example from
                                    // 3 to 2.
                                    currentPage2--
                                } else {
                                    //追加
                                    val videoRecyclerView =
                                        getCachedView(R.id.videoRecyclerView) as? VideoRecyclerView
                                    videoRecyclerView?.appendData(parseArray)
                                }
                            }
                        } else {
                            // A failure rolls the counter back only when it is above page 1, so
                            // this step never takes it below 1.
                            if (currentPage2 > 1) currentPage2--
                            ToastUtils.showShort(result.message)
                        }
                    }
                }
            )
    }

    override fun onClick(v: View?) {

    }

    private var viewCache : MutableMap<Int, View> = mutableMapOf()

    private fun clearViewCache() {
        viewCache.clear()
    }

    private fun getCachedView(viewId: Int): View? {
        // Caches only non-null hits. onDestroyView clears the map so that views from a destroyed
        // hierarchy are not returned for a new one.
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
