/*
 * Builds the detail screen for one video from a VideoDetails object passed in the fragment
 * arguments: title, play and like counts, share, download, ad banner, uploader block with follow
 * toggle, and a paged list of recommended videos. onViewCreated fills the static fields first,
 * then starts the first recommendation request and wires the list, refresh, like and uploader
 * handlers. The like, follow and download actions go to ApiClient, and their callbacks write the
 * server's answer back into the shared videoDetails before the views are updated. Paging state
 * lives in currentPage2, which initRefresh and loadVideoList read and change together.
 */
package com.priveria.weipa.ui.focus_on.activity

import com.priveria.weipa.utils.setupBanner
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.framework.utils.ClickThrottle
import com.priveria.framework.utils.EventBus as EventDispatcher
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.net.Result
import com.priveria.framework.widget.XRefreshLayout
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.expand.loadImage
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.Task
import com.priveria.weipa.model.VideoDetails
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.model.VideoUserData
import com.priveria.weipa.share.ShareAct
import com.priveria.weipa.ui.community.UpHomeActivity
import com.priveria.weipa.ui.download.model.TaggedValue
import com.priveria.weipa.ui.download.queue.DownloadManager2
import com.priveria.weipa.utils.NumberFormatUtils
import com.priveria.weipa.utils.ViewUtils
import com.priveria.weipa.utils.dao.DaoUtils
import com.priveria.weipa.utils.getUserInfo
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.youth.banner.Banner

class VideoDetailFragment : BaseFragment() {

    /**
     * Tapping a recommended item opens VideoDetailActivity on that item; the fragment's own
     * position field is passed, which is why it is qualified, since the lambda's position
     * parameter is the tapped row.
     */
    private val videoAdapter = RecommendVideoAdapter().apply {
        setOnItemClickListener { adapter, _, position ->
            if (ClickThrottle.getInstance().isThrottled) {
                return@setOnItemClickListener
            }
            VideoDetailActivity.launcher.startAtPosition(
                attachedActivity, adapter.data[position] as VideoInfo2, this@VideoDetailFragment.position
            )
        }
    }
    /**
     * Requires the arguments bundle built by newInstance; without it the non-null cast fails on
     * first access.
     */
    private val videoDetails: VideoDetails by lazy {
        arguments?.getSerializable(KEY_VIDEO_ID) as VideoDetails
    }

    /**
     * Falls back to 1 when the argument is absent, matching the default of newInstance.
     */
    private val position: Int by lazy {
        arguments?.getInt(KEY_POSITION, 1) ?: 1
    }


    override fun getViewRes(): Int {
        return R.layout.frg_video_detail
    }

    public override fun onViewCreated(view: View?) {
        super.onViewCreated(view)

        requireView().findViewById<TextView>(R.id.tvTitle).text =
            videoDetails.title
        requireView().findViewById<TextView>(R.id.tv_watch_num).text =
            videoDetails.play.toString() + "次播放"

        requireView().findViewById<TextView>(R.id.tv_collect).text =
            NumberFormatUtils.formatCount(videoDetails.like.toString())

        updateCollectIcon(videoDetails.is_like)

        ViewUtils.setThrottledClick(requireView().findViewById<TextView>(R.id.tv_share), clickListener = {
            ShareAct.start(attachedActivity)
        })

        // The local download_num check only blocks the request when the count is exactly 0; any
        // other value goes on to the server, which decides whether the download is allowed.
        ViewUtils.setThrottledClick(requireView().findViewById<TextView>(R.id.tv_download), clickListener = {

            if (getUserInfo().download_num == 0) {
                ToastUtils.showShort("您没有下载次数了")
            } else {
                requestDownloadInfo(videoDetails.id)
            }
        })

        setupBanner(
            attachedActivity, requireView().findViewById<Banner<*, *>>(R.id.ivAdBanner), videoDetails.ad_data
        )

        loadVideoList()

        bindRecyclerView()

        initRefresh()

        bindCollectClick()

        bindUserInfo()
    }

