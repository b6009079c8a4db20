/*
 * A fragment that shows a paged two-column grid of videos filtered by sort order, tag, video
 * length and pay type. A header holds the filter rows and a horizontal tag list, and a popup
 * anchored to the title gives the same choices. All of them write into the shared selectedIndices,
 * which loadVideos turns into request parameters. The first video load waits until requestLabels
 * has filled labelList. requestVideos then replaces or appends grid data, and insertAds weaves ad
 * items in using counters that run on across pages.
 */
package com.priveria.weipa.categories

import com.priveria.weipa.utils.arrayListOf
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.XPopup
import com.priveria.framework.utils.ClickThrottle
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.net.Result
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.model.Ad2
import com.priveria.weipa.model.LabelModel
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.ui.focus_on.activity.VideoDetailActivity
import com.priveria.weipa.ui.focus_on.widget.CategoriesPopupView
import com.priveria.weipa.ui.mine.adapter.VideoInfoAdapter
import com.priveria.weipa.utils.AppHelper
import com.priveria.weipa.utils.fastClick
import com.priveria.weipa.widget.SpaceItemDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.android.synthetic.main.fragment_all_categories.*

class AllCategoriesFragment : BaseFragment() {

    companion object {
        /**
         * The flag is stored in the arguments bundle so onViewCreated can read it back and decide
         * whether titleView is shown.
         */
        fun newInstance(isShowTitle: Boolean) = AllCategoriesFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isShowTitle", isShowTitle)
            }
        }
    }

    var adapter: VideoInfoAdapter? = null
    lateinit var headerView: View
    var headerViewHeight: Int = 0

    lateinit var rvHeader: RecyclerView
    lateinit var llRankType: LinearLayout
    lateinit var tvComprehensiveRanking: TextView
    lateinit var tvPlayMost: TextView
    lateinit var tvLikeMost: TextView
    lateinit var tvLatest: TextView

    lateinit var llVideoType: LinearLayout
    lateinit var tvAllVideo: TextView
    lateinit var tvLongVideo: TextView
    lateinit var tvShortVideo: TextView

    lateinit var llHotContainer: LinearLayout
    lateinit var tvPayType: TextView
    lateinit var tvPayVip: TextView
    lateinit var tvPayDiamond: TextView
    lateinit var tvPayFree: TextView

    // itemCount counts real videos that have passed through insertAds and sets ad spacing. adCount
    // picks the next ad in rotation. Only pull-to-refresh resets them.
    private var itemCount = 0
    private var adCount = 0

    var rankAdapter = CategoryLabelAdapter()

    data class Selected(
        var selected: Boolean,
        var value: String,
        var id: Int
    )

    // value is the label shown to the user and built into the tip text; type is the string sent in
    // the video request.
    data class ClassifyItem(
        var value: String,
        var type: String
    )

    // Indexed by selectedIndices[0]. The order must match the child order of llRankType, because
    // bindHeaderClicks stores the child index directly.
    private val sortOptions = listOf(
        ClassifyItem(value = "综合排序", type = ""),
        ClassifyItem(value = "播放最多", type = "play"),
        ClassifyItem(value = "收藏最多", type = "like"),
        ClassifyItem(value = "最新上架", type = "online_at")
    )
    // Indexed by selectedIndices[2] and matched to the children of llVideoType. Its type also
    // drives the item-click rules.
    private val videoTypeOptions = listOf(
        ClassifyItem(value = "全部视频", type = ""),
        ClassifyItem(value = "长视频", type = "1"),
        ClassifyItem(value = "短视频", type = "0")
    )
    // Indexed by selectedIndices[3] and matched to the children of llHotContainer.
    private val payTypeOptions = listOf(
        ClassifyItem(value = "全部类型", type = ""),
        ClassifyItem(value = "VIP", type = "1"),
        ClassifyItem(value = "钻石", type = "2"),
        ClassifyItem(value = "免费", type = "3")
    )

    // Slot 0 is the sort, slot 1 is the position in labelList, slot 2 is the video type and slot 3
    // is the pay type. Every slot starts at the first entry, and the popup replaces the whole
    // list.
    private var selectedIndices = mutableListOf(0, 0, 0, 0)

    // Position 0 is always the entry with id -1 that requestLabels prepends, so slot 1 of
    // selectedIndices defaults to it.
    private var labelList = mutableListOf<LabelModel>()

    var showTitle = true

    // Holds the type of the current videoTypeOptions entry, set in loadVideos before each request.
    var isLong: String = "" //type 0为短视频，1为长视频
    var orderKey = ""
    // Stays -1 whenever no label exists at the selected position, such as before labels arrive.
    var tagId = -1
    var payType = ""

    override fun getViewRes(): Int = R.layout.fragment_all_categories

    override fun onViewCreated(view: View?) {
        super.onViewCreated(view)
        // The !! relies on arguments being present, which newInstance always ensures.
        showTitle = arguments?.getBoolean("isShowTitle", true)!!
        setStatusLoading(refreshLayout)
        initUi()
    }

    private fun initUi() {
        setupTitleView()
        setupRecyclerView()
        // The tip bar opens the same filter choices as a popup, anchored under the title view.
        tvChoose.setOnClickListener {
            showCategoriesPopup(titleView, labelList)
        }
        setupRefreshLayout()
    }


    private fun setupRefreshLayout() {
        // A refresh starts over from page 1 and restarts ad spacing and rotation from the
        // beginning.
        refreshLayout.setOnRefreshListener {
            itemCount = 0
            adCount = 0
            currentPage2 = 1
            loadVideos(false)
        }
        // The page is bumped before loading. requestVideos steps it back on failure or on an empty
        // page, so the next load-more asks for the same page again.
        refreshLayout.setOnLoadMoreListener {
            currentPage2++
            loadVideos(false)
        }
    }

    private fun initLabels() {
        requestLabels()
    }

    private fun setupRecyclerView() {
        adapter = VideoInfoAdapter(requireActivity())
        recyclerView.adapter = adapter

        // Two vertical columns, each with its own item heights.
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        val spaceViewItem = SizeUtils.dp2px(6f)
        val spaceViewItemLine: SpaceItemDecoration = SpaceItemDecoration(spaceViewItem)
        spaceViewItemLine.setIncludeEdge(false)
        spaceViewItemLine.setIncludeFirstItem(false)
        recyclerView.addItemDecoration(spaceViewItemLine)
        // The click handler copies the adapter data and opens the detail screen according to the
        // current length filter. With no filter, only items whose is_long is 1 open. With "0",
        // nothing opens. With "1", every item opens.
        adapter?.setOnItemClickListener { position, tag, id ->
            if (ClickThrottle.getInstance().isFastClick()) return@setOnItemClickListener

            adapter?.run {
                val dataList = arrayListOf<VideoInfo2>()
                dataList.addAll(this.data)

                when (isLong) {
                    "" -> {
                        // Items are stamped with is_long only when a length filter is set, so in
                        // this branch the value comes from the server response.
                        if (isLong == "" && dataList[position].is_long == 1) {
                            VideoDetailActivity.launcher.startAtPosition(
                                requireActivity(), dataList[position]
                            )
                        }
                    }

                    "0" -> {
                        // short videos are not opened from this list
                    }

                    "1" -> {
                        if (isLong == "1") {
                            VideoDetailActivity.launcher.startAtPosition(
                                requireActivity(), dataList[position]
                            )
                        }
                    }
                }
            }
        }
        // The tip bar appears once the first laid-out child is past position 0, the header row,
        // and is hidden while the header is at the top.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager: RecyclerView.LayoutManager? = recyclerView.getLayoutManager()
                val currentposition = layoutManager?.run {
                    val itemView = layoutManager.getChildAt(0)!!
                    layoutManager.getPosition(itemView)
                }
                LogUtils.d("headerViewHeight = $headerViewHeight; dy = $dy;  currentposition = $currentposition")

                if (currentposition!! >= 1) {
                    tvChoose.visibility = View.VISIBLE
                } else {
                    tvChoose.visibility = View.GONE
                    LogUtils.d("currentposition 小于1")
                }
            }
        })

        setupHeaderViews()
    }

    private fun setupHeaderViews() {
        // The header is inflated without a parent, handed to the adapter, and only then searched
        // for its filter views.
        headerView = layoutInflater.inflate(R.layout.item_view_all_categories_header, null, false)
        adapter?.addHeaderView(headerView)

        rvHeader = headerView.findViewById(R.id.rvHeader)
        llRankType = headerView.findViewById(R.id.llRankType)
        tvComprehensiveRanking = headerView.findViewById(R.id.tvComprehensiveRanking)
        tvPlayMost = headerView.findViewById(R.id.tvPlayMost)
        tvLikeMost = headerView.findViewById(R.id.tvLikeMost)
        tvLatest = headerView.findViewById(R.id.tvLatest)

        llVideoType = headerView.findViewById(R.id.llVideoType)
        tvAllVideo = headerView.findViewById(R.id.tvAllVideo)
        tvLongVideo = headerView.findViewById(R.id.tvLongVideo)
        tvShortVideo = headerView.findViewById(R.id.tvShortVideo)

        llHotContainer = headerView.findViewById(R.id.llHotContainer)
        tvPayType = headerView.findViewById(R.id.tvPayType)
        tvPayVip = headerView.findViewById(R.id.tvPayVip)
        tvPayDiamond = headerView.findViewById(R.id.tvPayDiamond)
        tvPayFree = headerView.findViewById(R.id.tvPayFree)

        highlightAllSelections()
        bindHeaderClicks()
        setupRankList()
    }

    // Slot 1 is not highlighted here, because the tag list shows its selection through
    // LabelModel.selected in rankAdapter.
    private fun highlightAllSelections() {
        highlightSelection(llRankType, selectedIndices[0])
        highlightSelection(llVideoType, selectedIndices[2])
        highlightSelection(llHotContainer, selectedIndices[3])
    }

    // Each child index is written straight into selectedIndices. Any filter change reloads from
    // page 1 with the loading dialog shown.
    private fun bindHeaderClicks() {
        for (i in 0 until llRankType.childCount) {
            llRankType.getChildAt(i).fastClick {
                selectedIndices[0] = i
                highlightSelection(llRankType, i)
                currentPage2 = 1
                loadVideos(true)
            }
        }
        for (i in 0 until llVideoType.childCount) {
            llVideoType.getChildAt(i).fastClick {
                selectedIndices[2] = i
                highlightSelection(llVideoType, i)
                currentPage2 = 1
                loadVideos(true)
            }
        }
        for (i in 0 until llHotContainer.childCount) {
            llHotContainer.getChildAt(i).fastClick {
                selectedIndices[3] = i
                highlightSelection(llHotContainer, i)
                currentPage2 = 1
                loadVideos(true)
            }
        }
    }

    // Exactly one child ends up selected, the one at selectedPos. An out-of-range index leaves
    // none selected.
    private fun highlightSelection(layout: LinearLayout, selectedPos: Int) {
        for (i in 0 until layout.childCount) {
            layout.getChildAt(i).isSelected = (i == selectedPos)
        }
    }

    private fun setupRankList() {
        setupRankAdapter(rvHeader)
        // The adapter is attached first so that the label response has a list to fill.
        initLabels()
    }

    private fun setupRankAdapter(rvRank: RecyclerView) {
        rvRank.run {
            adapter = rankAdapter
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            // Tapping the tag that is already selected does nothing. Otherwise the selected flag
            // moves from the old position to the new one, and page 1 is reloaded.
            rankAdapter.setOnItemClickListener { quickAdapter, v, position ->
                if (selectedIndices[1] == position) return@setOnItemClickListener
                labelList[position].selected = true
                labelList[selectedIndices[1]].selected = false
                selectedIndices[1] = position
                rankAdapter.notifyDataSetChanged()
                currentPage2 = 1
                loadVideos(true)
            }
        }
    }

    private fun setupTitleView() {
        setupTitle(titleView, "所有分类")
        titleView.getBottomLine().visibility = View.GONE

        if (showTitle) {
            titleView.visibility = View.VISIBLE
        } else {
            titleView.visibility = View.GONE
        }
    }

    // The popup gets the current labels and indices. Its result becomes a new mutable copy, the
    // header rows are re-highlighted, and the tags are refreshed. It then reloads page 1, closes
    // the popup and scrolls the grid back to the header.
    private fun showCategoriesPopup(v: View, videoTypeList: List<LabelModel>) {
        val popupView = XPopup.Builder(activity)
            .atView(v)
            .dismissOnTouchOutside(true).asCustom(CategoriesPopupView(requireActivity(), videoTypeList, selectedIndices)) as CategoriesPopupView
        popupView.setOnSelectedListener { index ->

            selectedIndices = index.toMutableList()
            highlightAllSelections()

            refreshRankTypes()
            currentPage2 = 1
            loadVideos(true)

            popupView.dismiss()
            recyclerView.scrollToPosition(0)
        }
        popupView.show()
    }

    // The first video load happens only here, after labels arrive. If the labels fail to parse,
    // the method returns early and no videos are requested.
    private fun requestLabels() {
        ApiClient.getInstance()
            .getHotSearchTags(object : CacheLoadingCallback() {
                override fun onSuccess(result: Result) {
                    if (result.isOk) {
                        val data: List<LabelModel> =
                            JsonUtils2.parseArray(result.data, LabelModel::class.java) ?: return
                        labelList.clear()
                        // This entry sits at index 0, so the default tag selection sends tagId -1.
                        labelList.add(LabelModel().apply {
                            this.id = -1
                            this.title = "全部标签"
                        })
                        labelList.addAll(data)
                        refreshRankTypes()
                        loadVideos(false)
                    } else {
                        ToastUtils.showShort(result.message)
                    }
                }
            })
    }

    // getOrNull lets a stale or out-of-range tag index fall through without marking anything.
    private fun refreshRankTypes() {
        labelList.getOrNull(selectedIndices[1])?.selected = true
        rankAdapter.setList(labelList)
    }

    // Turns the four indices into request fields and builds the tip text. For example, indices
    // [1,0,2,1] with labels loaded give orderKey "play", tagId -1, isLong "0" and payType "1". The
    // tip then reads "播放最多·全部标签·短视频·VIP·", ending in a separator.
    private fun loadVideos(showLoading: Boolean) {
        orderKey = sortOptions[selectedIndices[0]].type
        isLong = videoTypeOptions[selectedIndices[2]].type
        tagId = labelList.getOrNull(selectedIndices[1])?.id ?: -1
        payType = payTypeOptions[selectedIndices[3]].type

        val titleStrBuilder = StringBuilder()
        titleStrBuilder.append(sortOptions[selectedIndices[0]].value)
            .append("·")
            .append(labelList.getOrNull(selectedIndices[1])?.title ?: "全部标签")
            .append("·")
            .append(videoTypeOptions[selectedIndices[2]].value)
            .append("·")
            .append(payTypeOptions[selectedIndices[3]].value)
            .append("·")

        tvChoose?.setTip(titleStrBuilder.toString())

        // Filter changes pass true so a dialog covers the reload. Refresh, load-more and the first
        // load pass false because the refresh layout or the status view already shows progress.
        if (showLoading) {
            showLoadingDialog()
        }

        requestVideos(isLong, orderKey, tagId, payType)
    }

    // On failure the page number is rolled back, unless it is already 1, and the adapter is left
    // untouched.
    private fun requestVideos(isLong: String, orderKey: String, tagId: Int, payType: String) {
        ApiClient.getInstance().searchVideoListFiltered(currentPage2, isLong, tagId, orderKey, payType, object : CacheLoadingCallback() {
                override fun onSuccess(result: Result) {
                    if (!result.isOk) {
                        ToastUtils.showShort(result.message)
                        if (currentPage2 > 1) currentPage2--
                        return
                    }
                    val addData: List<VideoInfo2>? = JsonUtils2.parseArray(result.data, VideoInfo2::class.java)
                    val dataList: ArrayList<VideoInfo2> = arrayListOf()
                    if (addData != null && addData.size > 0) {
                        // When a length filter is active, every item is stamped with that value,
                        // so the click handler sees a consistent is_long.
                        if (!TextUtils.isEmpty(isLong)) {
                            for (data in addData) {
                                data.setIs_long(isLong.toInt())
                            }
                        }
                        // With no ads configured the page is copied as it is. Otherwise insertAds
                        // builds dataList with ad items mixed in.
                        if (AppHelper.getVideoOut()
                                .isNullOrEmpty()
                        ) dataList.addAll(addData)
                        else {
                            val ad2List = AppHelper.getVideoOut()
                            if (ad2List != null) {
                                insertAds(dataList, addData as ArrayList<VideoInfo2>, ad2List)
                            }
                        }
                    }
                    // Page 1 replaces the grid or clears it and shows the empty notice. Later
                    // pages only append, and an empty later page just rolls the page number back.
                    if (currentPage2 == 1) {
                        if (dataList.size == 0) {
                            adapter?.clear()
                            view?.findViewById<TextView>(R.id.tvNull)?.visibility = View.VISIBLE
                        } else {
                            view?.findViewById<TextView>(R.id.tvNull)?.visibility = View.GONE
                            adapter?.replaceAll(dataList)
                        }
                    } else {
                        if (dataList.size == 0) {
                            currentPage2--
                        } else {
                            adapter?.addAll(dataList)
                        }
                    }
                }

                // Runs after success or failure alike, closing the dialog and ending both the
                // refresh and load-more indicators.
                override fun onFinish() {
                    super.onFinish()
                    hideLoadingDialog()
                    setStatusComplete()
                    val layout: SmartRefreshLayout? = view?.findViewById(R.id.refreshLayout)
                    layout?.finishLoadMore()
                    val layout1: SmartRefreshLayout? = view?.findViewById(R.id.refreshLayout)
                    layout1?.finishRefresh()
                }
            })
    }


    // Walks the new page in order. Before adding a video, it inserts an ad whenever itemCount is
    // non-zero and a multiple of getShortAdSkip. Ads rotate through ad2List using adCount. For
    // example, with a skip of 4 and two ads, videos 1 to 4 go in, then ad 0, then videos 5 to 8,
    // then ad 1. Because itemCount continues across pages, the spacing runs on over page
    // boundaries.
    private fun insertAds(
        itemData: ArrayList<VideoInfo2>,
        dataList: ArrayList<VideoInfo2>,
        ad2List: List<Ad2>
    ) {
        // An empty ad list leaves itemData untouched, so this page's videos are never added.
        if (ad2List.isEmpty()) return

        LogUtils.d("MyAppUtil.getVideoOutStep() = ${AppHelper.getShortAdSkip()}")
        for (i in 0 until (dataList.size)) {
            if (itemCount != 0 && itemCount % AppHelper.getShortAdSkip() == 0) {
                var videoInfo = VideoInfo2().apply {
                    this.ad = true
                    this.ad2 = ad2List[(adCount % ad2List.size)]
                    adCount++
                    this.type = VideoInfo2.AD_MODEL
                }
                itemData.add(videoInfo)
            }
            itemData.add(dataList[i])
            itemCount++
        }
    }

    override fun onClick(v: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
