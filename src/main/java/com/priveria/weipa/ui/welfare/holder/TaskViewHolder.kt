package com.priveria.weipa.ui.welfare.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.priveria.weipa.R
import com.priveria.weipa.ui.welfare.adapter.WelfareTaskAdapter

class TaskViewHolder(
    itemView: View,
    val listener: View.OnClickListener
) : BaseWelfareViewHolder(itemView, listener) {

    override fun bind(position: Int, data: String) {
        // data is a JSON array of WelfareTask.
        val tasks = gson.fromJson<List<com.priveria.weipa.model.WelfareTask>>(data, object : TypeToken<List<com.priveria.weipa.model.WelfareTask>>() {}.type)

        // The heading follows the first task only, where 0 means one-time and any other value
        // means daily. An empty list shows the daily heading.
        val task_type = tasks.firstOrNull()?.isDailyTask
        if ( task_type == 0) {
            itemView.findViewById<TextView>(R.id.tv_layout_middle_tile).text = "一次性任务"
        } else {
            itemView.findViewById<TextView>(R.id.tv_layout_middle_tile).text = "每日任务"
        }

        itemView.findViewById<RecyclerView>(R.id.layout_task_every_day).adapter = WelfareTaskAdapter(tasks.toMutableList(), listener)
    }
}
