/*
 * Lists the type choices for a popup, binding each TypePopupModel into a TypePopupItemView and
 * reporting taps to the listener.
 */
package com.priveria.weipa.ui.search.empty

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.priveria.baseadapter.RecyclerListAdapter
import com.priveria.weipa.model.TypePopupModel
import com.priveria.weipa.ui.search.view.TypePopupItemView

class TypePopupAdapter(context: Context) : RecyclerListAdapter<TypePopupModel>(context) {
    override fun createItemView(context: Context, viewType: Int, parent: ViewGroup?): View {
        return TypePopupItemView(context)
    }

    override fun onBindView(itemView: View?, position: Int, itemData: TypePopupModel?) {
        if (itemView is TypePopupItemView) {
            itemView.setData(itemData)
            // Set again on each bind so a recycled row reports its current position; -1 is passed
            // for both of the other arguments.
            itemView.setOnClickListener {
                listener.onItemClick(position, -1, -1)
            }
        }

    }
}
