/*
 * Shows a horizontal strip of followed hosts above a paged video list that can be filtered by
 * video type and by one selected host. On view creation it wires the refresh layout, the video
 * list, the host strip and the type menu, then requests the follow list and the first page of
 * videos. videoType, selectedCode and currentPage2 are the shared state behind every
 * getAttentionVideos call. Each filter change resets currentPage2 to 1 before reloading, so the
 * single requestCallback replaces the list rather than appending to it. Hiding the fragment
 * cancels the OkGo requests tagged "relationList" and "videoAttention", and a RefreshEvent with
 * code 33 reloads both lists.
 */
package com.priveria.weipa.ui.main

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.priveria.framework.utils.ClickThrottle
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.net.Result
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.model.RefreshEvent
import com.priveria.weipa.model.UphostListBean
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.ui.focus_on.activity.VideoDetailActivity
import com.priveria.weipa.ui.main.follow.UphostSelectAdapter
import com.priveria.weipa.ui.mine.widget.VideoRecyclerView
import com.priveria.weipa.utils.setLazyClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.fragment_follow.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description : 仅留关注
 */
class FollowFragment :BaseFragment () {

    companion object {
        fun newInstance(): FollowFragment {
            val bundle = Bundle()
            val fragment = FollowFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds UphostListBean items, and the highlight state lives on each bean's isSelected flag
     * rather than in the adapter.
     */
    var mAdapter = UphostSelectAdapter()
    /**
     * Set only by the type menu: "全部" gives "", "长视频" gives "1" and "短视频" gives "0". It is sent
     * unchanged with each video request.
     */
    var videoType = ""
    /**
     * Adapter index of the host tapped last, or -1 before any tap. It lets a second tap on the
     * same host toggle that host instead of moving the selection.
     */
    private var lastSelectedPosition = -1
    /**
     * Host code sent as the filter with every video request. It is cleared back to "" when the
     * selected host is tapped again.
     */
    private var selectedCode: String = ""

    override fun getViewRes() = R.layout.fragment_follow

    override fun onViewCreated(view: View?) {
        super.onViewCreated(view)
        initRefresh()
        initVideoList()
        initFocusList()
        initTypeMenu()
        // Loading status starts here, and requestCallback.onFinish ends it with setStatusComplete.
        setStatusLoading(refreshLayout)
        iv_more.setLazyClickListener {
            FollowUpHostAct.start(requireActivity())
        }
        // The two requests are issued back to back and their callbacks are independent, so neither
        // waits for the other.
        loadFollowList()
        loadVideos()

    }

    override fun onClick(v: View?) {
    }

    override fun onVisibilityChanged(isVisibleToUser: Boolean, invokeInResumeOrPause: Boolean) {
        super.onVisibilityChanged(isVisibleToUser, invokeInResumeOrPause)
        // Pending list requests are dropped when the page is hidden, so their callbacks do not
        // touch views that are not on screen.
        if (!isVisibleToUser){
            OkGo.cancelTag(OkGo.getInstance().okHttpClient, "relationList")
            OkGo.cancelTag(OkGo.getInstance().okHttpClient, "videoAttention")
        }
    }

    private fun initVideoList() {
        videoRecyclerView.setOnItemClickListener(object : VideoRecyclerView.OnItemClickListener {
            override fun onItemClick(position: Int, datas: List<VideoInfo2>) {
                val videoInfo = datas[position]
                // Only items with is_long == 1 open the detail screen, and a tap on any other
                // value does nothing.
                when (videoInfo.is_long) {
                    1 -> {
                        VideoDetailActivity.launcher.startAtPosition(
                            requireActivity(),
                            videoInfo
                        )
                    }
                }
            }
        })
    }

    private fun initTypeMenu() {
        val menuData = arrayListOf("全部", "长视频", "短视频")
        // The callback receives the chosen label string, which is matched against menuData.
        // currentPage2 is reset first so the response replaces the list.
        checkVideoTypeMenu.populate("", menuData) {
            currentPage2 = 1
            when (it) {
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
            // Jumps back to the top because the list now holds the first page of the new filter.
            videoRecyclerView.recyclerView.scrollToPosition(0)
        }
    }

    private fun initFocusList() {
        rvFocusOn.adapter = mAdapter
        rvFocusOn.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL,false)
        rvFocusOn.setHasFixedSize(true)
        mAdapter.setOnItemClickListener{ adapter, view, position ->
            if (ClickThrottle.getInstance().isFastClick()) return@setOnItemClickListener
            // A repeat tap on the same host flips its selection. Deselecting clears selectedCode,
            // so the next request carries no host filter.
            if (lastSelectedPosition == position) {
                val selected = (adapter.data[position] as UphostListBean).isSelected
                if (selected) {
                    (mAdapter.data[position] as UphostListBean).isSelected = false
                    selectedCode = ""
                } else {
                    (mAdapter.data[position] as UphostListBean).isSelected = true
                    selectedCode = (adapter.data[position] as UphostListBean).code
                }
                adapter.notifyItemChanged(position)
            } else {
                // The bounds check covers a list that setList has since replaced with fewer items,
                // where the old index may no longer exist.
                if(lastSelectedPosition != -1 && lastSelectedPosition < mAdapter.data.size) (mAdapter.data[lastSelectedPosition] as UphostListBean).isSelected = false
                (mAdapter.data[position] as UphostListBean).isSelected = true
                selectedCode = (mAdapter.data[position] as UphostListBean).code
                // A full refresh redraws both the previously highlighted row and the new one.
                adapter.notifyDataSetChanged()
                lastSelectedPosition = position
            }
            // Every tap, including a deselection, restarts the video list from page 1.
            currentPage2 = 1
            loadVideos()
        }
    }

    private fun initRefresh() {
        refreshLayout.setOnRefreshListener{
            onRefresh(it)
        }
        refreshLayout.setOnLoadMoreListener{
            onLoadMore(it)
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        currentPage2 = 1
        loadVideos()
    }

    private fun onLoadMore(it: RefreshLayout) {
        // The page is advanced before the request. If that page comes back empty or fails, the callback
        // rolls it back (e.g. 3 -> 2), so the next load-more asks for 3 again.
        currentPage2++
        loadVideos()
    }

    private fun loadFollowList() {
        ApiClient.getInstance().getRelationList(1, "favorite", "1", object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    val beans =
                        JsonUtils2.parseList(result.getDataStr("list"), UphostListBean::class.java)
                    // An empty follow list hides the header, the video area and the menu, and
                    // shows ll_error instead. A non-empty list restores them. A failed result only
                    // shows a toast and leaves visibility as it was.
                    if (beans.isEmpty()){
                        follow_head?.visibility = View.GONE
                        refreshLayout.visibility = View.GONE
                        checkVideoTypeMenu.visibility = View.GONE
                        ll_error.visibility = View.VISIBLE
                    }else{
                        follow_head?.visibility = View.VISIBLE
                        refreshLayout.visibility = View.VISIBLE
                        checkVideoTypeMenu.visibility = View.VISIBLE
                        ll_error.visibility = View.GONE
                        mAdapter.setList(beans)
                    }
                } else {
                    ToastUtils.showShort(result.message)
                }
            }
        })
    }

