/*
 * Loads the user's purchased videos page by page into the VideoRecyclerView, using the
 * currentPage2 index and loading helpers from BaseSearchResultFragment. Each call requests page
 * currentPage2: page 1 replaces the list or shows the empty view, and later pages append. A later
 * page that fails or comes back empty moves the index back one, so the next load-more asks for the
 * same page again. onFinish hides the loading dialog and closes both the refresh and load-more
 * states.
 */
package com.priveria.weipa.ui.mediaLibrary

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ObjectUtils
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.net.Result
import com.priveria.framework.widget.XRefreshLayout
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.ui.mine.widget.VideoRecyclerView
import com.priveria.weipa.ui.search.fragment.BaseSearchResultFragment

/**
 * "媒体库-视频"
 */
class VideoListFragment : BaseSearchResultFragment(){

    companion object {
        fun newInstance(): VideoListFragment {
            val args = Bundle()
            val fragment = VideoListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun loadVideos() {
        showLoadingDialog()
        ApiClient.getInstance().getBoughtVideos(currentPage2,object : CacheLoadingCallback(){
            override fun onSuccess(result: Result) {
                if (result.isOk){
                    // The response can come after the fragment's view is destroyed; without this,
                    // requireView below would throw.
                    if (this@VideoListFragment.view == null) return
                    // If parsing returns null, handling stops and the list and page index stay
                    // unchanged.
                    val data=JsonUtils2.parseList(result.data, VideoInfo2::class.java) ?: return
                    if (currentPage2==1){
                        if (data.size==0){
                            this@VideoListFragment.requireView().findViewById<VideoRecyclerView>(R.id.videoRecyclerView).showEmptyView()
                        }else{
                            this@VideoListFragment.requireView().findViewById<VideoRecyclerView>(R.id.videoRecyclerView).replaceData(data)
                        }
                    }else{
                        this@VideoListFragment.requireView().findViewById<VideoRecyclerView>(R.id.videoRecyclerView).appendData(data)
                        // nothing more to load: keep the page index where it was
                        if(ObjectUtils.isEmpty(data)){
                            currentPage2--
                        }
                    }
                }else if (currentPage2 > 1){
                    currentPage2--
                }

            }

            override fun onFinish() {
                super.onFinish()
                this@VideoListFragment.hideLoadingDialog()
                // Safe calls because the view may be gone; both finish calls run because one
                // callback serves pull-to-refresh and load-more.
                this@VideoListFragment.view?.findViewById<XRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
                this@VideoListFragment.view?.findViewById<XRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
            }
        })
    }

    override fun onClick(v: View?) {

    }
}
