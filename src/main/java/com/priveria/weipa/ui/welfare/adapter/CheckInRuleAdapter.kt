/*
 * Lists the check-in days with one row per rule. The last rule uses the amaze-day layout with a
 * MysteryGiftViewHolder, and every earlier rule uses the every-day layout with a
 * PrizeDayViewHolder. Both holder types share the same click listener. setCheckedDays stores a day
 * count, and each bind compares the row's position against it to decide the checked state.
 */
package com.priveria.weipa.ui.welfare.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priveria.weipa.R
import com.priveria.weipa.model.CheckInRule
import com.priveria.weipa.ui.welfare.holder.BaseCheckInDayViewHolder
import com.priveria.weipa.ui.welfare.holder.MysteryGiftViewHolder
import com.priveria.weipa.ui.welfare.holder.PrizeDayViewHolder

/**
 * 签到天数列表
 */
class CheckInRuleAdapter(
    val rules: List<CheckInRule>,
    val _listener: View.OnClickListener
) : RecyclerView.Adapter<BaseCheckInDayViewHolder>() {

    // 已签到天数，位置小于该值的条目显示为已签到
    private var checkedDays: Int = 0

    /**
     * Redraws every row, because a new count can change the checked state of any of them.
     */
    fun setCheckedDays(_days: Int) {
        this.checkedDays = _days
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return rules.size
    }

    /**
     * Layout resource ids double as view types, so onCreateViewHolder can inflate viewType
     * directly. With a single rule, position 0 is also the last and gets the amaze-day layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == rules.size - 1) {
            R.layout.layout_item_amaze_day
        } else {
            R.layout.layout_item_every_day
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCheckInDayViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.layout_item_amaze_day -> {
                MysteryGiftViewHolder(view, _listener)
            }
            R.layout.layout_item_every_day -> {
                PrizeDayViewHolder(view, _listener)
            }
            else -> throw IllegalArgumentException("viewType is not correct")
        }
    }

    override fun onBindViewHolder(holder: BaseCheckInDayViewHolder, position: Int) {
        // Positions are zero-based, so with checkedDays 3, rows 0, 1 and 2 show as checked and row
        // 3 does not.
        val isChecked = position < checkedDays
        holder.bind(rules[position], isChecked)
    }
}