    fun loadVideos(){
        // The dialog is dismissed in requestCallback.onFinish.
        showLoadingDialog()
        ApiClient.getInstance().getAttentionVideos(videoType, currentPage2, selectedCode,requestCallback)
    }
    /**
     * One callback object is shared by every video request. It branches on currentPage2 as it
     * stands when the response arrives: page 1 replaces the list and later pages append to it.
     */
    var requestCallback: CacheLoadingCallback = object : CacheLoadingCallback() {
        override fun onSuccess(result: Result) {
            if (result.isOk) {
                val videoInfos: List<VideoInfo2> =
                    JsonUtils2.parseList(result.data, VideoInfo2::class.java) ?: return
                if (currentPage2 == 1) {
                    videoRecyclerView?.replaceData(videoInfos)
                } else {
                    // An empty later page rolls the counter back, so page 3 returning nothing
                    // leaves currentPage2 at 2.
                    if (videoInfos.size == 0) {
                        currentPage2--
                    } else {
                        videoRecyclerView?.appendData(videoInfos)
                    }
                }
            } else if (currentPage2 > 1) {
                currentPage2--
            }
        }
        // Ends both the pull-refresh and the load-more indicators whichever one started the
        // request. The null-safe calls skip them when the view is no longer available.
        override fun onFinish() {
            super.onFinish()
            hideLoadingDialog()
            setStatusComplete()
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshEvent) {
        // Events failing isCode(33) are ignored. Matching events reload the host strip and the
        // first page of videos with the current filters.
        if (event.isCode(33)) {
            currentPage2 = 1
            loadFollowList()
            loadVideos()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
