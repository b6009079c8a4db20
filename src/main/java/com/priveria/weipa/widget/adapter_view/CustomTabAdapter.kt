package com.priveria.weipa.widget.adapter_view

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.v.c_2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.weipa.model.TabClickItemModel

class CustomTabAdapter(
    var customTabTextLayoutId: Int,
    var customTabTextViewId: Int
) : c_2<TabClickItemModel>() {

    /**
     * Must be set through setSelectionCallback before any tab is clicked, since it is lateinit.
     */
    lateinit var method: (Int) -> Unit

    init {
        a(customTabTextViewId)
    }

    fun setSelectionCallback(method: (Int) -> Unit) {
        this.method = method
    }

    override fun x(): Int {
        return customTabTextLayoutId
    }

    override fun c(holder: BaseViewHolder, data: TabClickItemModel) {
        val tabTextView = holder.getView<TextView>(customTabTextViewId)
        tabTextView.text = data.title
        tabTextView.isSelected = data.isSelected
    }

    override fun n(holder: BaseViewHolder, view: View, data: TabClickItemModel, position: Int) {
        super.n(holder, view, data, position)
        // Selects only items equal to the clicked one, then redraws all rows before reporting the
        // position.
        for (tabClickItem in e().data) {
            tabClickItem.isSelected = tabClickItem == data
        }
        e().notifyDataSetChanged()
        method.invoke(position)
    }
}
