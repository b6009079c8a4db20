/*
 * Shows a mixed list of short and long videos, choosing each row's view from the item's is_long
 * value through TypeResolver, and frees loaded images when rows are recycled. Taps reach the
 * listener with the position and the view type, so the receiver can tell short from long without
 * reading the item. onViewRecycled clears images only while the owning Activity is alive, and it
 * requires the adapter's context to be an Activity.
 */
package com.priveria.weipa.ui.focus_on.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.hj.chen.lao0713.R
import com.priveria.baseadapter.BaseViewHolder2
import com.priveria.baseadapter.ItemViewTypeProvider
import com.priveria.baseadapter.RecyclerListAdapter
import com.priveria.framework.image.ImageLoader
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.ui.focus_on.widget.RecommendDataNullView
import com.priveria.weipa.ui.mine.widget.ShortVideoItemView
import com.priveria.weipa.ui.search.view.CommonLongVideoItemView
import com.priveria.weipa.utils.AppLogger

class FocusVideoAdapter(context: Context) : RecyclerListAdapter<VideoInfo2>(context) {

    override fun createItemView(context: Context, viewType: Int, parent: ViewGroup?): View {
        // Because the view type is is_long taken as is, an is_long value other than 0 or 1 yields
        // RecommendDataNullView, which onBindView leaves unbound and without a click handler.
        return when (viewType) {
            0 -> ShortVideoItemView(context)
            1 -> CommonLongVideoItemView(context)
            else -> RecommendDataNullView(context)
        }
    }

    override fun onBindView(itemView: View, position: Int, itemData: VideoInfo2?) {
        if (itemView is ShortVideoItemView) {
            val postVideoItemView = itemView as ShortVideoItemView
            postVideoItemView.setData(itemData)
            postVideoItemView.setOnClickListener { onShortVideoClick(position, it) }
        } else if (itemView is CommonLongVideoItemView) {
            val commonLongVideoItemView = itemView as CommonLongVideoItemView
            commonLongVideoItemView.setData(itemData)
            commonLongVideoItemView.setOnClickListener { onLongVideoClick(position, it) }
        }
    }

    private fun onShortVideoClick(position: Int, view: View) {
        // The second argument repeats the view type, so 0 here means a short video and 1 in
        // onLongVideoClick a long one; the third argument is always 0.
        listener.onItemClick(position, 0, 0)
    }

    private fun onLongVideoClick(position: Int, view: View) {
        listener.onItemClick(position, 1, 0)
    }

    override fun offerMultiItemViewType(): ItemViewTypeProvider<VideoInfo2> {
        return TypeResolver()
    }

    class TypeResolver : ItemViewTypeProvider<VideoInfo2> {
        override fun getViewTypeCount(): Int {
            return 2
        }

        // 0 = short video, 1 = long video
        override fun getItemViewType(position: Int, t: VideoInfo2): Int {
            return t.is_long
        }

        override fun getItemView(viewType: Int): View? {
            return null
        }
    }

    /**
     * Clears the cover and avatar loads held by a recycled row, so their bitmaps can be released
     * while the row waits in the pool.
     */
    override fun onViewRecycled(holder: BaseViewHolder2) {
        super.onViewRecycled(holder)
        if (holder.itemView is ShortVideoItemView) {
            val itemView   = holder.itemView as ShortVideoItemView
            val cover = itemView.findViewById<ImageView>(R.id.iv_cover)
            var land = itemView.findViewById<ImageView>(R.id.ivAvatar)
            // Clearing runs only when the row's cover view exists, and only if ImageLoadUtils
            // reports the Activity as not destroyed.
            if (cover != null) {
                AppLogger.log("onViewRecycled", "onViewRecycled")
                // The cast throws ClassCastException if the adapter was built with a context that
                // is not an Activity, such as the application context.
                val activity = context as Activity
                if (!ImageLoadUtils.isContextDestroyed(activity)) {
                    LogUtils.d("wulawula", "释放短视频图片内存")
                    ImageLoader.with(activity).clear(cover)
                    ImageLoader.with(activity).clear(land)
                }
            }
        }

        if (holder.itemView is CommonLongVideoItemView) {
            val itemView   = holder.itemView as CommonLongVideoItemView
            val cover = itemView.ivCover
            var land = itemView.ivAvatar
            if (cover != null) {
                AppLogger.log("onViewRecycled", "onViewRecycled")
                val activity = context as Activity
                if (!ImageLoadUtils.isContextDestroyed(activity)) {
                    LogUtils.d("wulawula", "释放长视频图片内存")
                    ImageLoader.with(activity).clear(cover!!)
                    // The avatar view is checked before it is cleared; the cover was already
                    // checked above.
                    if (land != null) {
                        ImageLoader.with(activity).clear(land!!)
                    }
                }
            }
        }

    }
}
