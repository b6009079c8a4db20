/*
 * Binds an ordinary prize day cell: the rule is kept as a JSON tag on the cell, the day number and
 * prize type are shown, and checked days get the checked background. Unlike the mystery gift cell,
 * no click listener is set here.
 */
package com.priveria.weipa.ui.welfare.holder

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.priveria.framework.utils.JsonUtils2 as JsonUtils
import com.priveria.weipa.R
import com.priveria.weipa.model.CheckInRule

class PrizeDayViewHolder(
    itemView: View,
    val listener: View.OnClickListener
) : BaseCheckInDayViewHolder(itemView, listener) {

    override fun bind(rule: CheckInRule, isCheck: Boolean) = with(itemView) {
        findViewById<ConstraintLayout>(R.id.layout_day).setTag(findViewById<ConstraintLayout>(R.id.layout_day).id, JsonUtils.toJson(rule))
        // The unchecked background is set first so a recycled cell loses a checked look from an
        // earlier bind.
        findViewById<ConstraintLayout>(R.id.layout_day).background = uncheckedDrawable
        findViewById<TextView>(R.id.tv_title_day).text = "第${rule.day}天"
        findViewById<TextView>(R.id.tv_cumulative_points_day).text = rule.prizeType.toString()
        if (isCheck) {
            findViewById<ConstraintLayout>(R.id.layout_day).background = checkedDrawable
        }
    }
}
