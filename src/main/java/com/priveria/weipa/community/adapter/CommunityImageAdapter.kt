/*
 * Fills a list of image URL strings into small image views and forwards each item tap, with its
 * position, to the adapter's listener.
 */
package com.priveria.weipa.community.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.priveria.baseadapter.RecyclerListAdapter
import com.priveria.weipa.ui.tantan.widget.CommunitySmallImageItemView

class CommunityImageAdapter(context: Context) : RecyclerListAdapter<String>(context) {

    override fun createItemView(context: Context, viewType: Int, parent: ViewGroup?): View {
        return CommunitySmallImageItemView(context)
    }

    override fun onBindView(itemView: View?, position: Int, itemData: String?) {
        if (itemView is CommunitySmallImageItemView) {
            itemView.setData(itemData)
            itemView.setOnClickListener {
                // The two extra arguments are always -1. The listener set in PostListAdapter reads
                // only the position.
                listener.onItemClick(position, -1, -1)
            }
        }
    }
}
