/*
 * Plays one video full screen: callers launch it through start with a VideoInfo2 stored as a
 * serializable extra, and initView runs the base setup, colors the system bars, attaches the
 * player view, reads that extra back and plays it.
 */
package com.priveria.weipa.ui.record_video.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.priveria.framework.base.ActivityViewHelper
import com.priveria.weipa.R
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.ui.focus_on.BaseVideoDetailActivity
import com.priveria.weipa.widget.XVideoPlayer
import kotlinx.android.synthetic.main.activity_play_video.*
import kotlin.jvm.JvmStatic

class PlayVideoActivity : BaseVideoDetailActivity() {

    override fun getViewRes(): Int = R.layout.activity_play_video

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The navigation bar is recolored only on devices that report having one.
        if (BarUtils.isSupportNavBar()) {
            BarUtils.setNavBarColor(activity, resources.getColor(R.color.main_tab_bg_color))
        }
        // Passing false turns off status-bar light mode, so the bar uses light icons.
        BarUtils.setStatusBarLightMode(activity, false)
        BarUtils.setStatusBarColor(activity, resources.getColor(R.color.main_tab_bg_color))
        ActivityViewHelper.attachView(activity, detailVideoPlayer as XVideoPlayer)
        // The key must match the one start writes; a missing extra makes this cast throw.
        val videoInfo2 = intent.getSerializableExtra("VideoInfo2") as VideoInfo2
        playVideo(videoInfo2)
        detailVideoPlayer.setClickEnable(true)
    }


    companion object{
        @JvmStatic
        fun start(context: Context, videoInfo2 : VideoInfo2){
            context.startActivity(Intent(context, PlayVideoActivity::class.java).putExtra("VideoInfo2",videoInfo2))
        }
    }

}
