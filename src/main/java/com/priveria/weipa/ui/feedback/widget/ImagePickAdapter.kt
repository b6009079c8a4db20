/*
 * Supplies the cells of the media picker. Positions holding media become TYPE_IMAGE cells, and the
 * one extra position past the data becomes a TYPE_ADD cell. Each bind wires the cell's listener so
 * that deletes remove the item from this adapter, while add and item taps are passed on to the
 * outer Listener.
 */
package com.priveria.weipa.ui.feedback.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bilibili.boxing.model.entity.BaseMedia
import com.priveria.baseadapter.RecyclerListAdapter

class ImagePickAdapter(context: Context?, var isVideo: Boolean = true) :
    RecyclerListAdapter<BaseMedia?>(context) {
    var listener: Listener? = null
    /**
     * With maxCount 3, two items give three rows with the last one an add slot, and three items
     * give three rows with no add slot.
     */
    var maxCount = 3

    @JvmName("setFeedbackImagePickAdapterListener1")
    fun setFeedbackImagePickAdapterListener(feedbackImagePickAdapterListener: Listener?) {
        listener = feedbackImagePickAdapterListener
    }

    override fun createItemView(context: Context, viewType: Int, parent: ViewGroup): View {
        return FeedbackImagePickItemView(context, isVideo)
    }

    override fun onBindView(itemView: View?, position: Int, itemData: BaseMedia?) {
        if (itemView is FeedbackImagePickItemView) {
            itemView.feedbackImagePickItemViewListener = object : FeedbackImagePickItemView.Listener {
                override fun onDeleteClick(data: BaseMedia?) {
                    // A delete is handled inside the adapter through the base class's remove and
                    // is not reported to the outer listener.
                    remove(data)
                }

                override fun onAddClick(data: BaseMedia?) {
                    listener?.onAddClick()
                }

                override fun onItemClick(data: BaseMedia?) {
                    // position is the value captured when this cell was bound.
                    listener?.onItemClick(data, position)
                }
            }
            // Only the extra row counted by getItemCount has position >= data.size. It gets null
            // data so the item view shows the placeholder, and type is set first because update
            // reads it.
            if (position >= data.size) {
                itemView.type = FeedbackImagePickItemView.TYPE_ADD
                itemView.data = null
            } else {
                itemView.type = FeedbackImagePickItemView.TYPE_IMAGE
                itemView.data = itemData
            }
        }
    }

    // An extra "add" slot is shown until the item count reaches maxCount
    override fun getItemCount(): Int {
        return if (super.getItemCount() == maxCount) super.getItemCount() else super.getItemCount() + 1
    }

    interface Listener {
        fun onAddClick()
        fun onItemClick(data: BaseMedia?, position: Int)
    }
}
