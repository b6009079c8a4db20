/*
 * Shows long-video search results in a list that falls back to a single empty-state row. Binding
 * checks the concrete item view class to tell the empty row from a video row. Recycling clears the
 * cover and avatar images of video rows, so a row that has scrolled off no longer holds its
 * bitmaps.
 */
package com.priveria.weipa.ui.search.empty

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.LogUtils
import com.priveria.baseadapter.BaseViewHolder2
import com.priveria.baseadapter.EmptyStateAdapter
import com.priveria.framework.image.ImageLoader
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.ui.discovered.widget.CommonVideoEmptyItemView
import com.priveria.weipa.ui.search.view.CommonLongVideoItemView

/**
 * 搜索结果 - 长视频 列表适配器
 */
class SearchLongVideoAdapter(context: Context) :
    EmptyStateAdapter<VideoInfo2>(context) {

    override fun onBindView(itemView: View?, position: Int, itemData: VideoInfo2?) {
        if (itemView is CommonVideoEmptyItemView) {
            itemView.setData("暂无内容～")
        } else if (itemView is CommonLongVideoItemView) {
            // The listener is set again on every bind and replaces the old one, so a recycled view
            // reports its current position; the third argument is the view's own id.
            itemView.setOnClickListener {
                listener.onItemClick(position, 0, it.id)
            }
            itemView.setData(itemData)
        }
    }

    override fun createNormalItemView(context: Context, viewType: Int, parent: ViewGroup?): View {

        return CommonLongVideoItemView(context)
    }

    override fun createEmptyView(context: Context?, viewType: Int, parent: ViewGroup?): View {
        return CommonVideoEmptyItemView(context)
    }

    override fun onViewRecycled(holder: BaseViewHolder2) {
        super.onViewRecycled(holder)
        val itemView = holder.itemView
        if (itemView is CommonLongVideoItemView) {
            // The adapter's context must be an Activity for this cast to succeed, and images are
            // cleared only while that Activity is not destroyed.
            if (!ImageLoadUtils.isContextDestroyed(context as Activity)) {
                LogUtils.d("wulawula", "释放长视频图片内存")
                //释放内存
                val ivCover = itemView.ivCover
                if (ivCover != null) {
                    ImageLoader.with(context).clear(ivCover)
                }
                val ivAvatar = itemView.ivAvatar
                if (ivAvatar != null) {
                    ImageLoader.with(context).clear(ivAvatar)
                }
            }
        }
    }
}
