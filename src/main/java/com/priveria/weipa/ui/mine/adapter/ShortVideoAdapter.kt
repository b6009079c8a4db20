/*
 * Feeds a list of VideoInfo2 items to the EmptyStateAdapter base, which asks for a
 * ShortVideoItemView for data rows or a CommonVideoEmptyItemView for the empty state. Binding
 * fills whichever view arrives and, for video rows, passes throttled clicks to the base listener.
 * Recycling clears image loads on a video row's cover and avatar while its activity is still
 * alive.
 */
package com.priveria.weipa.ui.mine.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.hj.chen.lao0713.R
import com.priveria.baseadapter.BaseViewHolder2
import com.priveria.baseadapter.EmptyStateAdapter
import com.priveria.framework.utils.ClickThrottle
import com.priveria.framework.image.ImageLoader
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.ui.discovered.widget.CommonVideoEmptyItemView
import com.priveria.weipa.ui.mine.widget.ShortVideoItemView
import com.priveria.weipa.utils.AppLogger

class ShortVideoAdapter(context: Context?) : EmptyStateAdapter<VideoInfo2>(context) {

    override fun createNormalItemView(context: Context, viewType: Int, parent: ViewGroup): View {
        return ShortVideoItemView(context)
    }

    override fun createEmptyView(context: Context, viewType: Int, parent: ViewGroup): View {
        return CommonVideoEmptyItemView(context)
    }

    override fun onBindView(itemView: View, position: Int, itemData: VideoInfo2?) {
        when (itemView) {
            is CommonVideoEmptyItemView -> {
                itemView.setData("暂无内容～")
            }
            is ShortVideoItemView -> {
                // The listener is set again on each bind because a recycled view still holds the
                // previous row's listener and position.
                itemView.setOnClickListener {
                    handleItemClick(position, it)
                }
                itemView.setData(itemData)
            }
        }
    }

    private fun handleItemClick(position: Int, v: View) {
        // When the shared ClickThrottle instance reports a fast click, the click is dropped and
        // the listener is not called.
        if (ClickThrottle.getInstance().isFastClick()) {
            return
        }
        // The listener receives the bound position, a fixed 0 and the item view's id.
        listener.onItemClick(position, 0, v.id)
    }

    override fun onViewRecycled(holder: BaseViewHolder2) {
        super.onViewRecycled(holder)
        val itemView = holder.itemView
        if (itemView is ShortVideoItemView) {
            val ivCover = itemView.findViewById<ImageView>(R.id.iv_cover)
            val ivAvatar = itemView.findViewById<ImageView>(R.id.ivAvatar)
            if (ivCover != null) {
                AppLogger.log("onViewRecycled", "onViewRecycled")
                // The adapter's context has to be an Activity for this cast to succeed.
                val activity = context as Activity
                // Clearing is skipped once the activity is destroyed.
                if (!ImageLoadUtils.isContextDestroyed(activity)) {
                    LogUtils.d("wulawula", "释放短视频图片内存")
                    ImageLoader.with(activity).clear(ivCover)
                    ImageLoader.with(activity).clear(ivAvatar)
                }
            }
        }
    }
}
