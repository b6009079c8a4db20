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
import com.shuyu.gsyvideoplayer.d_2
import com.shuyu.gsyvideoplayer.k.c_2
import com.shuyu.gsyvideoplayer.k.f
import com.shuyu.gsyvideoplayer.k.n
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer

import java.util.HashMap

abstract class BaseVideoDetailActivity : BaseActivity() {

    /**
     * Lazy, so it must not be read before the content view is set.
     */
    val videoPlayer: XVideoPlayer by lazy {
        findViewById<XVideoPlayer>(com.hj.chen.lao0713.R.id.detailVideoPlayer)
    }

    private val orientationUtils by lazy {
        n(this, videoPlayer)
    }

    protected var lineIndex = 0
    protected var prepared = false
    protected var paused = false
    private var isAdPlaying = false

    // 播放错误计数
    private var errorUrl: String? = null
    private var errorCount = 0

    // 获取当前播放器
    protected val currentPlayer: GSYVideoPlayer?
        get() = if (videoPlayer?.getFullWindowPlayer() != null) videoPlayer?.getFullWindowPlayer() else videoPlayer


    /**
     * Built once per activity. The lock callback passes the inverted lock state to
     * orientationUtils.
     */
    val gsyVideoOption: com.shuyu.gsyvideoplayer.e.a_2 by lazy {
        val header = HashMap<String, String>()
        header["ee"] = "33"
        header["allowCrossProtocolRedirects"] = "true"
        com.shuyu.gsyvideoplayer.e.a_2()
                .r(true)
                .F(10f)
                .C(true)
                .u(false)
                .c(true)
                .H(false)
                .B(true)
                .x(true)
                .A("video_tag")
                .g(true)
                .w(header)
                .t { _, lock ->
                    orientationUtils?.A(lock.not())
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
        // With no lines, the video's own smu is used.
        var url = if (lines.isNullOrEmpty()) infoItem.smu else {
            // A null auth_error selects mu, otherwise smu. lineIndex is not reset here, so
            // playback starts on the line last chosen by switchLine or the error handler.
            if (videoDetails!!.auth_error == null) lines?.get(lineIndex)!!.mu else lines.get(lineIndex).smu
        }
        AppLogger.log("priveria", "===url:" + url)

        initPlayer()

        // setPermission runs only in the auth_error case, the same case that selects smu above.
        if (videoDetails?.auth_error != null) {
            videoPlayer?.setPermission(videoDetails!!)
        }


        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        ImageLoadUtils.loadImageRounded(this, infoItem.cover,imageView)
        gsyVideoOption.N(imageView) //缓存封面到一个View
                .z(infoItem.id)
                .P(url)                    //指定url
                .E(startDuration) //起始播放时间 毫秒
                .v(true)
                .R(infoItem.title)
                .Q(object : com.shuyu.gsyvideoplayer.g.b_2() {

                    override fun M(url: String, vararg objects: Any) {
                        val thumbImage = videoPlayer?.getThumbImage()
                        // Skips loading the cover once the activity is destroyed.
                        if(!ImageLoadUtils.isContextDestroyed(this@BaseVideoDetailActivity))
                            ImageLoadUtils.loadImageRounded(this@BaseVideoDetailActivity, infoItem.cover,thumbImage)
                        val showType = f.f()
                        if (showType != 0) {
                            f.j(0)
                        }
                        c_2.e("***** onPrepared **** " + objects[0])              //title
                        c_2.e("***** onPrepared **** " + objects[1])              //当前非全屏player
                        super.M(url, *objects)
                        //开始播放了才能旋转和全屏
                        orientationUtils?.A(true)
                        // onDestroy and onConfigurationChanged check this flag, so release and
                        // rotation handling wait until the first prepare.
                        prepared = true

                    }

                    override fun e(url: String, vararg objects: Any) {
                        super.e(url, *objects)
                        // A completed playback clears the error tracking.
                        errorUrl = null
                        errorCount = 0
                        Log.d(TAG, "播放完了")
                    }

                    override fun u(url: String, vararg objects: Any) {
                        super.u(url, *objects)
                        c_2.e("***** onQuitFullscreen **** " + objects[0])             //title
                        c_2.e("***** onQuitFullscreen **** " + objects[1])              //当前非全屏player
                        orientationUtils?.m()
                    }

                    override fun k(url: String, vararg objects: Any) {
                        super.k(url, *objects)
                        //播放失败后 自动切换线路播放
                        val lines = videoDetails?.video_line
                        // With no lines there is nothing to switch to, and the error is not
                        // reported either, because the return comes before reportAction.
                        if (lines.isNullOrEmpty()) return
                        lineIndex++
                        if (lineIndex >= videoDetails?.video_line?.size!!) {
                            lineIndex = 0;
                        }
                        switchLine(videoDetails, lineIndex)

                        // The event data is the id and the url joined by "||". For id 42 and url
                        // u, it is "42||u".
                        reportAction("play_error", infoItem?.id + "||" + url);
                    }
                }).a(videoPlayer)

        videoPlayer?.f0()
        c_2.e("播放视频")
    }

    /**
     * 播放一段广告
     */
    protected fun playAd(someAd: Ad2, videoInfo2: VideoInfo2?, startDuration: Int, videoDetailsItem: VideoDetails?) {
        initPlayer()
        // Set after initPlayer, so the first ad still gets the back and fullscreen button setup.
        isAdPlaying = true
        // This is the same lazy gsyVideoOption instance that playWithDetails uses. Only the values
        // set here are given for the ad.
        gsyVideoOption
                .P(someAd.play)                    //指定url
                .v(false)
                .Q(object : com.shuyu.gsyvideoplayer.g.b_2() {

                    override fun M(url: String, vararg objects: Any) {
                        val showType = f.f()
                        if (showType != 0) {
                            f.j(0)
                        }
                        super.M(url, *objects)
                        prepared = true

                    }

                    override fun d0(url: String?, vararg objects: Any?) {
                        super.d0(url, *objects)
                        //点击广告后跳转
                        UrlNavigator.handleUrl(activity, someAd.link, false, adPosition = someAd.position)

                    }

                    override fun e(url: String, vararg objects: Any?) {
                        super.e(url, *objects)
                        c_2.e("***** onAutoComplete **** " + url)
                    }

                    override fun k(url: String, vararg objects: Any?) {
                        super.k(url, *objects)
                        c_2.e("***** onPlayError **** " + url)
                        c_2.e("播放广告出错")
                    }
                }).a(videoPlayer)
        videoPlayer?.f0()
    }

    /**
     * 初始化播放组件
     */
    private fun initPlayer() {
        // isAdPlaying is private and only ever set to true. After the first ad, every later call
        // returns here and skips the setup below.
        if (isAdPlaying) {
            return
        }
        //外部辅助的旋转，帮助全屏
        orientationUtils?.A(false)
        initBackButton()
        //全屏旋转屏幕 旋转，点击按钮显示全屏
        videoPlayer.getFullscreenButton().setOnClickListener {
            orientationUtils?.w()
            videoPlayer?.z1(activity, true, true)
        }
    }


    /**
     * 切换播放线路
     * @param position
     */
    fun switchLine(videoDetails: VideoDetails?, position: Int) {
        // lineIndex is stored before the empty check. position must be a valid index into
        // video_line, since nothing here checks bounds.
        lineIndex = position;
        val lines = videoDetails?.video_line
        if (lines.isNullOrEmpty()) return
        findViewById<TextView>(R.id.tv_line_name).setText(lines.get(position).name)
        val url = if (videoDetails!!.auth_error == null) lines.get(position).mu else lines.get(position).smu
        // An empty url only shows a toast and leaves the player unchanged.
        if (url.isNullOrEmpty()) {
            ToastUtils.showShort("播放链接为空")
        } else {
            videoPlayer.c0(url, true, videoDetails.title);
            videoPlayer?.f0()
        }
    }


    /**
     * 上报
     */
    private fun reportAction(event: String, event_data: String) {
        ApiClient.getInstance().reportAction(event, event_data, ReportCallback())
    }

    class ReportCallback : CacheLoadingCallback() {
        override fun onSuccess(result: Result) {
        }
    }

    //返回键
    private fun initBackButton() {
        videoPlayer.getTitleTextView().setVisibility(View.GONE)
        videoPlayer.getBackButton().setOnClickListener { finish() }

    }

    override fun onBackPressed() {
        //先返回正常状态
        orientationUtils?.m()
        // When d_2.i0(this) returns true, the press ends here and the activity is not finished.
        if (d_2.i0(this)) {
            return
        }
        super.onBackPressed()
        d_2.k0().x()

    }

    override fun onPause() {
        currentPlayer?.d()
        super.onPause()
        paused = true
    }

    override fun onResume() {
        currentPlayer?.f(false)
        super.onResume()
        paused = false

    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a player that reached prepare is released here.
        if (prepared)
            currentPlayer?.T()
        orientationUtils?.v()
    }

    /**
     * 旋转屏幕
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //如果旋转了就全屏
        if (prepared && paused.not()) {
            videoPlayer?.r1(this, newConfig, orientationUtils, true, true)
        }
    }
}
