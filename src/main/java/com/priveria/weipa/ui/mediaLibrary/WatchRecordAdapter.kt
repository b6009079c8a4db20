/*
 * Binds each watch-history entry to an item_watch_record row. It fills in the title, the formatted
 * heat and play counts, the duration as time text and the uploader's nick, then loads a circular
 * avatar and a cover with corners rounded by 2.5dp. Only the delete icon is registered for child
 * clicks, so whoever sets the adapter's child click listener handles it.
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

class WatchRecordAdapter :
    BaseQuickAdapter<VideoHistoryListModel, BaseViewHolder>(R.layout.item_watch_record) {

    init {
        // Clicks on this view go to the child click listener, not the item click listener.
        addChildClickViewIds(R.id.iv_delete_one)
    }

    override fun convert(holder: BaseViewHolder, data: VideoHistoryListModel) {
        val video = data.video
        holder.setText(com.hj.chen.lao0713.R.id.tvTitle, video.title)
            .setText(R.id.tv_heat, NumberFormatUtils.formatCount(video.hot.toString()))
            .setText(com.hj.chen.lao0713.R.id.tv_watch_num, NumberFormatUtils.formatCount(video.play.toString()))
            .setText(R.id.tv_duration, CommonUtil.stringForTime(video.duration))
            .setText(com.hj.chen.lao0713.R.id.et_nick, video.user.nick)

        ImageLoadUtils.loadCircleImage(
            context.applicationContext,
            video.user.avatar,
            holder.getView<ImageView>(com.hj.chen.lao0713.R.id.iv_avatar)
        )
        ImageLoadUtils.loadRoundedCrop(
            context.applicationContext,
            video.cover,
            holder.getView<ImageView>(com.hj.chen.lao0713.R.id.ivCover),
            ConvertUtils.dp2px(2.5f)
        )
    }
}
