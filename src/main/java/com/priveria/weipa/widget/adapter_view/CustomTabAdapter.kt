/*
 * A list item binder that draws tab titles and keeps exactly one tab selected. The layout and text
 * view ids come from the constructor. A tap on the text view marks the tapped item, clears the
 * others, redraws the list and reports the position to the callback.
 */
package com.priveria.weipa.widget.adapter_view

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.weipa.model.TabClickItemModel

class CustomTabAdapter(
    var customTabTextLayoutId: Int,
    var customTabTextViewId: Int
) : QuickItemBinder<TabClickItemModel>() {

    lateinit var method: (Int) -> Unit

    init {
        // Registers the text view for child clicks; without it onChildClick never fires.
        addChildClickViewIds(customTabTextViewId)
    }

    fun setSelectionCallback(method: (Int) -> Unit) {
        this.method = method
    }

    override fun getLayoutId(): Int {
        return customTabTextLayoutId
    }

    override fun convert(holder: BaseViewHolder, data: TabClickItemModel) {
        val tabTextView = holder.getView<TextView>(customTabTextViewId)
        tabTextView.text = data.title
        tabTextView.isSelected = data.isSelected
    }

    override fun onChildClick(holder: BaseViewHolder, view: View, data: TabClickItemModel, position: Int) {
        super.onChildClick(holder, view, data, position)
        // An item is selected only if it equals the tapped data; every other item is cleared.
        for (tabClickItem in adapter.data) {
            (tabClickItem as TabClickItemModel).isSelected = tabClickItem == data
        }
        // A full refresh is used because both the old and the new selected rows change.
        adapter.notifyDataSetChanged()
        // The callback is lateinit, so setSelectionCallback must be called before the first tap.
        method.invoke(position)
    }
}
