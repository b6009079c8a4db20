/*
 * Forms the base for keyword searches over a long-video list: search stores the keyword, and
 * loadData either shows the empty state or hands over to the subclass's loadSearchResults. Two
 * response handlers share currentPage2, adapter and refreshLayout, which are inherited.
 * searchCallback manages the FinallySearchEmptyViewV2 header, and loadMoreCallback reports results
 * to resultListener and shows the empty state. An EventBus handler on the main thread clears the
 * recycled view pool when it gets code-1 notices.
 */
package com.priveria.weipa.ui.search.fragment

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.priveria.framework.net.Result
import com.priveria.framework.utils.JsonUtils2
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.model.NoticeEvent
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.ui.mine.profile_home.BaseLongVideoFragment
import com.priveria.weipa.ui.search.view.FinallySearchEmptyViewV2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseSearchVideoFragment : BaseLongVideoFragment() {

    //是否有关键字
    var keywordValid = true

    /**
     * Gets true when loadMoreCallback has an ok result, and false when loadData sees an empty
     * keyword.
     */
    var resultListener: SearchResultListener? = null

    var keyword = ""

    /**
     * Handles a search response: page 1 replaces the list and later pages append. When ObjectUtils.isNotEmpty holds
     * on the parsed list, a FinallySearchEmptyViewV2 header is shown.
     */
    var searchCallback: CacheLoadingCallback = object : CacheLoadingCallback() {

        override fun onSuccess(result: Result?) {
            // A null result throws here through the !! operator.
            if (result!!.isOk) {
                val parseArray = JsonUtils2.parseArray(
                    result.data,
                    VideoInfo2::class.java
                )
                if (ObjectUtils.isNotEmpty(parseArray)) {
                    adapter ?: return
                    //显示搜索条目布局
                    adapter.removeHeaderView()
                    if (keywordValid) {
                        context?.let {
                            val emptyHeaderView = FinallySearchEmptyViewV2(it)
                            adapter.addHeaderView(emptyHeaderView)
                        }
                    }
                }

                //显示真实搜索到的数据
                if (currentPage2 == 1) {
                    // An empty first page passes its empty list to replaceAll.
                    adapter.replaceAll(parseArray)
                } else {
                    adapter.addAll(parseArray)
                    // An empty later page steps the counter back so the next load-more asks for
                    // the same page again; for example, page 3 comes back empty, the counter
                    // returns to 2, and the next load-more requests 3 again.
                    if (ObjectUtils.isEmpty(parseArray)) {
                        currentPage2--
                    }
                }
            }
            // Runs for both ok and non-ok results.
            setStatusComplete()
            refreshLayout?.let {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoticeEvent(notice: NoticeEvent) {
        if (notice.isCode(1)) {
            // The data of a code-1 notice is cast to Int, and any value other than 2 clears the
            // pool.
            val code = notice.data as Int
            if (code != 2) {
                recyclerView?.let {
                    LogUtils.dTag("BaseSearchVideoFragment", "recycledViewPool.clear")
                    clearRecycledViewPool()
                }
            }
        }
    }

    fun bindResultListener(listener: SearchResultListener) {
        this.resultListener = listener
    }

    interface SearchResultListener {
        fun onStateChanged(show: Boolean)
    }

    fun search(key: String) {
        // The keyword is stored before loadData, which decides from it whether a request is made.
        keyword = key
        loadData()
    }

    fun removeEmptyHeader() {
        adapter?.removeHeaderView()
    }

    /**
     * Unlike searchCallback, this handler hides the loading dialog when it finishes, and on an ok
     * result it always removes the header.
     */
    var loadMoreCallback: CacheLoadingCallback = object : CacheLoadingCallback() {
        override fun onFinish() {
            super.onFinish()
            hideLoadingDialog()
        }

        override fun onSuccess(result: Result?) {
            if (result!!.isOk) {
                val parseArray = JsonUtils2.parseArray(
                    result.data,
                    VideoInfo2::class.java
                )
                adapter ?: return
                resultListener?.onStateChanged(true)
                if (currentPage2 == 1) {
                    // An empty first page shows the empty state and returns, skipping header
                    // removal, setStatusComplete and the finish calls on the refresh layout.
                    if (parseArray.size == 0) {
                        showEmpty()
                        return
                    } else {
                        adapter.replaceAll(parseArray)
                    }
                } else {
                    adapter.addAll(parseArray)
                    if (ObjectUtils.isEmpty(parseArray)) {
                        currentPage2--
                    }
                }
                adapter.removeHeaderView()
            }
            setStatusComplete()
            refreshLayout?.let {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }
        }
    }

    abstract fun showEmpty()

    override fun loadData() {
        if (keyword.isEmpty()) {
            // Clearing keywordValid stops searchCallback from adding the header.
            keywordValid = false
            resultListener?.onStateChanged(false)
            showEmpty()
        } else {
            keywordValid = true
            loadSearchResults()
        }
    }

    abstract fun loadSearchResults()
}
