/*
 * Binds each watch-history entry to a row using its nested video: heat and play counts formatted
 * by NumberFormatUtils, duration as a time string, title, uploader nickname, a circular avatar and
 * a cover with 2.5dp rounded corners. Images load with the application context rather than the
 * adapter's context.
 */
package com.priveria.weipa.ui.mediaLibrary

import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.weipa.R
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.VideoHistoryListModel
import com.priveria.weipa.utils.NumberFormatUtils
import com.shuyu.gsyvideoplayer.utils.CommonUtil

/**
 * 媒体库-观看历史的adapter
 */
class WatchHistoryAdapter : BaseQuickAdapter<VideoHistoryListModel, BaseViewHolder>(R.layout.view_item_watch_history) {

    override fun convert(holder: BaseViewHolder, data: VideoHistoryListModel) {
        // Inside run, this is the video, while context still resolves to the adapter's context.
        data.video.run {

            // The numbers become strings first because formatCount takes a String.
            holder.setText(R.id.tv_heat, NumberFormatUtils.formatCount(this.hot.toString()))
            holder.setText(R.id.tv_watch_num, NumberFormatUtils.formatCount(this.play.toString()))
            holder.setText(R.id.tvDuration, CommonUtil.stringForTime(this.duration))
            holder.setText(R.id.tvVideoTitle, this.title)
            holder.setText(R.id.tvNickname, this.user.nick)
            ImageLoadUtils.loadCircleImage(
                context.applicationContext,
                this.user.avatar,
                holder.getView<ImageView>(R.id.ivAvatar)
            )
            // dp2px turns 2.5dp into pixels for the screen density, for example 5 px at density
            // 2.0.
            ImageLoadUtils.loadRoundedCrop(
                context.applicationContext,
                this.cover,
                holder.getView<ImageView>(R.id.iv_cover),
                ConvertUtils.dp2px(2.5f)
            )
        }
    }
}
