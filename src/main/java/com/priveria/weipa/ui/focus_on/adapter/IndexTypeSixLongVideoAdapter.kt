/*
 * Binds VideoInfo2 items into IndexTypeSixLongChildView cells that have two tap targets. A tap on
 * the whole cell goes to the inherited listener, and a tap on the avatar opens
 * PersonalHomePageActivity for that item. When a cell is recycled, its cover image is cleared
 * through ImageLoader unless the hosting Activity is already destroyed.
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
import com.priveria.weipa.ui.focus_on.widget.IndexTypeSixLongChildView
import com.priveria.weipa.ui.mine.profile_home.PersonalHomePageActivity
import com.priveria.weipa.utils.singleClick

class IndexTypeSixLongVideoAdapter(context: Context) :
    RecyclerListAdapter<VideoInfo2>(context) {
    override fun onBindView(itemView: View?, position: Int, itemData: VideoInfo2?) {
        if(itemView is IndexTypeSixLongChildView) {
            itemView.setData(itemData)
            itemView.setOnClickListener { notifyItemClick(position, itemView, it) }
            // The ivAvatar id is taken from another package's R class. The handler passes the
            // bound itemData, which is nullable here, to startWithVideo.
            itemView.findViewById<ImageView>(com.hj.chen.lao0713.R.id.ivAvatar).singleClick {
                PersonalHomePageActivity.startWithVideo(context, itemData)
            }
        }
    }

    private fun notifyItemClick(
        position: Int,
        itemView: View,
        it: View?
    ) {
        // The position was captured at bind time, the second argument is always 0, and the third
        // is the cell view's id.
        listener.onItemClick(position, 0, (itemView as IndexTypeSixLongChildView).id)
    }

    override fun createItemView(context: Context, viewType: Int, parent: ViewGroup?): View {
        return IndexTypeSixLongChildView(context).also { it.addAdapterReference(this) }
    }

    override fun onViewRecycled(holder: BaseViewHolder2) {
        super.onViewRecycled(holder)
        // This needs an Activity context, and the early return skips the clearing once that
        // Activity is destroyed.
        if (ImageLoadUtils.isContextDestroyed(context as Activity)) {
            return
        }
        if(holder.itemView is IndexTypeSixLongChildView) {
            LogUtils.d("onViewRecycled  IndexTypeSixLongVideoAdapter ")
            val itemView = holder.itemView as IndexTypeSixLongChildView
            ImageLoader.with(context).clear(itemView.findViewById<ImageView>(R.id.iv_cover))
        }
    }

}
