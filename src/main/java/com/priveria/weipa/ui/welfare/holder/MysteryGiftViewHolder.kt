/*
 * Binds the day cell whose reward is the mystery gift. It stores the rule as JSON in a tag and
 * shows the day number and the gift label. On a checked day it switches to the checked background
 * and makes the cell clickable.
 */
package com.priveria.weipa.ui.welfare.holder

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.priveria.framework.utils.JsonUtils2 as JsonUtils
import com.priveria.weipa.R
import com.priveria.weipa.model.CheckInRule

class MysteryGiftViewHolder(
    itemView: View,
    val listener: View.OnClickListener
) : BaseCheckInDayViewHolder(itemView, listener) {

    override fun bind(rule: CheckInRule, isCheck: Boolean) = with(itemView) {
        // The tag key is the layout's own id, so a click handler can read the rule back with
        // getTag on that same id.
        findViewById<ConstraintLayout>(R.id.layout_day).setTag(findViewById<ConstraintLayout>(R.id.layout_day).id, JsonUtils.toJson(rule))
        findViewById<ConstraintLayout>(R.id.layout_day).background = uncheckedDrawable
        findViewById<TextView>(R.id.tv_title_day).text = "第${rule.day}天"
        findViewById<TextView>(R.id.tv_cumulative_points_day).text = "神秘大礼包"

        if (isCheck) {
            findViewById<ConstraintLayout>(R.id.layout_day).background = checkedDrawable
            findViewById<ConstraintLayout>(R.id.layout_day).setOnClickListener(listener)
        }
    }
}
