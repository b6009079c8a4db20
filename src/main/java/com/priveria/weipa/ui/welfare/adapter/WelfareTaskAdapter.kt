package com.priveria.weipa.ui.welfare.adapter

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.priveria.weipa.R
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.WelfareTask

class WelfareTaskAdapter(data: MutableList<WelfareTask>, private val listener:View.OnClickListener) :
    BaseQuickAdapter<WelfareTask, BaseViewHolder>(R.layout.todo_task_item, data) {

    private val gson = Gson()


    override fun convert(holder: BaseViewHolder, item: WelfareTask) {
        val context = holder.itemView.context
        holder.setText(R.id.tv_task_title,item.title)
        holder.setText(R.id.tv_task_title_hint,item.subtitle)
        val taskIcon: ImageView = holder.getView(R.id.iv_task_icon)
        ImageLoadUtils.loadCircleImage(context, item.cover, taskIcon)

        val res = holder.itemView.context.resources
        val taskStatus = holder.getView<View>(R.id.tv_task_action_state)
        // Text, tag and listener are set only when the state view is a TextView; any other view is
        // left as inflated.
        if(taskStatus is TextView){
            // Stored with the button's own id as the key, and rewritten on every bind so a
            // recycled row never carries the previous task.
            taskStatus.setTag(R.id.tv_task_action_state,gson.toJson(item))
            taskStatus.setOnClickListener(listener)
            // task_status 0 means not done: type 6 reads as download and other types as do task.
            // Otherwise, taskReceiveStatus 0 shows claim and any other value shows received.
            if (item.task_status==0) {
                 if (item?.type == 6) {
                    taskStatus.text = "下载"
                } else {
                    taskStatus.text = "做任务"
                }
                // mutate gives this drawable its own state, so the colour filter does not tint
                // other views that use the same resource. Each branch repeats this step with its
                // own colour.
                val downloadBg = res.getDrawable(R.drawable.bg_shape_recharge_welfare).mutate()
                downloadBg.colorFilter = PorterDuffColorFilter(
                    res.getColor(R.color.color_task_download),
                    PorterDuff.Mode.SRC_IN
                )
                taskStatus.background = downloadBg
            } else if (item.taskReceiveStatus==0) {
                taskStatus.text = "领取"
                val receiveBg = res.getDrawable(R.drawable.bg_shape_recharge_welfare).mutate()
                receiveBg.colorFilter =
                    PorterDuffColorFilter(res.getColor(R.color.color_task_re), PorterDuff.Mode.SRC_IN)
                taskStatus.background = receiveBg
            } else {
                val alreadyBg = res.getDrawable(R.drawable.bg_shape_recharge_welfare).mutate()
                alreadyBg.colorFilter = PorterDuffColorFilter(
                    res.getColor(R.color.color_task_reed),
                    PorterDuff.Mode.SRC_IN
                )
                taskStatus.background = alreadyBg
                taskStatus.text = "已领取"
            }
        }
    }
}
