/*
 * Playback-history list where normal rows are HistoryItemView bound to VideoHistoryListModel, the
 * empty state is a CommonVideoEmptyItemView, and row taps are reported by position to the shared
 * item listener.
 */
package com.priveria.weipa.ui.mine.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.priveria.baseadapter.EmptyStateAdapter
import com.priveria.weipa.model.VideoHistoryListModel
import com.priveria.weipa.ui.discovered.widget.CommonVideoEmptyItemView
import com.priveria.weipa.ui.mine.widget.HistoryItemView

/**
 * 历史播放
 */
class HistoryAdapter(context: Context) :
        EmptyStateAdapter<VideoHistoryListModel>(context) {

    override fun onBindView(itemView: View?, position: Int, itemData: VideoHistoryListModel?) {
        // Only HistoryItemView rows get data and a click listener; the empty view is left as
        // created.
        if (itemView is HistoryItemView) {
            itemView.data = itemData
            itemView.setOnClickListener { v ->
                onItemClicked(
                        this,
                        position,
                        v
                )
            }
        }
    }

    private fun onItemClicked(adapter: HistoryAdapter, position: Int, v: View) {
        // Only the position carries information; both remaining arguments are -1.
        adapter.listener.onItemClick(position, -1, -1)
    }

    override fun createEmptyView(context: Context?, viewType: Int, parent: ViewGroup?): View {
        return CommonVideoEmptyItemView(context)
    }

    override fun createNormalItemView(context: Context, viewType: Int, parent: ViewGroup?): View {
        return HistoryItemView(context)
    }

}
