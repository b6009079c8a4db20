/*
 * Binds each LabelModel to a row layout, showing its title and copying its selection flag onto the
 * label view, so the row's selected state follows the model.
 */
package com.priveria.weipa.categories

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.weipa.R
import com.priveria.weipa.model.LabelModel

class CategoryLabelAdapter : BaseQuickAdapter<LabelModel, BaseViewHolder>(R.layout.item_view_categories_label){
    override fun convert(holder: BaseViewHolder, data: LabelModel) {
        val tvLabel = holder.getView<TextView>(com.hj.chen.lao0713.R.id.tvLabel)
        tvLabel.text = data.title
        tvLabel.isSelected = data.isSelected
    }
}
