/*
 * Shows a video's detail page: it reads a VideoInfo2 from the launching intent, fetches the full
 * VideoDetails, and then sets up the player lock, the line selector, the two-tab pager and
 * playback. Playback may be preceded by a randomly picked pre-roll ad. The ad is timed by a
 * Handler countdown on message 1, which starts playWithDetails when it reaches zero. The player's
 * error callbacks lead to either the VIP page or the unlock dialog, and confirming that dialog
 * calls buyVideo, which stores the purchased URL and restarts playback. Line switches arrive as
 * RefreshEvent code 35, and the success callback must assign videoDetails before anything reads
 * it.
 */
package com.priveria.weipa.ui.focus_on.activity

import com.priveria.weipa.utils.getLoginDeviceInfo
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.priveria.framework.basedb.KeyValueStore
import com.priveria.framework.net.Result
import com.priveria.framework.utils.EventBus
import com.priveria.framework.utils.JsonUtils2
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.RefreshEvent
import com.priveria.weipa.model.VideoBuyModel
import com.priveria.weipa.model.VideoDetails
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.notice.CallbackAlterDialogFragment
import com.priveria.weipa.ui.focus_on.BaseVideoDetailActivity
import com.priveria.weipa.ui.focus_on.LineChooseDialog
import com.priveria.weipa.ui.main.MainActivity3
import com.priveria.weipa.ui.mine.adapter.FragmentTitlePagerAdapter
import com.priveria.weipa.ui.vip.VipDetailActivity4
import com.priveria.weipa.utils.LazyClickListener
import com.priveria.weipa.utils.UrlNavigator
import com.priveria.weipa.utils.rxView
import com.priveria.weipa.widget.VideoVipPayDialog
import com.priveria.weipa.widget.XVideoPlayer
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlinx.android.synthetic.main.activity_video_detail.*
import kotlin.random.Random
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 视频详情页
 */
class VideoDetailActivity : BaseVideoDetailActivity(), LazyClickListener {
    /**
     * Launcher is the entry point for opening this screen, and both methods put the VideoInfo2
     * under the key "videoInfo2" that initView later casts back.
     */
    companion object {
        val launcher = Launcher()

        class Launcher {
            // Sets only isBackToMain, so the screen reads the default position of 1 and a
            // startDuration of 0.
            fun startDetail(context: Context, videoInfo2: VideoInfo2, isBackToMain: Boolean) {
                Intent(context, VideoDetailActivity::class.java).apply {
                    putExtra("videoInfo2", videoInfo2)
                    putExtra("isBackToMain", isBackToMain)
                }.let { context.startActivity(it) }
            }
            // A startDuration of 0 or less is not stored at all, and initView's getIntExtra
            // default then yields 0, so playback starts from the beginning.
            fun startAtPosition(context: Context, videoInfo2: VideoInfo2, position: Int = 1, startDuration: Int = 0) {
                Intent(context, VideoDetailActivity::class.java).apply {
                    putExtra("videoInfo2", videoInfo2)
                    putExtra("position", position)
                    if (startDuration > 0) putExtra("startDuration", startDuration)
                }.let { context.startActivity(it) }
            }
        }
    }

    private var videoInfo: VideoInfo2?= null
    var videoDetails: VideoDetails?= null
    private var lockEnabled: Boolean = false
    private var backToMain: Boolean = false
    var lineIndex2 = 0
    var startDuration = 0

    private val fragments = mutableListOf<BaseFragment>()
    private val titles = mutableListOf<String>()
    /**
     * The lazy value is computed once, on first access, so it must first be read after
     * videoDetails is assigned; a read made while videoDetails is still null would stay null for
     * the life of the activity.
     */
    val lazyVideoLines: List<VideoDetails.VideoLine>? by lazy { videoDetails?.video_line }

