/*
 * Binds the check-in header row from a JSON-encoded WelfareIndexInfo. It wires the today and rule
 * buttons to the shared listener, shows the streak count, fills the nested day grid with a
 * CheckInRuleAdapter and styles the today button from the user's status. Each bind builds a new
 * adapter and a new span lookup, so nothing from an earlier bind carries over in the grid. The
 * checked-day count is applied after the adapter is attached.
 */
package com.priveria.weipa.ui.welfare.holder

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priveria.framework.utils.JsonUtils2 as JsonUtils
import com.priveria.weipa.R
import com.priveria.weipa.model.WelfareIndexInfo
import com.priveria.weipa.ui.welfare.adapter.CheckInRuleAdapter

class CheckInIndexViewHolder(
    itemView: View,
    val listener: View.OnClickListener
) : BaseWelfareViewHolder(itemView, listener) {

    override fun bind(position: Int, data: String): Unit = with(itemView) {
        // If parsing yields null, bind returns early and the row keeps whatever the previous
        // binding set.
        val indexinfo = JsonUtils.fromJson(data, WelfareIndexInfo::class.java) ?: return

        findViewById<TextView>(R.id.tv_task_today_state).setOnClickListener(listener)
        findViewById<TextView>(R.id.tv_sign_tile_rule).setOnClickListener(listener)
        findViewById<TextView>(R.id.tv_sign_count).text = "已连续签到${indexinfo.userStatus.checkinDays}天"

        // Configure grid layout
        val layoutManager = findViewById<RecyclerView>(R.id.layout_sign).layoutManager
        if (layoutManager != null) {
            (layoutManager as? GridLayoutManager)?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The last rule cell takes two spans. With seven rules, position 6 spans 2
                    // while positions 0 to 5 span 1 each.
                    return if (position == indexinfo.checkInRule.size - 1) 2 else 1
                }
            }
            findViewById<RecyclerView>(R.id.layout_sign).layoutManager = layoutManager
        }

        // Setup adapter
        val adapter = CheckInRuleAdapter(indexinfo.checkInRule.toMutableList(), listener)
        findViewById<RecyclerView>(R.id.layout_sign).adapter = adapter

        // Sync today's status
        syncTodayStatus(indexinfo.userStatus.todayStatus)

        // Update checked days
        adapter.setCheckedDays(indexinfo.userStatus.checkinDays)
    }

    /**
     * Status 0 shows the sign-in label on one tint and keeps the button clickable. Any other value
     * shows the signed label on the other tint and turns clicks off. Both drawables are mutated
     * copies, so their tints stay separate.
     */
    private fun syncTodayStatus(status: Int) {
        val draw_check = resources.getDrawable(R.drawable.bg_shape_recharge_welfare).mutate().apply {
            colorFilter =
                PorterDuffColorFilter(resources.getColor(R.color.color_checking_status), PorterDuff.Mode.SRC_IN)
        }
        val undraw_check = resources.getDrawable(R.drawable.bg_shape_recharge_welfare).mutate().apply {
            colorFilter =
                PorterDuffColorFilter(resources.getColor(R.color.color_checking), PorterDuff.Mode.SRC_IN)
        }

        // Defaults are set first because a recycled row may still carry the signed state from an
        // earlier bind.
        itemView.findViewById<TextView>(R.id.tv_task_today_state).background = undraw_check
        itemView.findViewById<TextView>(R.id.tv_task_today_state).isClickable = true

        if (status == 0) {
            itemView.findViewById<TextView>(R.id.tv_task_today_state).text = "今日签到"
        } else {
            itemView.findViewById<TextView>(R.id.tv_task_today_state).text = "已签到"
            itemView.findViewById<TextView>(R.id.tv_task_today_state).background = draw_check
            itemView.findViewById<TextView>(R.id.tv_task_today_state).isClickable = false
        }
    }

}
