/*
 * Binds selectable labels. A click clears every label, marks the clicked one, reports its title to
 * the listener and redraws the list, so afterwards only that label is selected. convert shows the
 * flag through the view's selected state.
 */
package com.priveria.weipa.ui.focus_on.widget

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hj.chen.lao0713.R
import com.priveria.weipa.model.LabelModel

class LabelAdapter() : QuickItemBinder<LabelModel>() {

    override fun getLayoutId(): Int = com.priveria.weipa.R.layout.item_view_categories_label


    override fun convert(holder: BaseViewHolder, data: LabelModel) {
        val tvLabel = holder.getView<TextView>(R.id.tvLabel)
        tvLabel.text = data.title
        tvLabel.isSelected = data.isSelected
    }

    override fun onClick(
        holder: BaseViewHolder,
        view: View,
        data: LabelModel,
        position: Int
    ) {
        super.onClick(holder, view, data, position)
        // Every item in the owning adapter must be a LabelModel, or this cast throws.
        adapter.data.forEach {
            (it as LabelModel).isSelected = false
        }
        data.isSelected = true
        listener?.invoke(data.title)
        adapter.notifyDataSetChanged()
    }

    var listener: ((String) -> Unit)? = null

    fun setOnLabelSelected(method: (String) -> Unit) {
        listener = method
    }

}
