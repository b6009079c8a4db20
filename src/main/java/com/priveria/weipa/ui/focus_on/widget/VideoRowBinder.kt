/*
 * Shared binder that each video card view calls from update, passing its own cover and duration
 * ids. Every lookup is nullable, so one function serves card layouts that hold different subsets
 * of these views.
 */
package com.priveria.weipa.ui.focus_on.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.hj.chen.lao0713.R
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.utils.NumberFormatUtils
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.priveria.weipa.widget.DiamondLabelView

/**
 * Fills a video card from a VideoInfo2: cover, author avatar and nickname, title, like and play
 * counts (negative counts show as 0), duration and the diamond price label. Views the card's
 * layout doesn't have are skipped; coverId and timeId name the card's cover and duration views.
 */
fun bindVideoCard(view: View, data: VideoInfo2, coverId: Int, timeId: Int) {
    val context = view.context.applicationContext
    view.findViewById<ImageView?>(coverId)?.let { ImageLoadUtils.loadRoundedImage(context, data.cover, it) }
    view.findViewById<ImageView?>(R.id.ivAvatar)?.let {
        // isHiddenAvatar hides the avatar and skips loading it. Otherwise the avatar is made
        // visible again, which matters when a recycled card had it hidden.
        it.visibility = if (data.isHiddenAvatar) View.GONE else View.VISIBLE
        if (!data.isHiddenAvatar) ImageLoadUtils.loadCircleImage(context, data.user?.avatar, it)
    }
    // A missing user writes an empty nickname instead of leaving the previous card's text.
    view.findViewById<TextView?>(R.id.tvNickname)?.text = data.user?.nick ?: ""
    view.findViewById<TextView?>(R.id.tvVideoTitle)?.text = data.title
    // Negative counts are raised to 0 before formatting, for both likes and plays.
    view.findViewById<TextView?>(R.id.tv_like_num)?.text =
        NumberFormatUtils.formatCount(maxOf(data.like, 0).toString())
    view.findViewById<TextView?>(R.id.tv_play_num)?.text =
        NumberFormatUtils.formatCount(maxOf(data.play, 0).toString())
    view.findViewById<TextView?>(timeId)?.text = CommonUtil.stringForTime(data.duration)
    // is_free equal to 1 marks the video as free; coins is passed as the price.
    view.findViewById<DiamondLabelView?>(R.id.llDiamondContainer)?.updateDiamondLabel(data.coins, data.is_free == 1)
}
