/*
 * Base activity for a video detail screen that drives a GSY video player for either the main video
 * or an ad. Both play paths go through initPlayer, then configure the one lazily built option
 * builder with a URL and a callback and bind it to the player. For the main video, a URL is picked
 * from the detail's lines by lineIndex, and a play error moves to the next line with wraparound.
 * The fields prepared, paused and isAdPlaying are shared with the lifecycle overrides, which
 * pause, resume, rotate or release whichever player is on screen.
 */
package com.priveria.weipa.ui.focus_on

import android.content.res.Configuration
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.priveria.framework.net.Result
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.Ad2
import com.priveria.weipa.model.VideoDetails
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.utils.AppLogger
import com.priveria.weipa.utils.UrlNavigator
import com.priveria.weipa.widget.XVideoPlayer
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer

import java.util.HashMap

abstract class BaseVideoDetailActivity : BaseActivity() {

    /**
     * Looked up on first access, so it must not be read before the layout holding
     * detailVideoPlayer has been set.
     */
    val videoPlayer: XVideoPlayer by lazy {
        findViewById<XVideoPlayer>(com.hj.chen.lao0713.R.id.detailVideoPlayer)
    }

    /**
     * Created on first use and bound to this activity and the player, so rotation follows the
     * player's fullscreen state.
     */
    private val orientationUtils by lazy {
        OrientationUtils(this, videoPlayer)
    }

    /**
     * Index into the detail's video_line list, shared by playWithDetails, onPlayError and
     * switchLine.
     */
    protected var lineIndex = 0
    /**
     * Set true in either onPrepared callback and never reset here; it gates release in onDestroy
     * and rotation handling in onConfigurationChanged.
     */
    protected var prepared = false
    protected var paused = false
    /**
     * Once playAd sets this, initPlayer returns early for every later call on this activity.
     */
    private var isAdPlaying = false

    // 播放错误计数
    private var errorUrl: String? = null
    /**
     * Both error fields are cleared when the main video plays to completion.
     */
    private var errorCount = 0

    // 获取当前播放器
    protected val currentPlayer: GSYVideoPlayer?
        get() = if (videoPlayer?.getFullWindowPlayer() != null) videoPlayer?.getFullWindowPlayer() else videoPlayer


    /**
     * Only one builder exists, and each play call changes it in place, so settings a call does not
     * overwrite carry into the next build, such as the thumbnail and seek position reaching
     * playAd.
     */
    val gsyVideoOption: com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder by lazy {
        val header = HashMap<String, String>()
        header["ee"] = "33"
        header["allowCrossProtocolRedirects"] = "true"
        // Locking the screen in the player disables sensor rotation, and unlocking enables it
        // again.
        com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder()
                .setIsTouchWiget(true)
                .setSeekRatio(10f)
                .setRotateViewAuto(true)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setReleaseWhenLossAudio(true)
                .setNeedLockFull(true)
                .setPlayTag("video_tag")
                .setCacheWithPlay(true)
                .setMapHeadData(header)
                .setLockClickListener { _, lock ->
                    orientationUtils?.setEnable(lock.not())
                }

    }


    /**
     * 播放视频
     */
    protected fun playVideo(info: VideoInfo2?) {
        playWithDetails(info, 0, null)
    }

