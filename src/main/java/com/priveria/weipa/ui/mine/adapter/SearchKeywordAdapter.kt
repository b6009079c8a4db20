/*
 * Shows nullable Keyword items as SearchModelChildItemView rows; each tap reports its bound
 * position to the adapter's listener.
 */
package com.priveria.weipa.ui.mine.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.priveria.baseadapter.RecyclerListAdapter
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.ui.mine.widget.SearchModelChildItemView

class SearchKeywordAdapter(context: Context) :
    RecyclerListAdapter<VideoInfo2.Keyword?>(context) {

    override fun createItemView(context: Context, viewType: Int, parent: ViewGroup?): View {
        return SearchModelChildItemView(context)
    }

    override fun onBindView(itemView: View?, position: Int, itemData: VideoInfo2.Keyword?) {
        if (itemView is SearchModelChildItemView) {
            // itemData can be null because the list's element type is nullable, and it is handed
            // to the row unchanged.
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

    private fun onItemClicked(
        adapter: SearchKeywordAdapter,
        position: Int,
        v: View
    ) {
        // The two -1 values fill onItemClick's remaining arguments, so listeners learn only the
        // position.
        adapter.listener.onItemClick(position, -1, -1)
    }
}
