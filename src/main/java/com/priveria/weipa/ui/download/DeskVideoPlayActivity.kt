package com.priveria.weipa.ui.download

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.priveria.framework.utils.EventBus as EventBusHelper
import com.priveria.weipa.R
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.model.Task
import com.priveria.weipa.ui.download.player.PlaybackLifecycle
import com.priveria.weipa.ui.download.model.TaggedValue
import com.priveria.weipa.utils.dao.DaoUtils
import com.shuyu.gsyvideoplayer.g.h
import com.shuyu.gsyvideoplayer.k.n
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import kotlinx.android.synthetic.main.activity_desk_video_play.*

class DeskVideoPlayActivity : BaseActivity() {



     private var orientationUtils: n? = null

    private var isPrepared = false
    private var isLocked = false

    private var playUrl : String?  = null
    private var task : Task ? = null
    private val playbackLifecycle = PlaybackLifecycle()

    // The id is stored as an Int extra and widened to Long here. A missing extra reads as 0, not
    // null, and the lazy delegate reads the intent only once.
    private val taskIdLazy = lazy { intent?.getIntExtra("task_id",0)?.toLong() }

    private fun getTaskId(): Long? {
        return taskIdLazy.value
    }



    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)


        task = getTaskId()?.let { DaoUtils<Task>().findTaskById(it)     }

        // The playlist name is appended with no separator added, so cachePath must already end
        // with one.
        playUrl= task?.cachePath+"new.m3u8"
        BarUtils.setStatusBarColor(this,resources.getColor(R.color.black))
        video_player?.let { BarUtils.addMarginTopEqualStatusBarHeight(it) }

        video_player?.setClickEnable(true)
        initPlayer()

    }
    protected fun getCurrentPlayer(): GSYVideoPlayer? {
        // While fullscreen, the full-window player is the one actually playing, so its state is
        // the one to read.
        return if (video_player?.fullWindowPlayer != null) {
            video_player?.fullWindowPlayer
        } else video_player
    }
    private fun initPlayer() {
        com.shuyu.gsyvideoplayer.i.c_2.b(tv.danmaku.ijk.media.exo2.b_2::class.java)
        com.shuyu.gsyvideoplayer.f.a_2.b(tv.danmaku.ijk.media.exo2.d_2::class.java)
            val gsyVideoOption = com.shuyu.gsyvideoplayer.e.a_2()
            // initPlayer requires task to be loaded. seeDuration is kept in whole seconds and
            // becomes milliseconds for the start position below, so 75 becomes 75000.
            val savedPlayPosition = task!!.seeDuration.toLong()
            orientationUtils = n(this, video_player)
            // Rotation stays off until playback is prepared, when M turns it back on.
            orientationUtils!!.A(false)
            val useCache = true

            gsyVideoOption
                .r(true)
                .C(true)
                .u(false)
                .F(10f)
                .y(false)
                .c(useCache)
                .H(false)
                .x(true)
                .P(playUrl)
                .E(1000 * savedPlayPosition)
                .g(false)
                .R("")
                .t { v, lock  ->
                    onLockTouch(v,lock)


                }
                .Q(object : h() {
                    override fun j(url: String, vararg objects: Any) {

                    }

                    override fun M(url: String, vararg objects: Any) {
                        //开始播放了才能旋转和全屏
                        orientationUtils!!.A(true)
                        // This flag gates onConfigurationChanged, so layout changes before
                        // preparation are ignored.
                        isPrepared = true

                        val gsyVideoPlayer = video_player
                        val gsyVideoManager = gsyVideoPlayer?.gsyVideoManager
                        val player = gsyVideoManager?.n()
                        if (player is tv.danmaku.ijk.media.exo2.b_2) {
                            com.shuyu.gsyvideoplayer.k.c_2.e("***** setSeekParameter **** ")
                        }
                    }

                    override fun U(url: String, vararg objects: Any) {

                    }

                    override fun r(url: String, vararg objects: Any) {

                    }

                    override fun f0(url: String, vararg objects: Any) {

                    }

                    override fun P(url: String, vararg objects: Any) {

                    }

                    override fun Z(url: String, vararg objects: Any) {

                    }

                    override fun W(url: String, vararg objects: Any) {

                    }

                    override fun d(url: String, vararg objects: Any) {

                    }

                    override fun R(url: String, vararg objects: Any) {

                    }

                    override fun e(url: String, vararg objects: Any) {

                    }

                    override fun O(url: String, vararg objects: Any) {

                    }

                    override fun u(url: String, vararg objects: Any) {
                        orientationUtils?.m()
                    }

                    override fun V(url: String, vararg objects: Any) {

                    }

                    override fun a(url: String, vararg objects: Any) {

                    }

                    override fun a0(url: String, vararg objects: Any) {

                    }

                    override fun G(url: String, vararg objects: Any) {

                    }

                    override fun y(url: String, vararg objects: Any) {

                    }

                    override fun k(url: String, vararg objects: Any) {

                    }

                    override fun g(url: String, vararg objects: Any) {

                    }

                    override fun d0(url: String, vararg objects: Any) {

                    }

                    override fun c(url: String, vararg objects: Any) {

                    }

                })
                .t { v, lock ->
                    //配置播放器锁屏和旋转
                    if (orientationUtils != null) {
                        // Locking the screen also stops rotation, and unlocking restores it.
                        orientationUtils!!.A(!lock)
                    }
                }
                .a(video_player)


            //全屏键的监听
            video_player?.fullscreenButton?.setOnClickListener { v -> onFullscreenClick(v) }
            //返回键的监听
            video_player?.backButton?.setOnClickListener {  v -> onBackClick(v) }

            video_player?.f0()
    }

    override fun getViewRes(): Int {
        return R.layout.activity_desk_video_play
    }



    override fun onPause() {
        // The position is read before the player is paused. currentPosition is in milliseconds and
        // truncates to whole seconds, so 75900 becomes 75. It is stored and then posted so
        // listeners can refresh the saved position.
        task?.seeDuration = (getCurrentPlayer()!!.gsyVideoManager.currentPosition/1000).toInt()
        DaoUtils<Task>().updateEntity(task)
        EventBusHelper.post(TaggedValue("update_see_position",task))
        super.onPause()
        playbackLifecycle.onPause()
        video_player?.d()
    }

    override fun onDestroy() {

        // The position is saved again before the global release below, which is the last point
        // where the player still reports it.
        task?.seeDuration = (getCurrentPlayer()!!.gsyVideoManager.currentPosition/1000).toInt()
        DaoUtils<Task>().updateEntity(task)
        EventBusHelper.post(TaggedValue("update_see_position",task))
        super.onDestroy()
        playbackLifecycle.onDestroy()
        // The callback is cleared before the release, so its handlers no longer reach this
        // activity.
        video_player?.setVideoAllCallBack(null)
        com.shuyu.gsyvideoplayer.d_2.p0()
    }


    override fun onResume() {
        super.onResume()
        playbackLifecycle.onResume()
        video_player?.n()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Rotation is only applied once the video is prepared and the screen is not locked.
        if (isPrepared && !isLocked)
            video_player?.r1(this, newConfig, orientationUtils, true, true)


    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun onLockTouch(v: View, lock: Boolean) {
        // 锁定控制

    }



    private fun onFullscreenClick(v :View){
        //直接横屏
        video_player?.z1(this, true, true)
    }


    private fun onBackClick(v: View?) {

      finish()

    }

    companion object {

        /**
         * taskId is an Int to match the getIntExtra read in taskIdLazy.
         */
        fun start(context: Context, taskId: Int) {
            val intent = Intent(context, DeskVideoPlayActivity::class.java)
            intent.putExtra("task_id",taskId)
            context.startActivity(intent)
        }
    }

}
