/*
 * Shows a paged list of the user's own videos for one status tab, with pull-to-refresh, load-more
 * and a long/short type filter. The tab index picks a status value, type holds the filter and
 * currentPage2 holds the page. Refresh, load-more and a filter pick each update these values and
 * call loadWorks, which sends all three to getUserVideos. Page 1 replaces the adapter contents and
 * later pages are appended. An empty or failed later page rolls the page number back, so the next
 * load-more asks for it again.
 */
package com.priveria.weipa.ui.mediaLibrary

import com.priveria.weipa.utils.arrayListOf
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.priveria.framework.net.Result
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.widget.XRefreshLayout
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.model.WordManagerModel
import com.priveria.weipa.ui.mine.adapter.WorkManagerAdapter
import com.priveria.weipa.ui.mine.widget.CheckVideoTypeMenu
import com.priveria.weipa.widget.SpaceItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout

class WorkListFragment : BaseFragment() {
    lateinit var adapter: WorkManagerAdapter;
    /**
     * An empty string requests all videos; the type menu sets "1" for long and "0" for short.
     */
    var type = ""
    override fun getViewRes(): Int = R.layout.fragment_work_manager

    override fun onClick(v: View?) {
    }

    /**
     * Indexed by the "position" argument: tab 0 maps to "", 1 to "1", 2 to "0" and 3 to "2". An
     * index outside 0..3 throws when positionValue is first read.
     */
    private val types = listOf("", "1", "0", "2")


    override fun onViewCreated(view: View?) {
        super.onViewCreated(view)
        setupAdapter()
        setupRefresh()
        showTypeMenu()
        loadWorks()
    }

    /**
     * Lazy, so the arguments are read once, on first use in loadWorks, after newInstance has set
     * them.
     */
    val positionValue: String by lazy {
        val pos = requireArguments().getInt("position", 0)
        types[pos]
    }

    private fun setupAdapter() {
        adapter = WorkManagerAdapter(requireActivity())
        requireView().findViewById<RecyclerView>(R.id.videoRecyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.videoRecyclerView).layoutManager =
            LinearLayoutManager(activity)
        val space = SpaceItemDecoration(SizeUtils.dp2px(12f))
        space.setShowFirstSpace(true)
        space.setShowLastSpace(true)
        requireView().findViewById<RecyclerView>(R.id.videoRecyclerView).addItemDecoration(space)
    }

    private fun setupRefresh() {
        (requireView().findViewById<XRefreshLayout>(R.id.refreshLayout)).setOnRefreshListener { onRefresh(it) }
        (requireView().findViewById<XRefreshLayout>(R.id.refreshLayout)).setOnLoadMoreListener { onLoadMore(it) }
    }

    private fun onRefresh(it: RefreshLayout) {
        currentPage2 = 1
        loadWorks()
    }

    private fun onLoadMore(it: RefreshLayout) {
        // Incremented before the request; loadWorks undoes it when the page is empty or the call
        // fails.
        currentPage2++
        loadWorks()
    }

    private fun loadWorks() {
        ApiClient.getInstance()
            .getUserVideos(currentPage2, positionValue, type, object : CacheLoadingCallback() {
                override fun onSuccess(result: Result) {
                    if (result.isOk) {
                        val list = JsonUtils2.parseArray(result.data, WordManagerModel::class.java)
                        if (currentPage2 == 1) {
                            if (list.size > 0) {
                                adapter.replaceAll(list)
                            } else {
                                adapter.clear()
                            }
                        } else {
                            if (list.size > 0) {
                                adapter.addAll(list)
                            } else {
                                // An empty later page keeps the counter on the last page that had
                                // data: if page 3 comes back empty, currentPage2 returns to 2.
                                currentPage2--
                            }
                        }
                    } else {
                        // Page 1 is never decremented, so the counter cannot drop below 1.
                        if (currentPage2 > 1) currentPage2--
                        ToastUtils.showShort(result.message)
                    }
                }

                // Stops both the refresh and the load-more indicators, whichever one started the
                // request. The view is null-checked because it may be gone by the time the
                // response returns.
                override fun onFinish() {
                    super.onFinish()
                    setStatusComplete()
                    view?.findViewById<XRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
                    view?.findViewById<XRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
                }
            })
    }

    private fun showTypeMenu() {
        val data =
            arrayListOf<String>("全部视频", "长视频", "短视频")
        requireView().findViewById<CheckVideoTypeMenu>(R.id.checkVideoTypeMenu)
            .populate("", data)
            { t ->
                currentPage2 = 1
                if (t == data[0]) {
                    type = ""
                    loadWorks()
                } else if (t == data[1]) {
                    type = "1"
                    loadWorks()
                } else if (t == data[2]) {
                    type = "0"
                    loadWorks()
                }
            }
    }

    companion object {

        fun newInstance(pos: Int): WorkListFragment {
            val args = Bundle()
            args.putInt("position", pos)
            val fragment = WorkListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