    private fun bindUserInfo() {
        val userInfo = videoDetails.user_info
        if (userInfo == null) {
            requireView().findViewById<ConstraintLayout>(R.id.video_user).visibility = View.GONE
            return
        }
        // 显示用户信息区域
        requireView().findViewById<ConstraintLayout>(R.id.video_user).visibility =
            android.view.View.VISIBLE

        // 昵称
        requireView().findViewById<TextView>(R.id.nameView).text = userInfo.nick

        // The nickname and the avatar both open the same uploader home page.
        requireView().findViewById<TextView>(R.id.nameView).setOnClickListener {
            openUpHome(userInfo)
        }
        // UP主标签
        requireView().findViewById<android.widget.ImageView>(R.id.upTagView).visibility =
            if (userInfo.up_type == 1) android.view.View.VISIBLE
            else android.view.View.GONE

        requireView().findViewById<android.widget.ImageView>(R.id.buzzTagView).visibility =
            if (userInfo.up_type == 2) android.view.View.VISIBLE
            else android.view.View.GONE

        // 头像
        requireView().findViewById<com.google.android.material.imageview.ShapeableImageView>(
            R.id.avatarView
        ).loadImage(userInfo.avatar, 33)

        requireView().findViewById<com.google.android.material.imageview.ShapeableImageView>(R.id.avatarView)
            .setOnClickListener {
                openUpHome(userInfo)
            }

        requireView().findViewById<android.widget.RadioButton>(R.id.followView).isSelected =
            videoDetails.is_relation == 1

        // The follow state is not flipped locally: the server's returned value replaces
        // is_relation, and the button is selected only when that value is 1.
        requireView().findViewById<android.widget.RadioButton>(R.id.followView)
            .setOnClickListener {
                // 关注/取消关注
                ApiClient.getInstance().followUser(userInfo.code, object : CacheLoadingCallback() {
                    override fun onSuccess(result: Result) {
                        if (result.isOk) {
                            videoDetails.is_relation = result.data.toInt()
                            // Uses the nullable view rather than requireView because the reply can
                            // arrive after the view is destroyed, when requireView would throw.
                            this@VideoDetailFragment.view?.findViewById<android.widget.RadioButton>(R.id.followView)?.isSelected =
                                videoDetails.is_relation == 1
                        }
                    }
                })
            }
    }

    /**
     * Only the user's code is passed, under the "userCode" extra.
     */
    private fun openUpHome(userInfo: VideoUserData) {
        val intent = Intent(attachedActivity, UpHomeActivity::class.java)
        intent.putExtra("userCode", userInfo.code)
        attachedActivity.startActivity(intent)
    }


