/*
 * Renders each exchange record as its day count followed by the 天 suffix, plus its created_at text
 * as received.
 */
package com.priveria.weipa.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.weipa.R
import com.priveria.weipa.model.ExchangeItem

class ExchangeRecordAdapter : BaseQuickAdapter<ExchangeItem, BaseViewHolder>(R.layout.view_item_exchange_record){
    override fun convert(holder: BaseViewHolder, item: ExchangeItem) {
        holder.setText(R.id.tv_duration,item.day.toString()+"天")
        holder.setText(R.id.tv_time,item.created_at)
    }

}
