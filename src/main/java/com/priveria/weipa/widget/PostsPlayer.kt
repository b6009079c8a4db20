/*
 * Wraps the GSY standard video player for posts. init turns off the full-screen animation,
 * auto-rotation and the Wi-Fi prompt, and turns on the full-screen lock. It then builds a
 * center-cropped cover image and gives it to the base class as the thumbnail. startPlay sets the
 * video URL and loads the cover into that same view, so the cover shows through the base class's
 * thumbnail handling.
 */
package com.priveria.weipa.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.priveria.weipa.R
import com.priveria.weipa.expand.loadImage
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 封装的动态用的视频播放器
 */
class PostsPlayer : StandardGSYVideoPlayer {

    /**
     * Created in init and also handed to the base class as thumbImageView, so whatever startPlay
     * loads here is the player's thumbnail.
     */
    private lateinit var coverView: ImageView

    constructor(context: Context, fullFlag: Boolean) : super(context, fullFlag)
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getLayoutId(): Int = R.layout.player_posts_video


    override fun init(context: Context) {
        super.init(context)
        setShowFullAnimation(false)
        setRotateViewAuto(false)
        setNeedShowWifiTip(false) // 没有wifi的时候要不要提示用户
        setNeedLockFull(true) // 全屏时是否开启锁屏
        coverView = AppCompatImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        thumbImageView = coverView
    }

    override fun updateStartImage() {
        // The cast requires the start button in the layout to be an ImageView; any other view type
        // throws ClassCastException here.
        val image = mStartButton as ImageView
        when (mCurrentState) {
            // Only the playing state shows the pause icon; error and every other state fall
            // through to the play icon.
            CURRENT_STATE_PLAYING -> image.setImageResource(R.drawable.video_click_pause_selector)
            CURRENT_STATE_ERROR -> image.setImageResource(R.drawable.video_click_play_selector)
            else -> image.setImageResource(R.drawable.video_click_play_selector)
        }
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        // Shows the thumbnail layout again after the base class has set its preparing
        // visibilities, so the cover stays on screen while the video prepares.
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
    }

    fun startPlay(playUrl: String, coverUrl: String) {
        setUp(playUrl, false, "")
        coverView.loadImage(coverUrl, 1)
    }

}
