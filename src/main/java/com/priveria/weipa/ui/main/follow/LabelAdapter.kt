/*
 * Binds label models to rows by copying each title and selected flag onto one TextView.
 */
package com.priveria.weipa.ui.main.follow

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.weipa.R
import com.priveria.weipa.model.LabelModel

class LabelAdapter : BaseQuickAdapter<LabelModel, BaseViewHolder>(R.layout.item_view_categories_label) {

    override fun convert(holder: BaseViewHolder, data: LabelModel) {
        holder.getView<TextView>(R.id.tvLabel).let {
            it.text = data.title
            // Set on every bind, so a recycled row drops the previous item's state.
            it.isSelected = data.isSelected
        }
    }

}
