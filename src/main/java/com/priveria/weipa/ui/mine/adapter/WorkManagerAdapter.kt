/*
 * Shows WordManagerModel rows as WorkManagerItemView instances through EmptyStateAdapter, with a
 * CommonVideoEmptyItemView for the empty state.
 */
package com.priveria.weipa.ui.mine.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.priveria.baseadapter.EmptyStateAdapter
import com.priveria.weipa.model.WordManagerModel
import com.priveria.weipa.ui.discovered.widget.CommonVideoEmptyItemView
import com.priveria.weipa.ui.mine.widget.WorkManagerItemView

class WorkManagerAdapter(context: Context) : EmptyStateAdapter<WordManagerModel>(context) {
    override fun onBindView(itemView: View?, position: Int, itemData: WordManagerModel?) {
        // Any other view, such as the empty view, is left as it is.
        when(itemView) {
            is WorkManagerItemView -> {
                itemView.setData(itemData)
            }
            else -> { }
        }
    }

    override fun createNormalItemView(context: Context, viewType: Int, parent: ViewGroup?): View {
        return WorkManagerItemView(context).apply {
            // Each row view gets a reference back to this adapter at the moment it is created.
            addAdapterReference(this@WorkManagerAdapter)
        }
    }

    override fun createEmptyView(context: Context?, viewType: Int, parent: ViewGroup?): View {
        return CommonVideoEmptyItemView(context)
    }
}
