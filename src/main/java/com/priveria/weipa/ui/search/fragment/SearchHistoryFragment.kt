/*
 * Shows the locally stored search history as wrapping chips and starts a hot-search ranking
 * request when the view is created. The history is read again in every onResume, so searches saved
 * while the fragment was hidden show up when it returns. A result listener can be set from outside
 * and is kept in a field.
 */
package com.priveria.weipa.ui.search.fragment

import android.os.Bundle
import android.view.View
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.framework.net.Result
import com.priveria.framework.utils.JsonUtils2
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.db.HistroySearchUtil
import com.priveria.weipa.model.HotSearchRank
import com.priveria.weipa.model.SearchHistory
import kotlinx.android.synthetic.main.fragment1_search_video.*

class SearchHistoryFragment : BaseFragment() {

    private var resultListener: OnSearchResultListener? = null
    // Created lazily, so setupRecyclerView and onResume both work on the same adapter instance.
    private val historyAdapter: BaseQuickAdapter<SearchHistory, BaseViewHolder> by lazy { SearchHistoryAdapter() }

    override fun getViewRes(): Int {
        return R.layout.fragment1_search_video
    }

    override fun onViewCreated(view: View?) {
        super.onViewCreated(view)
        initData()
        // The adapter is left empty here; onResume fills it.
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        rv_history.adapter = historyAdapter
        // The chips layout manager flows the history items into rows that wrap to the next line.
        val layoutManager = ChipsLayoutManager.newBuilder(context).build()
        rv_history.layoutManager = layoutManager
    }

    private fun initData() {
        requestHotSearchRank()
    }

    override fun onResume() {
        super.onResume()
        val histories = HistroySearchUtil.getSearchHistories()
        // When there is no history, the empty layout is set before the empty list is handed over,
        // so the placeholder appears instead of a blank area.
        if (histories.isEmpty()) {
            historyAdapter.setEmptyView(R.layout.view_empty_search_history)
            historyAdapter.setList(histories)
        } else {
            historyAdapter.setList(histories)
        }
    }

    override fun onClick(v: View?) {

    }

    fun setResultListener(resultListener: OnSearchResultListener?) {
        this.resultListener = resultListener
    }

    private fun requestHotSearchRank() {
        // Each call creates a new callback instance.
        ApiClient.getInstance().getRandomKeywordVideos(HotSearchRankCallback())
    }

    companion object {
        fun newInstance(): SearchHistoryFragment {
            val args = Bundle()
            val fragment = SearchHistoryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    class SearchHistoryAdapter :
        BaseQuickAdapter<SearchHistory, BaseViewHolder>(R.layout.item_search_history) {
        override fun convert(holder: BaseViewHolder, item: SearchHistory) {
            // The view id comes from a different R class than the layout id used in the
            // constructor.
            holder.setText(com.hj.chen.lao0713.R.id.tvTitle, item.key)
        }
    }

    class HotSearchRankCallback : CacheLoadingCallback() {

        override fun onSuccess(result: Result) {
            // The response body is parsed into a HotSearchRank object.
            val rankInfo = JsonUtils2.parseObject(result.data, HotSearchRank::class.java)
        }
    }

    interface OnSearchResultListener {
        fun onResult(keyword: String?)
    }
}
