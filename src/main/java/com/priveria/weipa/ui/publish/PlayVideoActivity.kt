/*
 * Plays a single video full screen. start puts a VideoInfo2 into the intent as the serializable
 * "VideoInfo2" extra. initView colors the navigation and status bars, sets up detailVideoPlayer
 * through PlayerUtils, then reads the extra back and hands it to playVideo from
 * BaseVideoDetailActivity before enabling clicks on the player.
 */
package com.priveria.weipa.ui.publish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.priveria.framework.utils.PlayerUtils
import com.priveria.weipa.R
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.ui.focus_on.BaseVideoDetailActivity
import kotlinx.android.synthetic.main.activity_play_video.*

class PlayVideoActivity : BaseVideoDetailActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, videoInfo2: VideoInfo2) {
            val starter = Intent(context, PlayVideoActivity::class.java)
                    .putExtra("VideoInfo2", videoInfo2)
            context.startActivity(starter)
        }
    }

    override fun getViewRes(): Int {
        return R.layout.activity_play_video
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Only this first call depends on BarUtils.isSupportNavBar(); the two after it always run.
        if (BarUtils.isSupportNavBar())
            BarUtils.setNavBarColor(activity, resources.getColor(R.color.main_tab_bg_color))
        // Passing false turns off light mode, so the status bar gets light icons over the
        // main_tab_bg_color background.
        BarUtils.setStatusBarLightMode(activity, false)
        BarUtils.setStatusBarColor(activity, resources.getColor(R.color.main_tab_bg_color))
        PlayerUtils.setup(activity, detailVideoPlayer)

        // The cast is to a non-null type, so a missing extra throws here; start always supplies
        // one.
        val videoInfo2 = intent.getSerializableExtra("VideoInfo2") as VideoInfo2
        playVideo(videoInfo2)
        detailVideoPlayer.setClickEnable(true)
    }
}
