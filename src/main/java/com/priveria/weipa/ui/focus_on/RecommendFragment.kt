/*
 * Shows one home-page tab: a banner, a tag row and a two-column video grid that is paged and can
 * be sorted by four radio buttons. Picking a sort, pulling to refresh or loading more all lead to
 * loadVideos, which requests the current page for the chosen sort. On success, showRecommend
 * redraws the banner and tags and either replaces or appends the grid rows. While building rows,
 * buildVideoList inserts ad items after a fixed number of videos. It keeps videoCount and adCount
 * between pages, so the ad pattern carries on from one page to the next.
 */
package com.priveria.weipa.ui.focus_on

import com.priveria.weipa.utils.setupBanner
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.base.ui.utils.DensityUtils
import com.priveria.framework.net.Result
import com.priveria.framework.utils.ClickThrottle
import com.priveria.framework.utils.JsonUtils2
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.HomePageRecommendModel
import com.priveria.weipa.model.HomePageTabItem
import com.priveria.weipa.model.HomePageTag
import com.priveria.weipa.model.RecommendBinderModel
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.ui.focus_on.activity.VideoDetailActivity
import com.priveria.weipa.ui.main.TagVideoAct
import com.priveria.weipa.utils.AppHelper
import com.priveria.weipa.utils.NumberFormatUtils
import com.priveria.weipa.utils.UrlNavigator
import com.priveria.weipa.utils.setOnDebouncedClick
import com.priveria.weipa.widget.SpaceDecoration
import com.noober.background.view.BLTextView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import kotlinx.android.synthetic.main.fragment_recommend1.*

class RecommendFragment : BaseFragment() {
    // Read from the arguments in onViewCreated. The click handlers and loadVideos read it, so they
    // must not run before then.
    lateinit var tabListModel: HomePageTabItem

    companion object {
        /**
         * Stores the tab in the arguments so it can be read back in onViewCreated.
         */
        fun newInstance(tabListModel: HomePageTabItem): RecommendFragment {
            val args = Bundle()
            val fragment = RecommendFragment()
            args.putSerializable("tabListModel", tabListModel)
            fragment.arguments = args
            return fragment
        }
    }

    private val tagAdapter = TagAdapter().apply {
        // A tag click passes on the tab's position through the tag item, then opens that tag's
        // video list.
        setOnItemClickListener { adapter, view, position ->
            if (ClickThrottle.getInstance().isBlocked) {
                return@setOnItemClickListener
            }
            val item = adapter.data[position] as HomePageTag
            item.position = tabListModel.position
            TagVideoAct.start(requireActivity(), item)
        }
    }

    private val videoAdapter = VideoAdapter().apply {
        // An ad row opens its ad link through the URL navigator; a normal video opens the detail
        // screen with the tab's position.
        setOnItemClickListener { adapter, view, position ->
            if (ClickThrottle.getInstance().isBlocked) {
                return@setOnItemClickListener
            }
            val videoItem = (adapter.data[position] as RecommendBinderModel).videoInfo2
            if (videoItem.isAd) {
                UrlNavigator.handleUrl(
                    this@RecommendFragment.context as Activity,
                    videoItem.ad2.link,
                    position = videoItem.ad2.position
                )
            } else {
                VideoDetailActivity.launcher.startAtPosition(
                    requireActivity(),
                    videoItem,
                    tabListModel.position
                )
            }
        }
    }

    // Both counters carry across load-more pages, so ad spacing continues from the previous page.
    // onRefresh and a change of sort reset them.
    private var videoCount = 0 //视频计数起标
    private var adCount = 0 //广告计数起标

    override fun getViewRes(): Int {
        return R.layout.fragment_recommend1
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        arguments?.getSerializable("tabListModel")?.let {
            tabListModel = it as HomePageTabItem
        }

        // The order of these buttons must match sortKeys, because a button's index is used as the
        // index of its sort key.
        rbContainer =
            arrayListOf(
                this.rbtn0,
                this.rbtn1,
                this.rbtn2,
                this.rbtn3
            )
        rbContainer.forEachIndexed { index, radioButton ->
            radioButton.setOnDebouncedClick {
                selectTab(index)
            }
        }
        // Sets selectedTab to 0 and does the first load, so sortKeys always gets a valid index.
        // rbContainer must be filled before this call.
        selectTab(0)
        initVideoList()
        initRefresh()

    }

    private var selectedTab = -1
    private var rbContainer = arrayListOf<RadioButton>()
    private val sortKeys = listOf("online_at", "week", "play", "duration")

