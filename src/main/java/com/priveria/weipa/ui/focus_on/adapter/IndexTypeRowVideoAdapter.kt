/*
 * Binds VideoInfo2 items into IndexTypeRowChildView rows and reports row taps to the listener
 * inherited from RecyclerListAdapter. Each row view is created once with a reference back to this
 * adapter and is filled on every bind. When a row is recycled, its cover image is cleared through
 * ImageLoader unless the hosting Activity is already destroyed.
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
import com.priveria.weipa.ui.focus_on.widget.IndexTypeRowChildView

class IndexTypeRowVideoAdapter(context: Context): RecyclerListAdapter<VideoInfo2>(context) {
    override fun onBindView(itemView: View?, position: Int, itemData: VideoInfo2?) {
        if (itemView is IndexTypeRowChildView) {
            itemView.setData(itemData)
            // The click reports the position captured at this bind, and that value stays until the
            // row is bound again.
            itemView.setOnClickListener { notifyItemClick(position, itemView, it) }
        }
    }

    private fun notifyItemClick(
        position: Int,
        itemView: View,
        it: View?
    ) {
        // The second argument is fixed at 0, and the third is the tapped row view's id.
        listener.onItemClick(
            position,
            0,
            (itemView as IndexTypeRowChildView).id
        )
    }

    override fun createItemView(context: Context, viewType: Int, parent: ViewGroup?): View {
        return IndexTypeRowChildView(context).also { it.addAdapterReference(this) }
    }

    override fun onViewRecycled(holder: BaseViewHolder2) {
        super.onViewRecycled(holder)
        // The cast needs the adapter's context to be an Activity; any other context makes
        // recycling throw ClassCastException.
        if (ImageLoadUtils.isContextDestroyed(context as Activity)) {
            return
        }
        if (holder.itemView is IndexTypeRowChildView) {
            LogUtils.d("onViewRecycled  IndexTypeRowVideoAdapter ")
            val itemView = holder.itemView as IndexTypeRowChildView
            ImageLoader.with(context).clear(itemView.findViewById<ImageView>(R.id.iv_cover))
        }
    }
}
