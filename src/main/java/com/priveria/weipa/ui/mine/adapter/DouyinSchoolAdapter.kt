/*
 * Shows a list of BottomBean items, each drawn by a DouyinSchoolItemView, and forwards row taps by
 * position to the adapter's shared item-click listener.
 */
package com.priveria.weipa.ui.mine.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.priveria.baseadapter.RecyclerListAdapter
import com.priveria.weipa.model.UserUploadInfoModel

class DouyinSchoolAdapter(context: Context) :
    RecyclerListAdapter<UserUploadInfoModel.BottomBean>(context) {

    override fun createItemView(context: Context, viewType: Int, parent: ViewGroup?): View {
        return DouyinSchoolItemView(context)
    }

    override fun onBindView(itemView: View?, position: Int, itemData: UserUploadInfoModel.BottomBean?) {
        if (itemView is DouyinSchoolItemView) {
            itemView.data = itemData
            // The position is captured when the row is bound, so the reported index matches the
            // data only as long as rows are rebound after inserts or removals.
            itemView.setOnClickListener { v ->
                onItemClicked(
                    this,
                    position,
                    v
                )
            }
        }
    }

    private fun onItemClicked(adapter: DouyinSchoolAdapter, position: Int, v: View) {
        adapter.listener.onItemClick(position, -1, -1)
    }
}
