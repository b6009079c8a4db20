/*
 * Shows a paged list of videos for one hot-search type, which is passed in as a fragment argument
 * and also picks the header image. Pull-to-refresh sets the currentPage2 counter back to 1 and
 * load-more increments it; both then call loadData, which sends that page number to
 * getSearchIndexTag. Every request goes to the single requestCallback. It reads currentPage2 when
 * the response arrives to decide whether to replace the list, append to it, or step the page back.
 */
package com.priveria.weipa.ui.search.fragment

import android.os.Bundle
import android.view.View
import com.priveria.framework.net.Result
import com.priveria.framework.utils.JsonUtils2
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.ui.focus_on.activity.VideoDetailActivity
import com.priveria.weipa.ui.focus_on.adapter.ShortVideoAdapter
import com.priveria.weipa.ui.mine.widget.VideoRecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.frg_hot_search.*

class HotSearchFragment : BaseFragment() {
    // requireArguments throws if the fragment has no arguments bundle, so create it through
    // newInstance. If the key is missing the value is null: no header branch matches, and null is
    // sent as the type.
    private val hotType by lazy { requireArguments().getString(ARG_HOT_TYPE) }

    lateinit var adapter: ShortVideoAdapter
    override fun onClick(v: View?) {

    }

    override fun getViewRes(): Int {
        return R.layout.frg_hot_search
    }

    override fun onViewCreated(view: View?) {
        super.onViewCreated(view)
        // The loading state stays until requestCallback.onFinish calls setStatusComplete.
        setStatusLoading(refresh_layout)

        updateHeaderImage()
        setupRefresh()
        setupVideoClick()
        // The listeners are attached before the first request is sent.
        loadData()
    }

    private fun updateHeaderImage() {
        // There is no else branch, so any other type leaves the header as the layout defines it.
        when (hotType) {
            "2" -> {
                iv_head.setImageResource(R.drawable.ic_this_month)
            }
            "3" -> {
                iv_head.setImageResource(R.drawable.ic_last_month)
            }
            "1" -> {
                iv_head.setImageResource(R.drawable.ic_hot_title)
            }
        }
    }

    private fun setupVideoClick() {
        videoRecyclerView.setOnItemClickListener(object :
            VideoRecyclerView.OnItemClickListener {
            override fun onItemClick(position: Int, datas: List<VideoInfo2>) {
                val item = datas[position]
                // Only items with is_long == 1 open the detail screen; taps on any other item do
                // nothing.
                if (item.is_long == 1) {
                    VideoDetailActivity.launcher.startAtPosition(requireActivity(), item)
                }
            }
        })
    }

    private fun setupRefresh() {
        refresh_layout.setOnRefreshListener { onRefresh(it) }
        refresh_layout.setOnLoadMoreListener { onLoadMore(it) }
    }

    private fun onRefresh(it: RefreshLayout) {
        // Page 1 makes the callback replace the list instead of appending to it.
        currentPage2 = 1
        loadData()
    }

    private fun onLoadMore(it: RefreshLayout) {
        // The page is raised before the request is sent. If that page comes back empty, the
        // callback lowers it again.
        currentPage2++
        loadData()
    }

    private fun loadData() {
        ApiClient.getInstance().getSearchIndexTag(currentPage2, hotType, requestCallback)
    }

    // One callback object serves refresh, load-more and the first load, so it goes only by
    // currentPage2. For example, if page 3 comes back empty the counter drops to 2, and the next
    // load-more asks for page 3 again.
    var requestCallback: CacheLoadingCallback = object : CacheLoadingCallback() {
        override fun onSuccess(result: Result) {
            if (result.isOk()) {
                val list =
                    JsonUtils2.parseList(result.data, VideoInfo2::class.java)
                if (currentPage2 == 1) {
                    // An empty first page shows the empty view instead of an empty list.
                    if (list.size == 0) {
                        videoRecyclerView?.showEmptyView()
                    } else videoRecyclerView?.replaceData(
                        list
                    )
                } else {
                    // Nothing more to load: stay on the previous page
                    if (list.size == 0) currentPage2-- else videoRecyclerView?.appendData(
                        list
                    )
                }
            }
        }

        // Both indicators are closed because the callback cannot tell whether a refresh or a
        // load-more started it. The null-safe calls allow for the view being destroyed before the
        // response arrives.
        override fun onFinish() {
            super.onFinish()
            setStatusComplete()
            refresh_layout?.finishRefresh()
            refresh_layout?.finishLoadMore()
        }
    }

    companion object {
        /**
         * Shared by newInstance and hotType; both must use the same key.
         */
        const val ARG_HOT_TYPE = "hotType"

        fun newInstance(type: String): HotSearchFragment {
            val args = Bundle()
            args.putString(ARG_HOT_TYPE, type)
            val fragment = HotSearchFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
