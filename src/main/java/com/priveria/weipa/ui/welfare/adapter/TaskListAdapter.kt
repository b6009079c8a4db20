package com.priveria.weipa.ui.welfare.adapter

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.weipa.R
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.WelfareModel
import com.noober.background.view.BLTextView

class TaskListAdapter : BaseQuickAdapter<WelfareModel.TaskList, BaseViewHolder>(R.layout.todo_task_item) {
    init {
        // Registers the state button for child clicks, so taps on it are reported through the
        // adapter's child click listener.
        addChildClickViewIds(R.id.tv_task_action_state)
    }
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        val stateView: BLTextView = viewHolder.getView(R.id.tv_task_action_state)
        stateView.setTag(R.id.tv_task_action_state, stateView.background)
    }
    override fun convert(holder: BaseViewHolder, item: WelfareModel.TaskList) {
        holder.setText(R.id.tv_task_title, item.title)
        holder.setText(R.id.tv_task_title_hint, item.subtitle)
        ImageLoadUtils.loadCircleImage(context, item.cover, holder.getView(R.id.iv_task_icon))
        val taskStatus: BLTextView = holder.getView(R.id.tv_task_action_state)
        // Restoring the saved background here undoes any received-state background left by an
        // earlier bind of the same recycled view.
        taskStatus.background = taskStatus.getTag(R.id.tv_task_action_state) as Drawable?
        if (item.taskStatus == 0) {
            // An unfinished task of type 5 reads as an invite action, while other unfinished types
            // read as not done. Finished tasks show claim while taskReceiveStatus is 0 and
            // received otherwise.
            if (item.type == 5) {
                taskStatus.text = "去邀请"
            } else {
                taskStatus.text = "未完成"
            }
        } else if (item.taskReceiveStatus == 0) {
            taskStatus.text = "领取"
        } else {
            taskStatus.text = "已领取"
            // Only the received state sets its own background; the other states use the layout's
            // background.
            taskStatus.background = ContextCompat.getDrawable(context, R.drawable.bg_shape_recharge_welfare)
        }
    }
}
