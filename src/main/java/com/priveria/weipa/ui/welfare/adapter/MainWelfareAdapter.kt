/*
 * Drives the welfare center list from a single WelfareIndexInfo. Row 0 is the check-in summary,
 * row 1 the daily tasks, and any later row the third-party app tasks. setInfo replaces the whole
 * object and redraws everything. updateUserStatus and syncTaskStatus change fields inside that
 * object and redraw only the row they affect. Each holder receives its data as a JSON string built
 * by JsonUtils2.gsonString. getItemCount counts only the sections that are present, while
 * getItemViewType and onBindViewHolder map fixed positions to sections.
 */
package com.priveria.weipa.ui.welfare.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priveria.framework.utils.JsonUtils2 as JsonUtils
import com.priveria.weipa.R
import com.priveria.weipa.model.UserStatus
import com.priveria.weipa.model.WelfareIndexInfo
import com.priveria.weipa.model.WelfareTask
import com.priveria.weipa.ui.welfare.holder.BaseWelfareViewHolder
import com.priveria.weipa.ui.welfare.holder.CheckInIndexViewHolder
import com.priveria.weipa.ui.welfare.holder.TaskViewHolder

/**
 * 福利中心适配
 */
class MainWelfareAdapter(private val listener:View.OnClickListener) : RecyclerView.Adapter<BaseWelfareViewHolder>() {

    /**
     * Null until setInfo is called; while it is null the list has no rows.
     */
    private var welfareInfo: WelfareIndexInfo? = null

    fun setInfo(info: WelfareIndexInfo) {
        this.welfareInfo = info
        notifyDataSetChanged()
    }

    /**
     * 更新签到状态信息
     */
    fun updateUserStatus(status: UserStatus) {
        // Copies each field into the existing userStatus object rather than replacing it. If no
        // info has been loaded, nothing is copied, but row 0 is still notified.
        this.welfareInfo?.let {
            it.userStatus.todayStatus = status.todayStatus
            it.userStatus.checkinDays = status.checkinDays
            it.userStatus.score = status.score
            it.userStatus.lastCheckinDay = status.lastCheckinDay
            it.userStatus.vipVideoLookCount = status.vipVideoLookCount
        }
        notifyItemChanged(0)
    }

    /**
     * 同步任务状态
     */
    fun syncTaskStatus(item: WelfareTask) {
        val info = welfareInfo
        if (info!=null){
            // isDailyTask 1 searches the daily tasks shown at row 1; any other value searches
            // thirdPartyApps, shown at row 2.
            if(item.isDailyTask==1){
                // Tasks are matched on cover, title and subtitle together rather than by an id.
                // Only the first match is updated, and when there is no match nothing changes or
                // redraws.
                var welfareTask = info.tasksWithStatus.welfareTasks.find {
                    it.cover==item.cover&&it.title == item.title&&it.subtitle==item.subtitle
                }
                if(welfareTask ==null){
                    return
                }
                welfareTask.task_status = item.task_status
                welfareTask.taskReceiveStatus = item.taskReceiveStatus
                notifyItemChanged(1)
            }else{
                var welfareTask = info.tasksWithStatus.thirdPartyApps.find {
                    (it.cover==item.cover&&it.title == item.title&&it.subtitle==item.subtitle)
                }
                if(welfareTask ==null){
                    return
                }
                welfareTask.task_status = item.task_status
                welfareTask.taskReceiveStatus = item.taskReceiveStatus
                notifyItemChanged(2)
            }
        }
    }

    /**
     * Adds one row per section present, giving 0 to 3. For example, a check-in rule plus daily
     * tasks with null thirdPartyApps gives 2.
     */
    override fun getItemCount(): Int {
        if (welfareInfo != null) {
            var taskSize = 0
            val data = welfareInfo!!
            val checkInRule = data.checkInRule
            val tasksWithStatus = data.tasksWithStatus
            if (checkInRule != null){
                taskSize+=1
            }
            if (tasksWithStatus?.welfareTasks!=null){
                taskSize+=1
            }
            if (tasksWithStatus?.thirdPartyApps != null){
                taskSize+=1
            }
            return taskSize
        }
        return 0
    }

    /**
     * Only position 0 uses the check-in layout; every other position shares the task layout and is
     * told apart in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when(position){
            0->R.layout.item_welfare_task_checking
            else-> R.layout.item_welfare_task_every_day_one_time
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseWelfareViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when(viewType){
            R.layout.item_welfare_task_checking ->{
               CheckInIndexViewHolder(inflate,listener)
            }
            R.layout.item_welfare_task_every_day_one_time ->{
                TaskViewHolder(inflate,listener)
            }
            else -> {
                throw IllegalArgumentException("viewType is not correct")
            }
        }
    }

    override fun onBindViewHolder(holder: BaseWelfareViewHolder, position: Int) {
        when(holder){
            is CheckInIndexViewHolder ->{
                // The check-in holder receives the whole info object serialized to JSON, not just
                // its status.
                val data = JsonUtils.gsonString(this.welfareInfo!!)
                holder.bind(position,data)
            }
            is TaskViewHolder ->{
                // Position 1 binds welfareTasks and every other task position binds
                // thirdPartyApps. A null list is passed to gsonString as it is.
                if(position == 1){
                    val list = this.welfareInfo?.tasksWithStatus?.welfareTasks
                    val data = JsonUtils.gsonString(list)
                    holder.bind(position,data)
                }else{
                    val list = this.welfareInfo?.tasksWithStatus?.thirdPartyApps
                    val data = JsonUtils.gsonString(list)
                    holder.bind(position,data)
                }
            }
        }
    }
}