    /**
     * Only a successful server reply creates the local download task; a refusal shows the server's
     * message instead.
     */
    private fun requestDownloadInfo(videoId: Int) {
        ApiClient.getInstance().downloadVideo(videoId, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    addToDownloadList(videoId)
                } else ToastUtils.showShort(result.message)
            }
        })
    }

    private fun addToDownloadList(video_id: Int) {

        // Prefers mu and falls back to smu when mu is null or empty; e.g. mu "" and smu "a.m3u8"
        // gives "a.m3u8". The chosen URL is both the download address and the lookup key below.
        val m3u8 =
            if (TextUtils.isEmpty(videoDetails.mu)) videoDetails.smu else videoDetails.mu

        val newTask = Task()
        newTask.videoId = videoDetails.id.toString()
        newTask.title = videoDetails.title
        newTask.intro = ""
        newTask.duration = videoDetails.duration
        newTask.cover = videoDetails.cover

        newTask.downloadUrl = m3u8
        newTask.originDownloadUrl = m3u8
        newTask.progress = 0
        // New tasks start at progress 0 with status code 108 and are flagged as long videos.
        newTask.status = 108
        newTask.expendCoins = videoDetails.coins
        newTask.setIsLong(true)

        DaoUtils<Task>().insertEntity(newTask)

        // The task is read back by its download URL after insertion, so DownloadManager2 receives
        // the stored row rather than the unsaved object; if the lookup fails nothing is queued and
        // an error toast is shown.
        val task = DaoUtils<Task>().findTaskByDownloadUrl(m3u8)
        if (task != null) {
            DownloadManager2.getInstance().addTask(task)
            // The "update_cache" event tells listeners elsewhere that the download list changed.
            EventDispatcher.post(
                TaggedValue(
                    "update_cache", null
                )
            )
            ToastUtils.showShort("已添加到下载列表呢")
        } else ToastUtils.showShort("出错了，请重试呢")
    }


    private fun bindCollectClick() {
        ViewUtils.setThrottledClick(
            requireView().findViewById<TextView>(R.id.tv_collect),
            clickListener = {
                // 收藏/取消收藏
                toggleLike(videoDetails.id)
            })
    }

    /**
     * The server returns the new like state; 1 means liked and any other value is treated as not
     * liked.
     */
    private fun toggleLike(videoId: Int) {
        ApiClient.getInstance().likeVideo(videoId, true, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    val like = result.data.toInt()
                    val isActive = like == 1
                    videoDetails.setIs_like(like)

                    // The count is adjusted locally instead of re-fetched: +1 on like, −1 on
                    // unlike, floored at 0, so like 0 followed by an unlike stays 0.
                    if (isActive) {
                        videoDetails.like = videoDetails.like + 1
                    } else {
                        videoDetails.like = if (videoDetails.like - 1 >= 0) videoDetails.like - 1 else 0
                    }

                    // Model fields are updated even if the view is gone; only the UI refresh is
                    // skipped.
                    val root = this@VideoDetailFragment.view ?: return
                    root.findViewById<TextView>(R.id.tv_collect).text =
                        NumberFormatUtils.formatCount("" + videoDetails.like)
                    updateCollectIcon(isActive)
                } else {
                    ToastUtils.showShort(result.message)
                }
            }
        })
    }


    /**
     * Liked state shows the cancle_collect icon and unliked shows ic_collect, as a start-side
     * drawable with intrinsic bounds.
     */
    private fun updateCollectIcon(isLike: Boolean) {
        val iconRes = if (isLike) R.drawable.cancle_collect else R.drawable.ic_collect
        requireView().findViewById<TextView>(R.id.tv_collect)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
    }


    private fun initRefresh() {
        // Pull-to-refresh resets to page 1, which makes loadVideoList replace the list instead of
        // appending.
        requireView().findViewById<XRefreshLayout>(R.id.refresh_layout).setOnRefreshListener {
            currentPage2 = 1
            loadVideoList()
        }
        // Load-more advances the page before the request, so the reply is appended to the current
        // list.
        requireView().findViewById<XRefreshLayout>(R.id.refresh_layout).setOnLoadMoreListener {
            ++currentPage2
            loadVideoList()
        }
    }

    private fun loadVideoList() {
        // The request sends the video id, the position argument and the current page.
        ApiClient.getInstance().getRecommendVideos(
            videoDetails.id, position, currentPage2, object : CacheLoadingCallback() {
                override fun onSuccess(result: Result) {
                    if (result.isOk) {

                        // 解析失败时直接返回，不结束刷新状态
                        val videoInfos = JsonUtils2.fromJsonList(result.data, VideoInfo2::class.java) ?: return
                        // Page 1 replaces the adapter contents and later pages append, so a
                        // refresh drops earlier pages.
                        if (currentPage2 == 1)  videoAdapter.setList(videoInfos)
                        else {
                            videoAdapter.addData(videoInfos)
                            // When ObjectUtils.isEmpty holds for a later page's result, page is stepped back so
                            // the next load-more asks for the same page again.
                            if (com.blankj.utilcode.util.ObjectUtils.isEmpty(videoInfos)) --currentPage2
                        }
                    }

                    // Reached after any reply that is not ok as well as after a successful load,
                    // so both refresh and load-more indicators are always stopped except when
                    // parsing fails.
                    setStatusComplete()

                    this@VideoDetailFragment.view?.findViewById<XRefreshLayout>(R.id.refresh_layout)?.apply {
                        this.finishRefresh()
                        finishLoadMore()
                    }
                }
            })
    }

    /**
     * Attaches the adapter created with the fragment, so items loaded before this call are still
     * shown.
     */
    fun bindRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rv_video).adapter =
            videoAdapter

    }

    override fun onClick(v: View?) {
    }

    class RecommendVideoAdapter : BaseQuickAdapter<VideoInfo2, BaseViewHolder>(
        R.layout.item_recommend_video
    ) {
        override fun convert(holder: BaseViewHolder, item: VideoInfo2) {
            holder.setText(R.id.tvVideoTitle, item.title)
            // Duration is formatted by CommonUtil.stringForTime; negative play counts are shown as
            // 0.
            holder.setText(R.id.tvDuration, CommonUtil.stringForTime(item.duration))
            val view = NumberFormatUtils.formatCount((if (item.play < 0) 0 else item.play).toString())
            holder.setText(R.id.tv_watch_num, "观看" + view + "人")

            ImageLoadUtils.loadImageRounded(
                context, item.cover, holder.getView<ImageView>(R.id.ivVideoCover)
            )

            // A new tag adapter is built on every bind and shows at most the first two categories.
            val adapter = CategoryTagAdapter()
            adapter.setList(item.category.take(2))
            holder.itemView.apply {
                findViewById<RecyclerView>(R.id.rv_tag).adapter = adapter
            }
        }

        class CategoryTagAdapter :
            BaseQuickAdapter<VideoInfo2.CategoryBean, BaseViewHolder>(R.layout.item_video_detail_tag) {
            override fun convert(
                holder: BaseViewHolder, item: VideoInfo2.CategoryBean
            ) {
                holder.setText(R.id.tvTitle, item.title)
            }
        }
    }

    companion object {
        const val KEY_VIDEO_ID = "videoId"
        const val KEY_POSITION = "position"

        /**
         * The whole VideoDetails object is stored as a Serializable under KEY_VIDEO_ID, and
         * position defaults to 1.
         */
        fun newInstance(videoDetails: VideoDetails, position: Int = 1): VideoDetailFragment {
            val fragment = VideoDetailFragment()
            val args = Bundle()
            args.putSerializable(KEY_VIDEO_ID, videoDetails)
            args.putInt(KEY_POSITION, position)
            fragment.arguments = args
            return fragment
        }
    }

}
