package com.priveria.weipa.ui.mine.widget

import android.widget.TextView

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hj.chen.lao0713.R

class OnlyTextEmptyProvider : QuickItemBinder<String>(){
    override fun convert(holder: BaseViewHolder, data: String) {
        holder.getView<TextView>(R.id.tvContent).text = data
    }

    override fun getLayoutId(): Int {
        // The layout comes from com.priveria.weipa.R, while the view ID uses the imported R class.
        return com.priveria.weipa.R.layout.item_view_only_one_text_empty
    }
}
