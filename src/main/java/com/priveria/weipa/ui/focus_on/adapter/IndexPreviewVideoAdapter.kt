/*
 * Shows preview videos in IndexTypePreviewVideoChildView rows, giving each row a reference to this
 * adapter when it is created; it sets no click handling of its own. When a row is recycled, its
 * cover image is cleared unless the context is already destroyed. Unlike the other video adapters,
 * it passes context to isContextDestroyed without an Activity cast.
 */
package com.priveria.weipa.ui.focus_on.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.hj.chen.lao0713.R
import com.priveria.baseadapter.BaseViewHolder2
import com.priveria.baseadapter.RecyclerListAdapter
import com.priveria.framework.image.ImageLoader
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.ui.focus_on.widget.IndexTypePreviewVideoChildView

class IndexPreviewVideoAdapter(context: Context) : RecyclerListAdapter<VideoInfo2>(context) {

    override fun createItemView(context: Context, viewType: Int, parent: ViewGroup?): View {
        val previewVideoItemView = IndexTypePreviewVideoChildView(context)
        // The adapter reference is handed over once, at creation, because the same view is then
        // reused across later binds.
        previewVideoItemView.addAdapterReference(this)
        return previewVideoItemView
    }

    override fun onBindView(itemView: View?, position: Int, itemData: VideoInfo2?) {
        if (itemView is IndexTypePreviewVideoChildView) {
            itemView.setData(itemData)
        }
    }


    override fun onViewRecycled(holder: BaseViewHolder2) {
        super.onViewRecycled(holder)

        if (holder.itemView is IndexTypePreviewVideoChildView) {
            if (!ImageLoadUtils.isContextDestroyed(context)) {
                LogUtils.d("onViewRecycled  IndexTypePreviewVideoAdapter")

                // A row without an ivVideoCover child yields null here, and that row is skipped.
                val coverImageView = holder.itemView.findViewById<ImageView?>(R.id.ivVideoCover)

                if (coverImageView != null) {
                    ImageLoader.with(context).clear(coverImageView)
                }
            }
        }
    }

}