    /**
     * 播放视频
     * @param startDuration 起始时间 毫秒
     */
    protected fun playWithDetails(infoItem: VideoInfo2?, startDuration: Int, videoDetails: VideoDetails?) {
        if (infoItem == null) return

        AppLogger.log("priveria", "===" + infoItem.duration)
        val lines = videoDetails?.video_line
        // With no lines the item's smu is used; otherwise the line at lineIndex is used, taking mu
        // when auth_error is null and smu when it is set. For example, lineIndex 1 with no auth
        // error plays lines[1].mu.
        var url = if (lines.isNullOrEmpty()) infoItem.smu else {
            if (videoDetails!!.auth_error == null) lines?.get(lineIndex)!!.mu else lines.get(lineIndex).smu
        }
        AppLogger.log("priveria", "===url:" + url)

        // Runs before the builder is applied, so rotation starts disabled until onPrepared enables
        // it.
        initPlayer()

        // Passes the details to the player whenever authorization failed, which is also when the
        // smu URL was chosen.
        if (videoDetails?.auth_error != null) {
            videoPlayer?.setPermission(videoDetails!!)
        }


        // A new cover view is built on each call and handed to the builder as the thumbnail.
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        ImageLoadUtils.loadImageRounded(this, infoItem.cover,imageView)
        gsyVideoOption.setThumbImageView(imageView) //缓存封面到一个View
                .setPlayPosition(infoItem.id)
                .setUrl(url)                    //指定url
                .setSeekOnStart(startDuration.toLong()) //起始播放时间 毫秒
                .setLooping(true)
                .setVideoTitle(infoItem.title)
                .setVideoAllCallBack(object : com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack() {

                    // Reloads the cover into the player's own thumb view if the activity is still
                    // alive, forces show type 0, then enables rotation, because rotation and
                    // fullscreen are only allowed once playback has started.
                    override fun onPrepared(url: String, vararg objects: Any) {
                        val thumbImage = videoPlayer?.getThumbImage()
                        if(!ImageLoadUtils.isContextDestroyed(this@BaseVideoDetailActivity))
                            ImageLoadUtils.loadImageRounded(this@BaseVideoDetailActivity, infoItem.cover,thumbImage as ImageView?)
                        val showType = GSYVideoType.getShowType()
                        if (showType != 0) {
                            GSYVideoType.setShowType(0)
                        }
                        Debuger.printfError("***** onPrepared **** " + objects[0])              //title
                        Debuger.printfError("***** onPrepared **** " + objects[1])              //当前非全屏player
                        super.onPrepared(url, *objects)
                        //开始播放了才能旋转和全屏
                        orientationUtils?.setEnable(true)
                        prepared = true

                    }

                    override fun onAutoComplete(url: String, vararg objects: Any) {
                        super.onAutoComplete(url, *objects)
                        errorUrl = null
                        errorCount = 0
                        Log.d(TAG, "播放完了")
                    }

                    override fun onQuitFullscreen(url: String, vararg objects: Any) {
                        super.onQuitFullscreen(url, *objects)
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0])             //title
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1])              //当前非全屏player
                        orientationUtils?.backToProtVideo()
                    }

                    override fun onPlayError(url: String, vararg objects: Any) {
                        super.onPlayError(url, *objects)
                        //播放失败后 自动切换线路播放
                        val lines = videoDetails?.video_line
                        if (lines.isNullOrEmpty()) return
                        lineIndex++
                        if (lineIndex >= videoDetails?.video_line?.size!!) {
                            lineIndex = 0;
                        }
                        switchLine(videoDetails, lineIndex)

                        reportAction("play_error", infoItem?.id.toString() + "||" + url);
                    }
                }).build(videoPlayer)

        videoPlayer?.startPlayLogic()
        Debuger.printfError("播放视频")
    }

    /**
     * 播放一段广告
     */
    protected fun playAd(someAd: Ad2, videoInfo2: VideoInfo2?, startDuration: Int, videoDetailsItem: VideoDetails?) {
        // Runs while isAdPlaying is still false, so the first ad gets the back and fullscreen
        // button setup; after that, initPlayer does nothing.
        initPlayer()
        isAdPlaying = true
        // Reuses the shared builder; looping is turned off so the ad plays once, and its
        // completion callback only logs.
        gsyVideoOption
                .setUrl(someAd.play)                    //指定url
                .setLooping(false)
                .setVideoAllCallBack(object : com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack() {

                    override fun onPrepared(url: String, vararg objects: Any) {
                        val showType = GSYVideoType.getShowType()
                        if (showType != 0) {
                            GSYVideoType.setShowType(0)
                        }
                        super.onPrepared(url, *objects)
                        prepared = true

                    }

                    // A tap on a blank area of the ad opens the ad's link through UrlNavigator,
                    // passing the ad's position.
                    override fun onClickBlank(url: String?, vararg objects: Any?) {
                        super.onClickBlank(url, *objects)
                        //点击广告后跳转
                        UrlNavigator.handleUrl(activity, someAd.link, false, position = someAd.position)

                    }

                    override fun onAutoComplete(url: String, vararg objects: Any?) {
                        super.onAutoComplete(url, *objects)
                        Debuger.printfError("***** onAutoComplete **** " + url)
                    }

                    override fun onPlayError(url: String, vararg objects: Any?) {
                        super.onPlayError(url, *objects)
                        Debuger.printfError("***** onPlayError **** " + url)
                        Debuger.printfError("播放广告出错")
                    }
                }).build(videoPlayer)
        videoPlayer?.startPlayLogic()
    }

    /**
     * 初始化播放组件
     */
    private fun initPlayer() {
        if (isAdPlaying) {
            return
        }
        //外部辅助的旋转，帮助全屏
        orientationUtils?.setEnable(false)
        initBackButton()
        //全屏旋转屏幕 旋转，点击按钮显示全屏
        videoPlayer.getFullscreenButton().setOnClickListener {
            orientationUtils?.resolveByClick()
            videoPlayer?.startWindowFullscreen(activity, true, true)
        }
    }


    /**
     * 切换播放线路
     * @param position
     */
    fun switchLine(videoDetails: VideoDetails?, position: Int) {
        // The index is stored before the empty check, so it changes even when there are no lines
        // to switch to.
        lineIndex = position;
        val lines = videoDetails?.video_line
        if (lines.isNullOrEmpty()) return
        findViewById<TextView>(R.id.tv_line_name).setText(lines.get(position).name)
        // Uses the same mu or smu rule as playWithDetails, keyed on auth_error.
        val url = if (videoDetails!!.auth_error == null) lines.get(position).mu else lines.get(position).smu
        if (url.isNullOrEmpty()) {
            ToastUtils.showShort("播放链接为空")
        } else {
            // Calls setUp directly instead of rebuilding, so the callback and other options from
            // the last build stay in place.
            videoPlayer.setUp(url, true, videoDetails.title);
            videoPlayer?.startPlayLogic()
        }
    }


    /**
     * 上报
     */
    private fun reportAction(event: String, event_data: String) {
        // Fire-and-forget report; ReportCallback does nothing on success.
        ApiClient.getInstance().reportAction(event, event_data, ReportCallback())
    }

    class ReportCallback : CacheLoadingCallback() {
        override fun onSuccess(result: Result) {
        }
    }

    //返回键
    private fun initBackButton() {
        // Hides the title text, and the back button finishes the activity instead of going through
        // onBackPressed.
        videoPlayer.getTitleTextView().setVisibility(View.GONE)
        videoPlayer.getBackButton().setOnClickListener { finish() }

    }

    override fun onBackPressed() {
        //先返回正常状态
        orientationUtils?.backToProtVideo()
        // When GSYVideoManager.backFromWindowFull(this) returns true, the press ends here and the activity is not finished.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
        // Releases the shared media player only after the activity has started finishing.
        GSYVideoManager.instance().releaseMediaPlayer()

    }

    override fun onPause() {
        // Pauses whichever player is visible before the base class pauses; paused then blocks
        // rotation handling.
        currentPlayer?.onVideoPause()
        super.onPause()
        paused = true
    }

    override fun onResume() {
        currentPlayer?.onVideoResume(false)
        super.onResume()
        paused = false

    }

    /**
     * Releases the current player only if something reached onPrepared, then removes the
     * orientation listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (prepared)
            currentPlayer?.release()
        orientationUtils?.releaseListener()
    }

    /**
     * 旋转屏幕
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //如果旋转了就全屏
        if (prepared && paused.not()) {
            videoPlayer?.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }
}
