/*
 * Shows one of two paged video lists in a profile tab, chosen by the isLike argument: liked
 * videos, which can be filtered by a type menu and sit under a horizontal label strip, or bought
 * videos without the strip. onViewCreated wires the refresh layout, label strip and type menu,
 * then calls loadData, which picks one of two request methods based on likeMode. Both request
 * methods share the inherited page counter currentPage2. Pull-to-refresh and menu picks reset it
 * to 1, and load-more increments it before requesting. Each callback replaces the list on page 1
 * and appends on later pages. It rolls the counter back when a later page is empty or fails, so
 * the next load-more asks for that page again.
 */
package com.priveria.weipa.dialog

import com.priveria.weipa.utils.arrayListOf
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ConvertUtils
import com.priveria.framework.net.Result
import com.priveria.framework.utils.ClickThrottle
import com.priveria.framework.utils.JsonUtils2
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.model.LabelTagInfoModel
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.ui.discovered.LabelDetailAct
import com.priveria.weipa.ui.discovered.model.DiscoverRecommendModel
import com.priveria.weipa.ui.focus_on.activity.VideoDetailActivity
import com.priveria.weipa.ui.mediaLibrary.CollectedLabelAct
import com.priveria.weipa.ui.mine.adapter.LabelTagAdapter
import com.priveria.weipa.ui.mine.widget.VideoRecyclerView
import com.priveria.weipa.widget.SpaceItemDecoration
import kotlinx.android.synthetic.main.fragment_profile_like_or_unlock.*

class ProfileVideoListFragment : BaseFragment() {
    override fun getViewRes(): Int {
        return R.layout.fragment_profile_like_or_unlock
    }

    // Chooses the endpoint in loadData and whether the label strip is built; read from the isLike
    // argument in onViewCreated.
    private var likeMode = true
    lateinit var labelAdapter: LabelTagAdapter
    // Filter sent only by loadLikedVideos: the first menu entry sets an empty string, the second
    // "1", the third "0"; loadUnlockedVideos ignores it.
    var videoType = ""

    companion object {
        fun newInstance(isLike: Boolean): ProfileVideoListFragment {
            val args = Bundle()
            args.putBoolean("isLike", isLike)
            val fragment = ProfileVideoListFragment()
            fragment.arguments = args
            return fragment
        }
    }
    override fun onViewCreated(view: View?) {
        super.onViewCreated(view)

        // If arguments are null, the fragment falls back to like mode; a Bundle without the key
        // would give false instead.
        likeMode = arguments?.getBoolean("isLike") ?: true

        setupRefresh()

        // labelAdapter is only initialised here, so the lateinit field must not be touched in
        // unlocked mode.
        if (likeMode) {
            setupLabelList()
            loadLabels()
            clLabelContainer.visibility = View.VISIBLE
        } else {
            clLabelContainer.visibility = View.GONE
        }
        setupTypeMenu()

        // The loading state set here is cleared by setStatusComplete in the request callback's
        // onFinish.
        setStatusLoading(refreshLayout)
        loadData()

        // The fragment itself is the listener; onClick sends both views to the same screen.
        tvMore.setOnClickListener(this)
        ivRightArrow.setOnClickListener(this)

        videoRecyclerView.setOnItemClickListener(object : VideoRecyclerView.OnItemClickListener {
            override fun onItemClick(position: Int, datas: List<VideoInfo2>) {
                val videoInfo2 = datas[position]
                // only long videos open the detail page
                if (videoInfo2.is_long == 1) {
                    VideoDetailActivity.launcher.startAtPosition(requireActivity(), videoInfo2)
                }
            }
        })
    }

    private fun setupTypeMenu() {
        // 选择类型
        val menuData = arrayListOf("全部", "长视频", "短视频")
        // Each pick restarts at page 1 before reloading, so the new filter's results replace the
        // list instead of being appended.
        checkVideoTypeMenu.populate("", menuData) {
            currentPage2 = 1
            when (it) {
                menuData[0] -> {
                    videoType = ""
                    loadData()
                }

                menuData[1] -> {
                    videoType = "1"
                    loadData()
                }

                menuData[2] -> {
                    videoType = "0"
                    loadData()
                }
            }
        }
    }

    private fun setupLabelList() {
        labelAdapter = LabelTagAdapter(requireActivity())
        labelRecyclerView.adapter = labelAdapter
        labelRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        val space = ConvertUtils.dp2px(10f).toInt()
        val spaceItemDecoration = SpaceItemDecoration(space)
        spaceItemDecoration.setStartEdgeEnabled(false)
        spaceItemDecoration.setEndEdgeEnabled(false)
        labelRecyclerView.addItemDecoration(spaceItemDecoration)

        labelAdapter.setOnItemClickListener { position, tag, id ->
            if (ClickThrottle.getInstance().isFastClick()) return@setOnItemClickListener
            val discovereditem = DiscoverRecommendModel.DataBean()
            // Reads the tapped item by position and asserts it is non-null; only its title and id
            // are carried into the detail screen.
            discovereditem.keys_title = labelAdapter.data[position]!!.title
            discovereditem.key_id = labelAdapter.data[position]!!.id
            LabelDetailAct.start(requireActivity(), discovereditem)
        }
    }

