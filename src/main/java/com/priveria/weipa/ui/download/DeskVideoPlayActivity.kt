/*
 * Plays a downloaded task's cached HLS playlist with GSYVideoPlayer, resuming where the viewer
 * last stopped and saving the new position afterwards. start() passes the task id as an Int extra.
 * initView() reads it, loads the Task through DaoUtils, builds the playlist path and then calls
 * initPlayer(), which configures and starts the player. onPrepared enables rotation and sets
 * isPrepared, which gates rotation handling in onConfigurationChanged. onPause and onDestroy write
 * the current position in whole seconds back to the task, persist it and post an
 * "update_see_position" event.
 */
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
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import kotlinx.android.synthetic.main.activity_desk_video_play.*

class DeskVideoPlayActivity : BaseActivity() {



     private var orientationUtils: OrientationUtils? = null

    private var isPrepared = false
    private var isLocked = false

    private var playUrl : String?  = null
    private var task : Task ? = null
    private val playbackLifecycle = PlaybackLifecycle()

    // getIntExtra falls back to 0, so a missing extra gives 0L rather than null; null comes only
    // from a null intent. The value is read once and cached by lazy.
    private val taskIdLazy = lazy { intent?.getIntExtra("task_id",0)?.toLong() }

    private fun getDownloadTaskId(): Long? {
        return taskIdLazy.value
    }



    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)


        // The task stays null when there is no id; initPlayer later dereferences it with !!, so a
        // task must be found for the screen to open.
        task = getDownloadTaskId()?.let { DaoUtils<Task>().findTaskById(it)     }

        // The playlist file name is appended directly to cachePath, so cachePath must already end
        // with a separator.
        playUrl= task?.cachePath+"new.m3u8"
        BarUtils.setStatusBarColor(this,resources.getColor(R.color.black))
        video_player?.let { BarUtils.addMarginTopEqualStatusBarHeight(it) }

        video_player?.setClickEnable(true)
        initPlayer()

    }
    // Returns the full-window player while fullscreen is active, otherwise the embedded view. The
    // position saved in onPause and onDestroy is read from whichever one is playing.
    protected fun getCurrentPlayer(): GSYVideoPlayer? {
        return if (video_player?.fullWindowPlayer != null) {
            video_player?.fullWindowPlayer
        } else video_player
    }
    private fun initPlayer() {
        // The Exo2 play and cache managers are set on the factories before build(), so this player
        // is created with them.
        com.shuyu.gsyvideoplayer.player.PlayerFactory.setPlayManager(tv.danmaku.ijk.media.exo2.Exo2PlayerManager::class.java)
        com.shuyu.gsyvideoplayer.cache.CacheFactory.setCacheManager(tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager::class.java)
            val gsyVideoOption = com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder()
            // seeDuration is stored in seconds. For example, 90 becomes a start seek of 90000 in
            // setSeekOnStart below.
            val savedPlayPosition = task!!.seeDuration.toLong()
            orientationUtils = OrientationUtils(this, video_player)
            // Rotation stays off until playback is prepared, when onPrepared turns it back on.
            orientationUtils!!.setEnable(false)
            val useCache = true

            gsyVideoOption
                .setIsTouchWiget(true)
                .setRotateViewAuto(true)
                .setLockLand(false)
                .setSeekRatio(10f)
                .setNeedShowWifiTip(false)
                .setAutoFullWithSize(useCache)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(playUrl)
                .setSeekOnStart(1000 * savedPlayPosition)
                .setCacheWithPlay(false)
                .setVideoTitle("")
                .setLockClickListener { v, lock  ->
                    onLockTouch(v,lock)


                }
                .setVideoAllCallBack(object : VideoAllCallBack {
                    override fun onStartPrepared(url: String, vararg objects: Any) {

                    }

                    override fun onPrepared(url: String, vararg objects: Any) {
                        //开始播放了才能旋转和全屏
                        orientationUtils!!.setEnable(true)
                        // Rotation handling in onConfigurationChanged waits for this flag, so
                        // rotating before playback starts is ignored.
                        isPrepared = true

                        val gsyVideoPlayer = video_player
                        val gsyVideoManager = gsyVideoPlayer?.gsyVideoManager
                        val player = gsyVideoManager?.getPlayer()
                        // The Exo2 check only writes a debug log; no seek parameter is changed
                        // here.
                        if (player is tv.danmaku.ijk.media.exo2.Exo2PlayerManager) {
                            com.shuyu.gsyvideoplayer.utils.Debuger.printfError("***** setSeekParameter **** ")
                        }
                    }

                    override fun onClickStartIcon(url: String, vararg objects: Any) {

                    }

                    override fun onClickStartError(url: String, vararg objects: Any) {

                    }

                    override fun onClickStartThumb(url: String, vararg objects: Any) {

                    }

                    override fun onClickStop(url: String, vararg objects: Any) {

                    }

                    override fun onClickStopFullscreen(url: String, vararg objects: Any) {

                    }

                    override fun onClickResume(url: String, vararg objects: Any) {

                    }

                    override fun onClickResumeFullscreen(url: String, vararg objects: Any) {

                    }

                    override fun onClickSeekbar(url: String, vararg objects: Any) {

                    }

                    override fun onAutoComplete(url: String, vararg objects: Any) {

                    }

                    override fun onClickSeekbarFullscreen(url: String, vararg objects: Any) {

                    }

                    override fun onQuitFullscreen(url: String, vararg objects: Any) {
                        // Leaving fullscreen returns the orientation helper to portrait so the
                        // embedded view is shown upright.
                        orientationUtils?.backToProtVideo()
                    }

                    override fun onEnterFullscreen(url: String, vararg objects: Any) {

                    }

                    override fun onEnterSmallWidget(url: String, vararg objects: Any) {

                    }

                    override fun onQuitSmallWidget(url: String, vararg objects: Any) {

                    }

                    override fun onTouchScreenSeekVolume(url: String, vararg objects: Any) {

                    }

                    override fun onTouchScreenSeekPosition(url: String, vararg objects: Any) {

                    }

                    override fun onPlayError(url: String, vararg objects: Any) {

                    }

                    override fun onTouchScreenSeekLight(url: String, vararg objects: Any) {

                    }

                    override fun onClickBlank(url: String, vararg objects: Any) {

                    }

                    override fun onClickBlankFullscreen(url: String, vararg objects: Any) {

                    }

                })
                .setLockClickListener { v, lock ->
                    //配置播放器锁屏和旋转
                    if (orientationUtils != null) {
                        // While the screen is locked, automatic rotation is turned off, and it is
                        // turned back on when unlocked.
                        orientationUtils!!.setEnable(!lock)
                    }
                }
                .build(video_player)


            //全屏键的监听
            video_player?.fullscreenButton?.setOnClickListener { v -> onFullscreenClick(v) }
            //返回键的监听
            video_player?.backButton?.setOnClickListener {  v -> onBackClick(v) }

            // Starts loading the URL with the options applied by build() above.
            video_player?.startPlayLogic()
    }

    override fun getViewRes(): Int {
        return R.layout.activity_desk_video_play
    }



    override fun onPause() {
        // The player position is in milliseconds and is divided down to whole seconds, truncating.
        // For example, 125400 becomes 125, and initPlayer multiplies it back to 125000 on the next
        // start. The player must exist here because of the !!.
        task?.seeDuration = (getCurrentPlayer()!!.gsyVideoManager.currentPosition/1000).toInt()
        DaoUtils<Task?>().updateEntity(task)
        // The event carries the updated task under the "update_see_position" tag, so listeners can
        // refresh the watched position they show.
        EventBusHelper.post(TaggedValue("update_see_position",task))
        super.onPause()
        playbackLifecycle.onPause()
        video_player?.onVideoPause()
    }

    override fun onDestroy() {

        // Saves the final position again before the players are released below. After
        // releaseAllVideos the position is no longer available.
        task?.seeDuration = (getCurrentPlayer()!!.gsyVideoManager.currentPosition/1000).toInt()
        DaoUtils<Task?>().updateEntity(task)
        EventBusHelper.post(TaggedValue("update_see_position",task))
        super.onDestroy()
        playbackLifecycle.onDestroy()
        // Removing the callback before releasing all videos stops late player callbacks from
        // reaching this finishing activity.
        video_player?.setVideoAllCallBack(null)
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos()
    }


    override fun onResume() {
        super.onResume()
        playbackLifecycle.onResume()
        video_player?.onVideoResume()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Rotation is forwarded to the player only once playback is prepared and the screen is not
        // locked.
        if (isPrepared && !isLocked)
            video_player?.onConfigurationChanged(this, newConfig, orientationUtils, true, true)


    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun onLockTouch(v: View, lock: Boolean) {
        // 锁定控制

    }



    private fun onFullscreenClick(v :View){
        //直接横屏
        video_player?.startWindowFullscreen(this, true, true)
    }


    private fun onBackClick(v: View?) {

      // Finishing the activity runs onPause and onDestroy, which save the watched position.
      finish()

    }

    companion object {

        /**
         * The id is put as an Int, matching getIntExtra in taskIdLazy, which then widens it to
         * Long for the DAO lookup.
         */
        fun start(context: Context, taskId: Int) {
            val intent = Intent(context, DeskVideoPlayActivity::class.java)
            intent.putExtra("task_id",taskId)
            context.startActivity(intent)
        }
    }

}
