/*
 * Mixed video list in which VideoInfoTypeProvider picks a view type for each VideoInfo2,
 * createItemView builds a long-video, search-module or ad row for that type, and onBindView feeds
 * the row either the whole item or, for ads, its ad2 field. Every bound row reports taps by
 * position to the shared listener. When a row is recycled, its ImageViews are cleared through
 * ImageLoader unless the hosting Activity is already destroyed.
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
import com.priveria.baseadapter.ItemViewTypeProvider
import com.priveria.baseadapter.RecyclerListAdapter
import com.priveria.framework.image.ImageLoader
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.ui.mine.widget.LongAdItemView
import com.priveria.weipa.ui.mine.widget.LongVideoItemView
import com.priveria.weipa.ui.mine.widget.SearchModelItemView

class VideoInfoAdapter(context: Context) :
    RecyclerListAdapter<VideoInfo2>(context) {

    override fun createItemView(context: Context, viewType: Int, parent: ViewGroup?): View {
        // Any view type other than the three constants, including whatever is_long converts to,
        // gets a LongVideoItemView.
        return when (viewType) {
            VideoInfo2.LONG_VIDEO_MODEL -> LongVideoItemView(context)
            VideoInfo2.SEARCH_MODEL -> SearchModelItemView(context)
            VideoInfo2.AD_MODEL -> LongAdItemView(context)
            else -> LongVideoItemView(context)
        }
    }

    override fun onBindView(itemView: View?, position: Int, itemData: VideoInfo2?) {
        if (itemView is LongVideoItemView) {
            itemView.data = itemData
        } else if (itemView is SearchModelItemView) {
            itemView.data = itemData
        } else if (itemView is LongAdItemView) {
            // Ad rows are bound only to the nested ad2 object, which is null when itemData is
            // null.
            itemView.data = itemData?.ad2
        }
        // The listener is attached after the type checks, so ad and search rows report taps too.
        itemView?.setOnClickListener { v ->
            onItemClicked(
                    this,
                    position,
                    v
            )
        }
    }

    private fun onItemClicked(adapter: VideoInfoAdapter, position: Int, v: View) {
        adapter.listener.onItemClick(position, -1, -1)
    }

    override fun offerMultiItemViewType(): ItemViewTypeProvider<VideoInfo2> {
        return VideoInfoTypeProvider()
    }

    private class VideoInfoTypeProvider : ItemViewTypeProvider<VideoInfo2> {
        override fun getViewTypeCount(): Int {
            return 4
        }

        /**
         * Search and ad items use their type as the view type; every other item uses is_long
         * converted to Int, so its view type comes from that field rather than from type.
         */
        override fun getItemViewType(position: Int, t: VideoInfo2): Int {
            return if (t.type == VideoInfo2.SEARCH_MODEL) {
                VideoInfo2.SEARCH_MODEL
            } else if (t.type == VideoInfo2.AD_MODEL) {
                VideoInfo2.AD_MODEL
            } else t.is_long.toInt()
        }

        override fun getItemView(viewType: Int): View? {
            return null
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder2) {
        super.onViewRecycled(holder)
        LogUtils.d("onViewRecycled   ")
        // context is cast to Activity, so this adapter expects an Activity context; clearing is
        // skipped once that Activity is destroyed.
        if (ImageLoadUtils.isContextDestroyed(context as Activity)) {
            return
        }
        val itemView = holder.itemView
        // The cover, avatar, like and play-count images are cleared so the recycled view does not
        // keep showing or loading images from its previous item.
        if (itemView is LongVideoItemView) {
            LogUtils.d("onViewRecycled  ProfileLikeOrUnLockAdapter LongVideoItemView")
            val rootView: LongVideoItemView = holder.itemView as LongVideoItemView
            val ivCover: ImageView = rootView.findViewById(R.id.iv_cover)
            val ivAvatar: ImageView = rootView.findViewById(R.id.ivAvatar)
            val iv_like: ImageView = rootView.findViewById(com.priveria.weipa.R.id.iv_like)
            val ivPlayNum: ImageView = rootView.findViewById(com.priveria.weipa.R.id.ivPlayNum)
            ImageLoader.with(context).clear(ivCover)
            ImageLoader.with(context).clear(ivAvatar)
            ImageLoader.with(context).clear(iv_like)
            ImageLoader.with(context).clear(ivPlayNum)
        } else if (itemView is LongAdItemView) {
            LogUtils.d("onViewRecycled  ProfileLikeOrUnLockAdapter LongAdItemView")
            val rootView: LongAdItemView = holder.itemView as LongAdItemView
            val ivCover: ImageView = rootView.findViewById(R.id.iv_cover)
            ImageLoader.with(context).clear(ivCover)
        }
    }
}