    private fun selectTab(position: Int) {
        // Tapping the sort that is already selected does nothing, so it does not reload.
        if (selectedTab == position) {
            return
        }
        rbContainer.forEachIndexed { index, radioButton ->
            radioButton.isSelected = position == index
            selectedTab = position
        }
        // A new sort starts again at page 1 with fresh ad spacing, and the first page replaces the
        // grid.
        currentPage2 = 1
        videoCount = 0
        adCount = 0
        loadVideos()
    }

    private fun initRefresh() {
        refreshLayout?.setOnRefreshListener { refreshLayout: RefreshLayout -> onRefresh(refreshLayout) }
        refreshLayout?.setOnLoadMoreListener { refreshLayout: RefreshLayout -> onLoadMore(refreshLayout) }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage2 = 1
        videoCount = 0
        adCount = 0
        loadVideos()
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number goes up before the request. showRecommend then sees a page above 1 and
        // appends rather than replaces.
        currentPage2++
        loadVideos()
    }

    private fun initVideoList() {
        rv_video?.layoutManager = GridLayoutManager(activity, 2)
        // The guard stops the spacing from being added twice if this runs again on the same
        // RecyclerView.
        if (rv_video.itemDecorationCount == 0) {
            rv_video.addItemDecoration(
                SpaceDecoration.Builder(context)
                    .setColorRes(R.color.transparent)
                    .setVerticalSpace(
                        DensityUtils.dp2px(
                            context,
                            55f / 2
                        )
                    )
                    .setHorizontalSpace(
                        DensityUtils.dp2px(
                            context,
                            20f / 2
                        )
                    )
                    .setShowTopEdge(false).setShowBottomEdge(false).setShowSideEdge(false).build()
            )
        }
        rv_video?.adapter = videoAdapter
        rv_video?.setHasFixedSize(true)
    }

    private fun loadVideos() {
        showLoadingDialog()
        // Any page and any trigger uses the sort of the sort button currently selected.
        val sort = sortKeys[selectedTab]
        ApiClient.getInstance()
            .getTabModuleById(tabListModel.id, currentPage2, tabListModel.position, sort, object : CacheLoadingCallback() {
                override fun onSuccess(result: Result) {
                    if (result.isOk) {
                        // The sort buttons stay hidden until the first successful response.
                        rgContainer.visibility = View.VISIBLE
                        val recommendFragment =
                            JsonUtils2.parseObject(result.data, HomePageRecommendModel::class.java)
                        recommendFragment?.also {
                            showRecommend(it)
                        }
                    }
                }

                // Runs however the request ended. Both refresh and load-more are finished, because
                // either one may have started the call.
                override fun onFinish() {
                    super.onFinish()
                    hideLoadingDialog()
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                }
            })
    }

    private fun showRecommend(model: HomePageRecommendModel) {
        // The banner and tags are set up again on every load, load-more pages included.
        setupBanner(requireContext(), banner, model.ad_data)
        this.showTags(model.tag_data)
        val data = arrayListOf<RecommendBinderModel>()
        if (model.list.isNullOrEmpty()) {
            // An empty first page clears the grid and shows the empty view. An empty later page
            // leaves the rows already shown as they are.
            if (currentPage2 == 1) {
                videoAdapter.setNewData(null)
                videoAdapter.setEmptyView(R.layout.view_item_empty_common_video)
            }
        } else {
            buildVideoList(model.list as ArrayList<VideoInfo2>, data)
            if (currentPage2 == 1) {
                LogUtils.d("comin=" + data.size)
                videoAdapter.setNewData(data)
            } else {
                videoAdapter.addData(data)
            }

        }
    }

    private fun showTags(tagData: List<HomePageTag>?) {
        tagAdapter.setList(tagData)
        rv_tag.adapter = tagAdapter
        // showTags runs on every load, so this check keeps the tag spacing from growing with each
        // page.
        if (rv_tag.itemDecorationCount == 0) {
            rv_tag.addItemDecoration(
                SpaceDecoration.Builder(context)
                    .setColorRes(R.color.transparent)
                    .setVerticalSpace(
                        DensityUtils.dp2px(
                            context,
                            10f
                        )
                    )
                    .setHorizontalSpace(
                        DensityUtils.dp2px(
                            context,
                            10f
                        )
                    )
                    .setShowTopEdge(false).setShowBottomEdge(false).setShowSideEdge(false).build()
            )
        }
    }

