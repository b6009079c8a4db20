/*
 * Shows one sort order's paged video list, filtered by a type menu, and leaves the request to
 * subclasses through loadVideos. onViewCreated wires item clicks, the type menu, pull-to-refresh
 * and load-more, and only then makes the first load. The subclass request reads state shared here:
 * currentPage2 for the page, videoType from the menu and sortKey from the "position" argument.
 * Refresh and menu choices reset the page to 1, and load-more raises it before each request.
 */
package com.priveria.weipa.ui.search.fragment

import android.view.View
import com.priveria.framework.widget.XRefreshLayout
import com.priveria.weipa.R
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.ui.focus_on.activity.VideoDetailActivity
import com.priveria.weipa.ui.mine.widget.CheckVideoTypeMenu
import com.priveria.weipa.ui.mine.widget.VideoRecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout

abstract class BaseSearchResultFragment : BaseFragment() {

    /**
     * Indexed by the "position" argument, so only positions 0 to 3 are valid, and position 0 gives
     * the empty key.
     */
    private val sortKeys = listOf("", "online_at", "play", "like")

    /**
     * Resolved on first access, so the arguments must be set by then, or requireArguments throws;
     * for example, position 2 gives "play", and position 4 throws IndexOutOfBoundsException.
     */
    val sortKey: String by lazy {
        sortKeys[requireArguments().getInt("position", 0)]
    }

    /**
     * Set only by the type menu to "", "1" or "0", and sent unchanged with each subclass request.
     */
    var videoType = ""

    override fun getViewRes(): Int {
        return R.layout.fragment_find_video_result
    }

    /**
     * The listeners are attached before loadVideos, so refresh and load-more can act on the first
     * response.
     */
    override fun onViewCreated(view: View) {
        setupRecyclerView()
        setupMenu()
        setupRefresh()
        loadVideos()
    }

    private fun setupRecyclerView() {
        view!!.findViewById<VideoRecyclerView>(R.id.videoRecyclerView)
            .setOnItemClickListener(object : VideoRecyclerView.OnItemClickListener {
                override fun onItemClick(position: Int, datas: List<VideoInfo2>) {
                    val data = datas[position]
                    // Only items with is_long == 1 open the detail screen, and a click on any
                    // other item does nothing here.
                    if (data.is_long == 1) {
                        //是长视频
                        val activity = requireActivity()
                        VideoDetailActivity.launcher.startAtPosition(activity, data)
                    }
                }
            })
    }

    private fun setupRefresh() {
        view?.findViewById<XRefreshLayout>(R.id.refreshLayout)?.run {
            setOnRefreshListener { refreshData(it) }
        }
        // A second lookup of the same refresh layout, which adds the load-more listener next to
        // the refresh listener.
        view?.findViewById<XRefreshLayout>(R.id.refreshLayout)?.run {
            setOnLoadMoreListener { loadMoreData(it) }
        }
    }

    private fun refreshData(it: RefreshLayout) {
        // Going back to page 1 makes the subclass replace the list instead of appending to it.
        currentPage2 = 1
        loadVideos()
    }

    private fun loadMoreData(it: RefreshLayout) {
        // page is advanced before the request; the subclass steps it back if that page comes back
        // empty or fails.
        currentPage2++
        loadVideos()
    }

    private fun setupMenu() {
        val menuData = arrayListOf("全部", "长视频", "短视频")
        view!!.findViewById<CheckVideoTypeMenu>(R.id.checkVideoTypeMenu)
            .populate(
                "",
                menuData,
                {
                    // The page resets before the label is matched, so a label outside the three
                    // known ones still resets the page and scrolls to the top, but loads nothing.
                    currentPage2 = 1
                    when(it) {
                        menuData[0] -> {
                            videoType = ""
                            loadVideos()
                        }
                        menuData[1] -> {
                            videoType = "1"
                            loadVideos()
                        }
                        menuData[2] -> {
                            videoType = "0"
                            loadVideos()
                        }
                    }
                    // Jumps back to the first row so the newly filtered list starts at its top.
                    view!!.findViewById<VideoRecyclerView>(R.id.videoRecyclerView).recyclerView.scrollToPosition(0)
                })
    }

    abstract fun loadVideos()
}
