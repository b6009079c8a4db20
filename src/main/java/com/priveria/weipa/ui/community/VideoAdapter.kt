/*
 * Binds each VideoInfo2 to a video card showing its title, formatted duration, play count, post
 * time, like count and a rounded cover image.
 */
package com.priveria.weipa.ui.community

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.weipa.R
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.utils.NumberFormatUtils
import com.noober.background.view.BLTextView
import com.shuyu.gsyvideoplayer.utils.CommonUtil

class VideoAdapter : BaseQuickAdapter<VideoInfo2, BaseViewHolder>(R.layout.item_video) {

    override fun convert(holder: BaseViewHolder, item: VideoInfo2) {
        val title = item.title
        holder.setText(com.hj.chen.lao0713.R.id.tv_title, title)
        holder.setText(com.hj.chen.lao0713.R.id.tvDuration, CommonUtil.stringForTime(item.duration))
        // Negative play counts are shown as zero: -3 becomes "0" before formatting, while 1200
        // stays "1200" and is passed to NumberFormatUtils as text.
        val playNum = item.play.let {
            if (it < 0) 0 else it
        }.toString()
        // The formatted count is followed by a fixed label suffix.
        holder.setText(com.hj.chen.lao0713.R.id.tv_play_num, "${NumberFormatUtils.formatCount(playNum)}播放")
        val cover = item.cover
        holder.setText(R.id.tv_post_time, item.online_at)
        holder.setText(R.id.tv_comment, "点赞 ${item.like}")
        // Visibility is set on every bind because holders are reused between rows; the ad label is
        // always hidden and the other labels are always shown.
        holder.getView<BLTextView>(R.id.tv_ad).visibility = View.GONE
        holder.getView<TextView>(com.hj.chen.lao0713.R.id.tv_play_num).visibility = View.VISIBLE
        holder.getView<TextView>(com.hj.chen.lao0713.R.id.tvDuration).visibility = View.VISIBLE
        holder.getView<TextView>(R.id.tv_comment).visibility = View.VISIBLE
        ImageLoadUtils.loadImageRounded(context, cover, holder.getView<ImageView>(com.hj.chen.lao0713.R.id.iv_cover))
    }

}
