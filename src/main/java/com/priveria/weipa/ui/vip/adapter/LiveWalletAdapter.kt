/*
 * Single-select list of wallet entries drawn by LiveWalletView. A tap anywhere on the row notifies
 * the listener with the position and -1 for the other two arguments, then updates the selection.
 */
package com.priveria.weipa.ui.vip.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.priveria.baseadapter.RecyclerListAdapter
import com.priveria.weipa.model.VipListsModel
import com.priveria.weipa.ui.vip.widget.LiveWalletView

class LiveWalletAdapter(context: Context) : RecyclerListAdapter<VipListsModel>(context) {

    override fun createItemView(context: Context, viewType: Int, parent: ViewGroup?): View {
        return LiveWalletView(context)
    }

    override fun onBindView(itemView: View?, position: Int, itemData: VipListsModel) {
        (itemView as? LiveWalletView)?.let {
            it.setData(itemData)

            it.setOnClickListener {
                this.listener.onItemClick(position, -1, -1)
                if (this.getData() != null) {
                    selectItem(itemData)
                }
            }

        }
    }

    /**
     * Sets isSelected true only where the id equals the tapped one, clears the rest, then redraws
     * every row.
     */
    private fun selectItem(data: VipListsModel) {
        for (ele in getData()) {
            ele.isSelected = ele.id == data.id
        }
        notifyDataSetHasChanged()
    }

}
