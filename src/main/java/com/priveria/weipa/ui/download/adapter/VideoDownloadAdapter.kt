/*
 * Binds download tasks into a list, creating an empty-state view or a download item view per row.
 * On bind it hands the row's task and the adapter's current choice mode to the item view. Binds
 * that carry payloads are sent to the base adapter's payload-aware overload.
 */
package com.priveria.weipa.ui.download.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.priveria.baseadapter.BaseViewHolder2
import com.priveria.weipa.base.BaseItemAdapter
import com.priveria.weipa.model.Task
import com.priveria.weipa.ui.discovered.widget.CommonVideoEmptyItemView
import com.priveria.weipa.ui.download.view.VideoDownloadItemView

class VideoDownloadAdapter(context: Context?) : BaseItemAdapter<Task?>(context) {

    companion object {
        const val PAYLOAD = "payload"
    }

    override fun createNormalItemView(context: Context, viewType: Int, parent: ViewGroup): View {
        return VideoDownloadItemView(context)
    }

    override fun createEmptyView(context: Context, viewType: Int, parent: ViewGroup): View {
        return CommonVideoEmptyItemView(context)
    }

    override fun onBindView(itemView: View, position: Int, itemData: Task?) {
        super.onBindView(itemView, position, itemData)
        if (itemView is CommonVideoEmptyItemView) {
            itemView.setData("暂无下载记录")
        } else if (itemView is VideoDownloadItemView) {
            // The adapter's choice mode is passed before the task, so the item view already holds
            // the current mode when it receives its data.
            itemView.setmChoiceMode(choiceMode)
            itemView.setData(itemData)
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder2,
        position: Int,
        payloads: List<Any?>
    ) {
        // With no payloads the row gets a full rebind through the two-argument overload. Otherwise
        // the payloads go on to the base class for a partial update.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
