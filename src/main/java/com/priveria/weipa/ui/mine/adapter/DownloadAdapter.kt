/*
 * Lists download Task items as VideoDownloadItemView rows and uses a CommonVideoEmptyItemView with
 * a fixed no-records message when the base adapter asks for the empty view. Each bind pushes the
 * adapter's current choice mode into the row, and updates that carry payloads take a separate path
 * from full binds.
 */
package com.priveria.weipa.ui.mine.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.priveria.baseadapter.BaseViewHolder2
import com.priveria.weipa.base.BaseItemAdapter
import com.priveria.weipa.model.Task
import com.priveria.weipa.ui.discovered.widget.CommonVideoEmptyItemView
import com.priveria.weipa.ui.download.view.VideoDownloadItemView

class DownloadAdapter(context: Context?) :
        BaseItemAdapter<Task?>(context) {

    override fun onBindView(itemView: View, position: Int, itemData: Task?) {
        super.onBindView(itemView, position, itemData)
        if (itemView is CommonVideoEmptyItemView) {
            itemView.data = "暂无下载记录"
        } else if (itemView is VideoDownloadItemView) {
            val videoDownloadItemView: VideoDownloadItemView = itemView
            // The choice mode is copied on every bind, so after choiceMode changes the rows show
            // it only once they are rebound.
            videoDownloadItemView.setmChoiceMode(choiceMode)
            videoDownloadItemView.data =itemData
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int, payloads: List<Any?>) {
        // An empty payload list means a full bind through the two-argument overload; otherwise the
        // payload-aware overload handles a partial update.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun createNormalItemView(context: Context, viewType: Int, parent: ViewGroup): View {
        return VideoDownloadItemView(context)
    }

    override fun createEmptyView(context: Context, viewType: Int, parent: ViewGroup): View {
        return CommonVideoEmptyItemView(context)
    }

    companion object {
        const val PAYLOAD = "payload"
    }
}
