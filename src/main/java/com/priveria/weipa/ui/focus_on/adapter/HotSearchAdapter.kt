/*
 * Binds hot-search entries into FindHotSearchItemView rows. Each tap reports only the row position
 * to the base adapter's listener, with -1 in both extra arguments, so the receiver finds the entry
 * by its position in the adapter's data.
 */
package com.priveria.weipa.ui.focus_on.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.priveria.baseadapter.RecyclerListAdapter
import com.priveria.weipa.model.SearchIndexModel
import com.priveria.weipa.ui.focus_on.widget.FindHotSearchItemView

class HotSearchAdapter(context: Context) : RecyclerListAdapter<SearchIndexModel.HotBean>(context){
    override fun createItemView(context: Context, viewType: Int, parent: ViewGroup?): View {
        return FindHotSearchItemView(context)
    }

    override fun onBindView(itemView: View?, position: Int, itemData: SearchIndexModel.HotBean?) {

        if (itemView is FindHotSearchItemView) {
            itemView?.setData(itemData)
            itemView?.setOnClickListener { onHotItemClick(position, itemView) }
        }
    }

    private fun onHotItemClick(position: Int, view: View?){
        listener.onItemClick(position,-1,-1)
    }
}
