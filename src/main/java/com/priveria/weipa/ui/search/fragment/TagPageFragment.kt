/*
 * One tab of tag search results: it fetches pages of videos for the tag id in its arguments
 * through ApiClient.searchByTag and feeds them to the VideoRecyclerView. loadVideos sends the
 * current page counter, videoType and sortKey with each request. The loading dialog and the
 * refresh animations are ended in onFinish rather than in onSuccess.
 */
package com.priveria.weipa.ui.search.fragment

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.priveria.framework.net.Result
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.widget.XRefreshLayout
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.ui.mine.widget.VideoRecyclerView

class TagPageFragment : BaseSearchResultFragment() {

    /**
     * This runs once on first use; Bundle.getInt yields 0 when newInstance got a null tag id and
     * so stored no key.
     */
    private val tagIdLazy = lazy {
        arguments?.getInt("tag_id")
    }
    private val tagId: Int? get() = tagIdLazy.value

    override fun loadVideos() {
        showLoadingDialog()
        ApiClient.getInstance().searchByTag(tagId.toString(), videoType, currentPage2, sortKey, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk()) {
                    val videoList = JsonUtils2.parseArray(result.data, VideoInfo2::class.java)
                    if (currentPage2 == 1) {
                        val recyclerView = view?.findViewById<VideoRecyclerView>(R.id.videoRecyclerView)
                        if (videoList.isEmpty()) {
                            recyclerView?.showEmptyView()
                        } else {
                            recyclerView?.replaceData(videoList)
                        }
                    } else {
                        // 加载更多数据
                        if (videoList.isEmpty()) {
                            currentPage2--
                        } else {
                            val recyclerView = view?.findViewById<VideoRecyclerView>(R.id.videoRecyclerView)
                            recyclerView?.appendData(videoList)
                        }
                    }
                } else {
                    // A failure rolls back a later page the same way and shows the server message;
                    // a failed page 1 only shows the message.
                    if (currentPage2 > 1) currentPage2--
                    ToastUtils.showShort(result.message)
                }
            }

            // Hides the dialog and ends both animations, since the same request serves refresh and
            // load-more.
            override fun onFinish() {
                super.onFinish()
                hideLoadingDialog()
                view?.findViewById<XRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
                view?.findViewById<XRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
            }
        })
    }

    override fun onClick(v: View?) {
    }

    companion object {
        fun newInstance(pos: Int, tagId: Int?): TagPageFragment {
            val fragment = TagPageFragment()
            val args = Bundle()
            args.putInt("position", pos)
            if (tagId != null) {
                args.putInt("tag_id", tagId)
            }
            fragment.arguments = args
            return fragment
        }
    }

}
