/*
 * Shows PhotosListModel entries as PrivatePhotosListItemView items, and gives the
 * EmptyStateAdapter base a RecommendDataNullView for its empty state. Item taps go to the
 * inherited listener. On recycling, an item's ivCover image is cleared through ImageLoader while
 * the context is still alive.
 */
package com.priveria.weipa.ui.focus_on.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.priveria.baseadapter.BaseViewHolder2
import com.priveria.baseadapter.EmptyStateAdapter
import com.priveria.framework.image.ImageLoader
import com.priveria.weipa.R
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.PhotosListModel
import com.priveria.weipa.ui.focus_on.widget.PrivatePhotosListItemView
import com.priveria.weipa.ui.focus_on.widget.RecommendDataNullView

class PrivatePhotosListAdapter(context: Context):
    EmptyStateAdapter<PhotosListModel>(context) {


    override fun onBindView(itemView: View?, position: Int, itemData: PhotosListModel?) {
        // Empty-state views are not PrivatePhotosListItemView, so they receive no data and no
        // click handler.
        if (itemView is PrivatePhotosListItemView) {
            itemView.setData(itemData)
            itemView.setOnClickListener { notifyItemClick(position, itemView, it) }
        }
    }

    private fun notifyItemClick(
        position: Int,
        itemView: View,
        it: View?
    ) {
        // Unlike the two video adapters, this adapter passes -1 as the second argument instead of
        // 0.
        listener.onItemClick(position, -1, (itemView as PrivatePhotosListItemView).id)
    }

    override fun createNormalItemView(context: Context, viewType: Int, parent: ViewGroup?): View {
        return PrivatePhotosListItemView(context)
    }

    override fun createEmptyView(context: Context, viewType: Int, parent: ViewGroup?): View {
        return RecommendDataNullView(context)
    }

    override fun onViewRecycled(holder: BaseViewHolder2) {
        super.onViewRecycled(holder)
        LogUtils.d("私照onViewRecycled")
        // Both checks must pass, so recycled empty-state views are skipped and nothing is cleared
        // once isContextDestroyed reports the context gone. The context is passed here without an
        // Activity cast.
        if (holder.itemView is PrivatePhotosListItemView && !ImageLoadUtils.isContextDestroyed(context)) {
            LogUtils.d("回收私照内存")
            val itemView = holder.itemView as PrivatePhotosListItemView
            ImageLoader
                .with(context)
                .clear(itemView.findViewById<ImageView>(R.id.ivCover))

        }
    }
}