    private fun buildVideoList(
        dataList: ArrayList<VideoInfo2>,
        recommendBinderModel: ArrayList<RecommendBinderModel>
    ) {
        val adList = AppHelper.getVideoOut()
        LogUtils.d("adList = " + adList?.size)
        // With no ads, videos are wrapped one to one, and the counters are left unchanged.
        if (null == adList || adList.isEmpty()) { //广告为空
            for (i in dataList.indices) {
                val video = RecommendBinderModel()
                video.videoInfo2 = dataList[i]
                recommendBinderModel.add(video)
            }
            return
        }
        for (i in dataList.indices) {
            val video = RecommendBinderModel()
            // An ad goes before a video whenever the running video count is a nonzero multiple of
            // the skip. Example: skip 4 and a first page of 10 videos gives 4 videos, an ad, 4
            // videos, an ad, 2 videos. That leaves videoCount 10 and adCount 2, so the next page's
            // first ad comes before its third video.
            if (videoCount % AppHelper.getShortAdSkip() == 0 && videoCount != 0) {
                // insert an ad item, cycling through the ad list
                val adVideo = RecommendBinderModel()
                val videoInfo2 = VideoInfo2()
                videoInfo2.isAd = true
                // adCount modulo the list size cycles through the ads. With 3 ads, the fourth ad
                // placed is the first one again.
                videoInfo2.ad2 = adList[adCount % adList.size]
                adCount++
                videoInfo2.type = com.priveria.weipa.model.VideoInfo2.AD_MODEL
                adVideo.videoInfo2 = videoInfo2
                recommendBinderModel.add(adVideo)
            }
            video.videoInfo2 = dataList[i]
            recommendBinderModel.add(video)
            videoCount++
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(view: View?) {
    }

    private class TagAdapter : BaseQuickAdapter<HomePageTag, BaseViewHolder>(R.layout.item_homepage_tag) {
        override fun convert(helper: BaseViewHolder, item: HomePageTag) {
            helper.setText(
                com.hj.chen.lao0713.R.id.tvTitle,
                item.title
            )
        }
    }

    private class VideoAdapter :
        BaseQuickAdapter<RecommendBinderModel, BaseViewHolder>(R.layout.item_video) {
        override fun convert(helper: BaseViewHolder, item: RecommendBinderModel) {
            // Ad rows take their title and cover from ad2. The video-only fields are bound too,
            // but hidden below.
            val videoInfo2 = item.videoInfo2
            helper.setText(
                com.hj.chen.lao0713.R.id.tv_title,
                if (videoInfo2.isAd) videoInfo2.ad2.title else videoInfo2.title
            )
            helper.setText(com.hj.chen.lao0713.R.id.tvDuration, CommonUtil.stringForTime(videoInfo2.duration))
            // A negative play count is shown as 0 before formatting, and a fixed suffix is added.
            helper.setText(
                com.hj.chen.lao0713.R.id.tv_play_num,
                (NumberFormatUtils.formatCount((if (videoInfo2.play >= 0) videoInfo2.play else 0).toString()) + "播放")
            )
            helper.setText(R.id.tv_post_time, videoInfo2.online_at)
            helper.setText(R.id.tv_comment, "评论" + (videoInfo2.comment_count))
            ImageLoadUtils.loadImageRounded(
                context, if (videoInfo2.isAd) videoInfo2.ad2.cover else videoInfo2.cover, helper.getView(
                    com.hj.chen.lao0713.R.id.iv_cover
                )
            )
            // Rows are reused for both kinds, so each branch sets all four views one way or the
            // other. Otherwise an ad badge or a hidden count would carry over to the wrong row.
            if (videoInfo2.isAd) {
                helper.getView<BLTextView>(R.id.tv_ad).visibility = View.VISIBLE
                helper.getView<TextView>(com.hj.chen.lao0713.R.id.tv_play_num).visibility = View.GONE
                helper.getView<TextView>(com.hj.chen.lao0713.R.id.tvDuration).visibility = View.GONE
                helper.getView<TextView>(R.id.tv_comment).visibility = View.GONE
            } else {
                helper.getView<BLTextView>(R.id.tv_ad).visibility = View.GONE
                helper.getView<TextView>(com.hj.chen.lao0713.R.id.tv_play_num).visibility = View.VISIBLE
                helper.getView<TextView>(com.hj.chen.lao0713.R.id.tvDuration).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_comment).visibility = View.VISIBLE
            }
        }
    }
}
