/*
 * Single-select list of MyWalterItemView rows that binds each model. A row tap reports the
 * position to the listener before updating the selection.
 */
package com.priveria.weipa.ui.vip.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.priveria.baseadapter.RecyclerListAdapter
import com.priveria.weipa.model.VipListsModel
import com.priveria.weipa.ui.vip.widget.MyWalterItemView

class MyWalletAdapter(context: Context) :
    RecyclerListAdapter<VipListsModel>(context) {

    override fun createItemView(context: Context, viewType: Int, parent: ViewGroup?): View {
        return MyWalterItemView(context)
    }

    override fun onBindView(itemView: View?, position: Int, itemData: VipListsModel) {

        (itemView as? MyWalterItemView)?.let {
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
     * Selects by id: for example, tapping id 7 leaves only items with id 7 selected. The list is
     * then redrawn so each row rebinds its flag.
     */
    private fun selectItem(data: VipListsModel) {
        for (ele in getData()) {
            ele.isSelected = ele.id == data.id
        }
        notifyDataSetHasChanged()
    }
}