    private fun setupRefresh() {
        refreshLayout.setOnLoadMoreListener {
            // Incremented before the request; the callbacks decrement it again if this page brings
            // nothing, e.g. 3 becomes 2 on failure.
            currentPage2++
            loadData()
        }
        refreshLayout.setOnRefreshListener {
            currentPage2 = 1
            loadData()
        }
    }

    private fun loadLabels() {
        // Requested once per view creation with a fixed argument of 1; the strip is never paged or
        // refreshed.
        ApiClient.getInstance().getVideoLikeTypeList(1, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                // The fragment's view may already be destroyed when the response arrives;
                // returning avoids touching its synthetic views.
                if (view == null) return
                if (result.isOk) {
                    val datas = result.getDataStr("data")
                    val lists = JsonUtils2.parseList(datas, LabelTagInfoModel::class.java)
                    // An empty result hides the whole label container instead of showing an empty
                    // strip.
                    if (lists.size == 0) {
                        clLabelContainer?.visibility = View.GONE
                    } else {
                        clLabelContainer?.visibility = View.VISIBLE
                        labelAdapter.replaceAll(lists)
                    }
                } else {
                    ToastUtils.showShort(result.message)
                }
            }
        })
    }

    private fun loadData() {
        if (likeMode) {
            loadLikedVideos()
        } else {
            loadUnlockedVideos()
        }
    }

    private fun loadUnlockedVideos() {
        ApiClient.getInstance().getBoughtVideos(currentPage2, object : CacheLoadingCallback() {
            // Set only after a successful parse, so onFinish can tell whether this page actually
            // arrived.
            private var pageLoaded = false

            override fun onSuccess(result: Result) {
                if (view == null) return
                if (result.isOk) {
                    // A list that fails to parse leaves the shown items untouched; onFinish then
                    // steps the page counter back.
                    val videoInfo2s = JsonUtils2.parseList(result.data, VideoInfo2::class.java) ?: return
                    pageLoaded = true
                    // Page 1 replaces the list or shows the empty view; later pages are appended.
                    if (currentPage2 == 1) {
                        if (videoInfo2s.size == 0) {
                            videoRecyclerView.showEmptyView()
                        } else {
                            videoRecyclerView.replaceData(videoInfo2s)
                        }
                    } else {
                        videoRecyclerView.appendData(videoInfo2s)
                        // On an empty later page the counter steps back; pageLoaded is already
                        // true, so onFinish does not step it back a second time.
                        if (ObjectUtils.isEmpty(videoInfo2s)) {
                            currentPage2 -= 1
                        }
                    }
                }
            }

            override fun onFinish() {
                super.onFinish()
                // Runs before the view check so the counter stays right even after the view is
                // gone. Example: page 3 fails, so the counter goes from 3 to 2 and the next
                // load-more asks for 3 again. On page 1 the counter is kept at 1.
                if (!pageLoaded && currentPage2 > 1) currentPage2 -= 1
                if (view == null) return
                // Both finish calls are made because this callback does not track whether the
                // request came from a refresh or a load-more.
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                setStatusComplete()
            }
        })
    }

    private fun loadLikedVideos() {
        ApiClient.getInstance().getLikedShortVideosOptional(videoType, currentPage2, object : CacheLoadingCallback() {
            private var pageLoaded = false

            override fun onSuccess(result: Result) {
                if (view == null) return
                if (result.isOk) {
                    val videoInfo2s = JsonUtils2.parseList(result.data, VideoInfo2::class.java) ?: return
                    pageLoaded = true
                    if (currentPage2 == 1) {
                        if (videoInfo2s.size == 0) {
                            videoRecyclerView.showEmptyView()
                        } else {
                            videoRecyclerView.replaceData(videoInfo2s)
                        }
                    } else {
                        // Unlike the bought list, an empty later page is not passed to appendData
                        // at all.
                        if (ObjectUtils.isEmpty(videoInfo2s)) {
                            currentPage2 -= 1
                        } else {
                            videoRecyclerView.appendData(videoInfo2s)
                        }
                    }
                } else {
                    // A non-ok result only shows a toast; pageLoaded stays false, so onFinish
                    // rolls back a later page.
                    ToastUtils.showShort(result.message)
                }
            }

            override fun onFinish() {
                super.onFinish()
                // Same rollback as for bought videos: for example, a failed page 4 returns the
                // counter to 3, while page 1 is never lowered.
                if (!pageLoaded && currentPage2 > 1) currentPage2 -= 1
                if (view == null) return
                setStatusComplete()
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.hj.chen.lao0713.R.id.ivRightArrow, com.hj.chen.lao0713.R.id.tvMore -> {
                CollectedLabelAct.start(requireActivity())
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
