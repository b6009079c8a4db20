/*
 * Loads the user's liked short videos page by page into a VideoRecyclerView. It reuses videoType,
 * currentPage and the loadVideos hook from BaseSearchResultFragment. loadVideos shows a loading
 * dialog, and onFinish hides it and ends both refresh and load-more on the XRefreshLayout while
 * the view exists. Page 1 replaces the list or shows the empty view. Later pages append, or step
 * currentPage back when empty. A RefreshEvent with code 34 reloads using the current page value.
 */
package com.priveria.weipa.ui.mediaLibrary

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ObjectUtils
import com.priveria.framework.utils.JsonUtils2 as JsonUtil
import com.priveria.framework.net.Result
import com.priveria.framework.widget.XRefreshLayout
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.model.RefreshEvent
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.ui.mine.widget.VideoRecyclerView
import com.priveria.weipa.ui.search.fragment.BaseSearchResultFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserVideosFragment : BaseSearchResultFragment() {



    companion object {
        // 创建Fragment的静态方法
        fun newInstance(): UserVideosFragment {
            val args = Bundle()
            val fragment = UserVideosFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun onClick(v: View?) {

    }

    override fun loadVideos() {

        showLoadingDialog()
        ApiClient.getInstance().getLikedShortVideosOptional(videoType , currentPage, object : CacheLoadingCallback() {
            override fun onFinish() {
                super.onFinish()
                hideLoadingDialog()
                // The response can arrive after the view is destroyed, and returning here keeps
                // findViewById off a null root.
                val root = view ?: return
                root.findViewById<XRefreshLayout>(R.id.refreshLayout).finishRefresh()
                // Both are finished because the same callback serves pull-to-refresh and
                // load-more.
                root.findViewById<XRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            }

            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    // Stops before requireView, which throws once the view is gone.
                    if (view == null) return
                    // A null parse result stops here, leaving both the shown list and currentPage
                    // unchanged.
                    val list = JsonUtil.parseArray(result.data, VideoInfo2::class.java) ?: return
                    if (currentPage == 1) {
                        // An empty first page shows the empty view instead of calling replaceData.
                        if (list.size == 0) {
                            requireView().findViewById<VideoRecyclerView>(R.id.videoRecyclerView).showEmptyView()
                        } else {
                            requireView().findViewById<VideoRecyclerView>(R.id.videoRecyclerView).apply {
                                replaceData(list)
                            }
                        }
                    } else {
                        // When ObjectUtils.isEmpty(list) holds on a later page, currentPage steps back by one, so
                        // that page is not counted as loaded.
                        if (ObjectUtils.isEmpty(list)) {
                            --currentPage
                        } else {
                            requireView().findViewById<VideoRecyclerView>(R.id.videoRecyclerView).apply {
                                appendData(list)
                            }
                        }
                    }
                } else {
                    ToastUtils.showShort(result.message)
                }
            }
        })
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshEvent) {
        if(event.isCode(34)){
            // Reloads with whatever currentPage holds at that moment. Page 1 replaces the list,
            // while a later page number appends to it.
            loadVideos()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
