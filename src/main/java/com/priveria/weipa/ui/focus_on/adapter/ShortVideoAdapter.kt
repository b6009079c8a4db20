/*
 * Lists short videos in ShortVideoItemView rows, handing each row a reference to this adapter when
 * it is created. A tap reports the position, type 0 and the row view's own id to the listener. On
 * recycle, the cover image is cleared, but the whole step is skipped once the Activity behind
 * context has been destroyed.
 */
package com.priveria.weipa.ui.focus_on.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.priveria.baseadapter.BaseViewHolder2
import com.priveria.baseadapter.RecyclerListAdapter
import com.priveria.framework.image.ImageLoader
import com.priveria.weipa.R
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.ui.mine.widget.ShortVideoItemView

class ShortVideoAdapter(context: Context) : RecyclerListAdapter<VideoInfo2>(context) {

    override fun createItemView(context: Context, viewType: Int, parent: ViewGroup?): View {
        val shortVideoItemView = ShortVideoItemView(context)
        shortVideoItemView.addAdapterReference(this)
        return shortVideoItemView
    }

    override fun onBindView(itemView: View?, position: Int, itemData: VideoInfo2?) {
        if (itemView is ShortVideoItemView) {
            itemView.setData(itemData)
            itemView.setOnClickListener { onVideoClick(position, itemView, it) }
        }
    }

    private fun onVideoClick(position: Int, itemView: ShortVideoItemView, view: View) {
        // itemView.id is the id of the whole row view, not of a child view as in
        // FocusPlayerAdapter.
        listener.onItemClick(position, 0, itemView.id)
    }

    override fun onViewRecycled(holder: BaseViewHolder2) {
        super.onViewRecycled(holder)

        // This check runs before any clearing, so nothing is cleared for a destroyed Activity; the
        // cast throws if context is not an Activity.
        if (ImageLoadUtils.isContextDestroyed(context as Activity)) {
            return
        }

        if (holder.itemView is ShortVideoItemView) {
            LogUtils.d("onViewRecycled  ShortVideoItemView ")
            val itemView = holder.itemView as ShortVideoItemView
            val coverImageView = itemView.findViewById<ImageView?>(R.id.iv_cover)

            ImageLoader.with(context).clear(coverImageView)

        }
    }

}