    var position = 1
    /**
     * 前置广告倒计时
     */
    private val handler = Handler(Handler.Callback { msg ->
        when (msg.what) {
            1 -> tickCountdown()
        }
        true // 返回true表示消息已处理
    })
    /**
     * // 倒计时变量
     */
    private var countdownSeconds =
        getLoginDeviceInfo()?.config?.rule?.ad_video_ago_countdown ?: 5


    /**
     * If the intent lacks "videoInfo2", the non-null cast throws. The position is updated even
     * when the same video is re-selected, and for a different id the activity finishes and
     * relaunches itself with the new intent.
     */
    override fun onNewIntent(intent: Intent) {
        val videoInfo2 = intent.getSerializableExtra("videoInfo2") as VideoInfo2
        this.position = intent.getIntExtra("position", 1)
        if (videoInfo2.id == videoInfo?.id) {
            ToastUtils.showShort("您已选中当前视频")
            super.onNewIntent(intent)
        } else {
            finish()
            startActivity(intent)
        }
    }
    override fun getViewRes() = R.layout.activity_video_detail

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Same non-null cast as in onNewIntent, and loadVideoDetails relies on videoInfo being set
        // here.
        videoInfo = intent.getSerializableExtra("videoInfo2") as VideoInfo2
        backToMain = intent.getBooleanExtra("isBackToMain",false)
        //设置播放开始时间参数
        this.startDuration = intent.getIntExtra("startDuration", 0)
        this.position = intent.getIntExtra("position", 1)
        iv_back.rxView {
            finish()
        }
        loadVideoDetails()
        // 初始化
        setupVideoPlayerOptions()
    }

    private fun showUnlockDialog(videoDetailsItem: VideoDetails) {
        // Shows the author's nick together with the VIP and regular coin prices, and confirming
        // buys the video by its id.
        VideoVipPayDialog.newInstance(
            videoDetailsItem.user?.nick,
            videoDetailsItem.vip_coins,
            videoDetailsItem.coins
        ).apply {
            setOnClickMakeSureListener(object : VideoVipPayDialog.OnClickMakeSureListener {
                override fun onMakeSure() {
                    buyVideo(videoDetailsItem.id)
                }
            })
        }.showFrom(activity)
    }

    // 设置错误处理回调
    private fun setupVideoPlayerOptions() {
        // Both VIP-related callbacks open the same VIP page, while a paywalled video opens the
        // unlock dialog with the details the player supplies.
        videoPlayer.setOnErrorOption(object : XVideoPlayer.OnErrorOption {
            override fun onOpenVip() {
                VipDetailActivity4.start(activity)
            }

            override fun onVipRequired() {
                VipDetailActivity4.start(activity)
            }

            override fun onBuyVideo(videoDetails: VideoDetails) {
                showUnlockDialog(videoDetails)
            }
        })

    }

    override fun onBackPressed() {
        if(backToMain){
            backToMainActivity()
        }else{
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Drops any pending tick so that tickCountdown cannot touch the player views or start
        // playback after the activity is gone.
        handler.removeMessages(1)
        super.onDestroy()
    }

    private fun backToMainActivity() {
        MainActivity3.launch(activity)
        finish()
    }

    /**
     * 设置线路选择
     */
    private fun setupLineSelector() {
        // Clicks on backContainer go to onLazyClick.
        backContainer.setOnClickListener(this)
        // The guard keeps an empty or null line list from being indexed.
        if (!lazyVideoLines.isNullOrEmpty()) {
            tv_line_name.text = lazyVideoLines!![lineIndex].name
        }
        // 设置点击监听
        tv_line_name.rxView {
            // Only the exact string "y" counts as VIP, and anyone else gets a dialog offering to
            // open VIP instead of the line chooser.
            if(userInfo2.is_vip == "y"){
                videoDetails?.let { showShareDialog(it,tv_line_name.text.toString()) }
            }else{
                val dialog = CallbackAlterDialogFragment.newInstance(
                    "开通vip切换播放线路",
                    "立即开通",
                    "暂不开通"
                )
                    .setMakeSureCallback {
                        VipDetailActivity4.start(activity)
                    }
                dialog.show((activity as FragmentActivity).supportFragmentManager, "AlterDialogFragment")
            }
        }
    }

    /**
     * 显示线路切换弹窗
     */
    private fun showShareDialog(videoDetails: VideoDetails, currentLineName: String) {
        val dialog = LineChooseDialog.newInstance(videoDetails,currentLineName)
        dialog.show((activity as AppCompatActivity).supportFragmentManager, "ShareVideoDialog")
    }

    /**
     * 切换线路
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshEvent) {
        // The event's data must be an Int line index, otherwise the cast throws, and switchLine
        // applies that index to the current details.
        if (event.isCode(35)) {
            val pos = (event.data as Int)
            switchLine(videoDetails,pos)
        }
    }

    /**
     * 设置Pager
     * @param videoDetailsItem 视频详情
     */
    private fun setupPager(videoDetailsItem: VideoDetails) {
        // The two pages share indices with titles: page 0 is the intro and page 1 holds the
        // comments, whose title shows the count, for example 12 gives "评论(12)".
        fragments.clear()
        fragments.add(
            VideoDetailFragment.newInstance(videoDetailsItem,this.position)
        )
        fragments.add(
            VideoCommentFragment.newInstance(videoDetailsItem)
        )
        titles.add("简介")
        titles.add("评论(${videoDetailsItem.comment_count})")
        viewpager?.adapter = FragmentTitlePagerAdapter(
            fragmentManager = supportFragmentManager,
            fragments = fragments,
            titles = titles
        )
        personalHomePageTab.setViewPager(viewpager)
    }

    /**
     * 加载视频详情
     */
    private fun loadVideoDetails() {
        // Requires videoInfo from initView, because the request is keyed by its id.
        ApiClient.getInstance().getVideoInfo(videoInfo!!.id,object : CacheLoadingCallback(){
            override fun onSuccess(result: Result) {
                if(result.isOk){
                    val videoDetailsItem = JsonUtils2.fromJson(
                        result.data, VideoDetails::class.java
                    )
                    this@VideoDetailActivity.videoDetails = videoDetailsItem
                    val authError = videoDetailsItem.auth_error
                    // A null auth_error unlocks the player and copies the detail's mu into smu,
                    // while any auth error leaves the player locked and smu unchanged.
                    setLockEnabled(authError == null)
                    if(authError == null) videoInfo!!.smu = videoDetailsItem.mu

                    setupLineSelector()
                    hideBackButton()

                    setupPager(videoDetailsItem)
                    // Runs last, after the pager is built, and passes on the startDuration taken
                    // from the intent.
                    playVideoWithAds(videoInfo, startDuration,videoDetailsItem)
                }
            }

            override fun onFinish() {
                super.onFinish()
                // Marks the status complete whether or not the result was ok.
                this@VideoDetailActivity.setStatusComplete()
            }
        })
    }

    /**
     * The count is decremented before it is shown: starting at 5, the ticks display 4, 3, 2, 1 and
     * 0 about one second apart, and the zero tick hides the ad cover and tip and starts the real
     * video.
     */
    private fun tickCountdown() {
        countdownSeconds--
        updateCountdownText()

        if (countdownSeconds > 0) {
            handler.sendEmptyMessageDelayed(1, 1000)
        } else {
            videoPlayer.cover.visibility = View.GONE
            videoPlayer.tv_vip_tip.visibility = View.GONE
            playWithDetails(videoInfo, startDuration, videoDetails)
        }
    }

    private fun updateCountdownText() {
        videoPlayer.tv_vip_tip.text = getString(R.string.ad_text, countdownSeconds)
    }


    private fun playVideoWithAds(
        videoInfo2: VideoInfo2?,
        startDuration: Int,
        videoDetailsItem: VideoDetails
    ) {
        // This reads the activity's videoDetails field, not the parameter, and only 0 skips the
        // ad, so a null value also goes through the ad path.
        val isSkipAd: Int? = videoDetails?.is_video_ago_ad
        if (isSkipAd == 0) {
            playWithDetails(videoInfo2, startDuration, videoDetailsItem)
        } else {
            val ads = getLoginDeviceInfo()?.video_ago
            // With no configured ads, the overlay is hidden and the video plays at once without
            // any countdown.
            if (ads.isNullOrEmpty()) {
                videoPlayer.tv_vip_tip.visibility = View.GONE
                videoPlayer.cover.visibility = View.GONE
                playWithDetails(videoInfo2, startDuration, videoDetailsItem)
            } else {
                // Picks one ad uniformly at random, for example index 0, 1 or 2 when three ads are
                // configured.
                val someAd = ads[Random.nextInt(ads.size)]

                videoPlayer.tv_vip_tip.visibility = View.VISIBLE

                when (someAd.type) {
                    // An image ad stays visible for the configured countdown, and tapping it opens
                    // its link.
                    1 -> { // 图片广告
                        videoPlayer.cover.visibility = View.VISIBLE
                        ImageLoadUtils.loadImageRounded(activity, someAd.cover, videoPlayer.cover)

                        videoPlayer.cover.rxView {
                            UrlNavigator.handleUrl(activity, someAd.link, false, position = someAd.position)
                        }

                    }

                    // A video ad sets the countdown to its own duration and switches the player
                    // into ad mode before playAd starts it.
                    2 -> { // 视频广告
                        videoPlayer.cover.visibility = View.GONE
                        countdownSeconds = someAd.duration
                        videoPlayer.setAdMode(true)

                        playAd(someAd, videoInfo2, startDuration, videoDetailsItem)
                    }
                }

                // Whatever the ad type, the first text is shown now and the first tick arrives
                // after 1000 ms.
                updateCountdownText()
                handler.sendEmptyMessageDelayed(1, 1000)

                // While the ad runs, tapping the countdown tip opens the VIP page.
                videoPlayer.tv_vip_tip.rxView {
                    VipDetailActivity4.start(activity)
                }
            }
        }
    }


    private fun hideBackButton() {
        videoPlayer.backButton.visibility = View.GONE
    }


    override fun onLazyClick(v: View) {
        when (v.id) {
            R.id.backContainer,R.id.back_button_img ->{
                // The shared media player is released before leaving through either exit path.
                GSYVideoManager.instance().releaseMediaPlayer()
                if(backToMain){
                    backToMainActivity()
                }else{
                    this@VideoDetailActivity.finish()
                }
            }
        }
    }

    private fun setLockEnabled(lock: Boolean) {
        this.lockEnabled = lock
        videoPlayer.setClickEnable(lock)
    }

    /**
     * A successful purchase writes the returned URL into the details and into both of videoInfo's
     * URL fields, then restarts playback.
     */
    private fun buyVideo(videoId: Int){
        showLoading()
        ApiClient.getInstance().buyVideo(videoId,object : CacheLoadingCallback(){
            override fun onSuccess(result: Result) {
                result.apply {
                    if(isOk){
                        val model = JsonUtils2.fromJson(data, VideoBuyModel::class.java)
                        videoDetails?.mu = model.u
                        videoInfo?.mu = model.u
                        videoInfo?.smu = model.u
                        playVideo(videoInfo)
                        val user = userInfo2
                        // The coin balance is reduced locally and saved under "user_info2": for
                        // example, 100 coins minus a price of 30 leaves 70. Events 26 and 18 are
                        // posted for other screens.
                        user.coins = user.coins - videoDetails!!.coins
                        KeyValueStore.getInstance().put("user_info2", user)
                        EventBus.post(RefreshEvent(26))
                        setLockEnabled(true)
                        videoPlayer.setStateAndUi(3)
                        ToastUtils.showShort("购买成功，尽情观赏")
                        EventBus.post(RefreshEvent(18))
                    }else{
                        ToastUtils.showShort(message)
                    }
                }
                // Runs for both the ok and the non-ok result, so the loading view is dismissed
                // after the message or the success toast.
                hideLoading()
            }
        })
    }
}
