/*
 * Adds an overlay cover image, a tip label and a lock on the start button to the GSY standard
 * player. setPermission locks the player and shows the reason. clickStartIcon then sends taps to
 * the OnErrorOption instead of starting playback, unless adMode is set. Only setClickEnable(true)
 * clears the lock.
 */
package com.priveria.weipa.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.priveria.weipa.model.VideoDetails
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * The video detail player: a cover for image ads, a tip line for countdowns and locked videos, and
 * a permission gate. A video the user may not play (auth_error) asks, when started, for VIP or
 * for a purchase through the OnErrorOption instead of playing.
 */
class XVideoPlayer : StandardGSYVideoPlayer {

    interface OnErrorOption {
        fun onOpenVip()
        fun onVipRequired()
        fun onBuyVideo(videoDetails: VideoDetails)
    }

    lateinit var cover: ImageView
    lateinit var tv_vip_tip: TextView

    private var errorOption: OnErrorOption? = null
    private var permission: VideoDetails? = null
    private var clickEnable = true
    private var adMode = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun init(context: Context) {
        super.init(context)
        cover = ImageView(context)
        cover.scaleType = ImageView.ScaleType.CENTER_CROP
        cover.visibility = View.GONE
        // The cover fills the player and is added after the player's own children, so when shown
        // it is drawn over them; it stays hidden until a caller shows it.
        addView(cover, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        tv_vip_tip = TextView(context)
        tv_vip_tip.setTextColor(0xFFFFFFFF.toInt())
        tv_vip_tip.setBackgroundColor(0x99000000.toInt())
        tv_vip_tip.visibility = View.GONE
        // A tap on the tip asks for VIP; with no OnErrorOption set it does nothing.
        tv_vip_tip.setOnClickListener { errorOption?.onOpenVip() }
        addView(tv_vip_tip, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
    }

    fun setOnErrorOption(option: OnErrorOption) {
        errorOption = option
    }

    /** Marks the video as locked; the tip shows why (VideoDetails.auth_error). */
    fun setPermission(videoDetails: VideoDetails) {
        permission = videoDetails
        tv_vip_tip.text = videoDetails.auth_error?.info
        tv_vip_tip.visibility = View.VISIBLE
    }

    /**
     * as? gives null when the thumb view is missing or is not an ImageView.
     */
    fun getThumbImage(): ImageView? = thumbImageView as? ImageView

    fun setClickEnable(enable: Boolean) {
        clickEnable = enable
        // Enabling clicks also drops the lock and hides the tip; disabling keeps any lock in
        // place.
        if (enable) { permission = null; tv_vip_tip.visibility = View.GONE }
    }

    fun setAdMode(adMode: Boolean) {
        this.adMode = adMode
    }

    /**
     * Overridden only to make the protected method public, so callers can set the player's state
     * directly.
     */
    public override fun setStateAndUi(state: Int) {
        super.setStateAndUi(state)
    }

    override fun clickStartIcon() {
        // The lock is checked before clickEnable, so a locked video never starts from this button,
        // even with clicks enabled, except in adMode. A locked tap with no OnErrorOption set does
        // nothing.
        val locked = permission
        if (locked != null && !adMode) {
            // auth_error key 2: the video is sold for coins; otherwise it is for members.
            if (locked.auth_error?.key == 2) errorOption?.onBuyVideo(locked) else errorOption?.onVipRequired()
            return
        }
        if (clickEnable) {
            super.clickStartIcon()
        }
    }
}
