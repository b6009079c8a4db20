/*
 * Single-select list of diamond packages drawn by DiamondPayItemView. A tap reports the position
 * to the adapter listener, then marks that package selected and refreshes the list.
 */
package com.priveria.weipa.ui.vip.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.priveria.baseadapter.RecyclerListAdapter
import com.priveria.weipa.model.VipListsModel
import com.priveria.weipa.ui.vip.widget.DiamondPayItemView

class DiamondPayAdapter(context: Context) :
    RecyclerListAdapter<VipListsModel>(context) {

    override fun createItemView(
        context: Context,
        viewType: Int,
        parent: ViewGroup?
    ): View {
        return DiamondPayItemView(context)
    }

    override fun onBindView(itemView: View?, position: Int, itemData: VipListsModel) {

        (itemView as? DiamondPayItemView)?.let {
            it.setData(itemData)
            it.setRecommendItemViewListener { _, data ->
                // 处理点击事件
                this@DiamondPayAdapter.listener.onItemClick(position, -1, -1)
                selectItem(data)
            }
        }
    }

    /**
     * Matches by id, so every item sharing the tapped id is selected and all others are cleared;
     * then the whole list is redrawn.
     */
    private fun selectItem(data: VipListsModel) {
        for (ele in getData()) {
            ele.isSelected = ele.id == data.id
        }
        notifyDataSetHasChanged()
    }


}
