/*
 * Sends type searches for one tab: each call posts typeId, videoType, currentPage2 and sortKey,
 * and puts the response in the recycler view. Page 1 replaces the list or shows the empty view. A
 * later page appends, or steps the page back when it comes back empty. When the request ends,
 * whatever the outcome, the loading dialog closes and both refresh indicators stop.
 */
package com.priveria.weipa.ui.search.fragment

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.priveria.framework.net.Result
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.widget.XRefreshLayout
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.ui.mine.widget.VideoRecyclerView
import android.view.View

class TypeVideoListFragment: BaseSearchResultFragment() {

    /**
     * Read once from the arguments, and null when newInstance got no type id.
     */
    private val typeId by lazy {
        arguments?.getString(TYPE_ID)
    }


    override fun onClick(v: View?) {

    }

    override fun loadVideos() {
        // The dialog opened here is closed only in onFinish.
        showLoadingDialog()
        ApiClient.getInstance().searchByType(typeId, videoType, currentPage2, sortKey,object: CacheLoadingCallback() {
            // Stops both the refresh and the load-more indicator, because the request might have
            // been started by either gesture.
            override fun onFinish() {
                super.onFinish()
                hideLoadingDialog()
                view?.findViewById<XRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
                view?.findViewById<XRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
            }

            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    val data = JsonUtils2.parseArray(
                        result.data,
                        VideoInfo2::class.java
                    )
                    if (currentPage2 == 1) {
                        // An empty first page shows the empty view instead of replacing the list.
                        if (data.size == 0) {
                            view?.findViewById<VideoRecyclerView>(R.id.videoRecyclerView)?.showEmptyView()
                        } else {
                            view?.findViewById<VideoRecyclerView>(R.id.videoRecyclerView)?.replaceData(data)
                        }
                    } else {
                        // An empty later page appends nothing and steps back, so, for example, an
                        // empty page 4 returns the counter to 3 and the next load-more asks for 4
                        // again.
                        if (data.size == 0) {
                            currentPage2--
                        } else {
                            view?.findViewById<VideoRecyclerView>(R.id.videoRecyclerView)?.appendData(data)
                        }
                    }
                } else {
                    // A non-ok result keeps the current list, steps the page back and shows the server message.
                    if (currentPage2 > 1) currentPage2--
                    ToastUtils.showShort(result.message)
                }
            }
        })
    }

    companion object {
        const val TYPE_ID = "type_id"

        /**
         * pos is stored under "position", where the base class reads it for sortKey; a null typeId
         * leaves the type key out of the arguments.
         */
        fun newInstance(pos: Int, typeId: String?): TypeVideoListFragment {
            val args = Bundle()
            args.putInt("position", pos)
            typeId?.let {
                args.putString(TYPE_ID, typeId)
            }
            val fragment = TypeVideoListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
