/*
 * Binds each score record to an item_score_detail row, showing its title, creation time and signed
 * score.
 */
package com.priveria.weipa.ui.welfare

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.weipa.R
import com.priveria.weipa.model.ScoreDetail

/**
 * 积分明细记录
 */
class ScoreDetailAdapter(data: MutableList<ScoreDetail>) :
    BaseQuickAdapter<ScoreDetail, BaseViewHolder>(R.layout.item_score_detail, data) {


    override fun convert(holder: BaseViewHolder, item: ScoreDetail) {
        holder.setText(R.id.tv_task_title, item.title)
        holder.setText(R.id.tv_task_date, item.createdAt)
        var value = item.score
        holder.setText(R.id.tv_task_value, value.toString())
        // The plain value is written first and replaced only for positive scores: 5 shows "+5",
        // while 0 and -3 stay "0" and "-3".
        if(value>0) holder.setText(R.id.tv_task_value, "+".plus(value))
    }
}
