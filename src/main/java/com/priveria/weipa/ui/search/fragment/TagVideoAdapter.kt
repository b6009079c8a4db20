/*
 * Binds one VideoInfo2 to a video tile. It fills in the title, the duration formatted by the video
 * player's time helper, a play count with a "播放" suffix, and a cover image loaded through
 * ImageLoadUtils.
 */
package com.priveria.weipa.ui.search.fragment

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.weipa.R
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.utils.NumberFormatUtils
import com.shuyu.gsyvideoplayer.utils.CommonUtil

class TagVideoAdapter : BaseQuickAdapter<VideoInfo2, BaseViewHolder>(R.layout.item_video_tag) {
    override fun convert(holder: BaseViewHolder, item: VideoInfo2) {
        holder.setText(com.hj.chen.lao0713.R.id.tv_title, item.title)
        holder.setText(com.hj.chen.lao0713.R.id.tvDuration, CommonUtil.stringForTime(item.duration))
        holder.setText(
            com.hj.chen.lao0713.R.id.tv_play_num,
            NumberFormatUtils.formatCount("${if (item.play < 0) 0 else item.play}") + "播放"
        )
        ImageLoadUtils.loadImage(
            context,
            item.cover,
            holder.getView<ImageView>(com.hj.chen.lao0713.R.id.iv_cover)
        )
    }
}
