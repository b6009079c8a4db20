/*
 * Turns topic models into list rows with an empty-state fallback. EmptyStateAdapter asks
 * createNormalItemView for topic rows and createEmptyView for the placeholder. onBindView fills
 * each topic row and forwards its taps to the base adapter's listener.
 */
package com.priveria.weipa.ui.record_video.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.priveria.baseadapter.EmptyStateAdapter
import com.priveria.weipa.model.LabelTagInfoModel
import com.priveria.weipa.ui.discovered.widget.CommonVideoEmptyItemView
import com.priveria.weipa.ui.record_video.widget.ChooseTopicItemView

class ChooseTopicAdapter(
    context: Context?,
    // 是否显示选中状态
    var isShowSelected: Boolean = true
) : EmptyStateAdapter<LabelTagInfoModel>(context) {

    var selectedListener: OnItemSelectListener? = null

    fun setOnSelectedListener(onSelectedListener: OnItemSelectListener?){
        this.selectedListener = onSelectedListener
    }

    override fun createNormalItemView(context: Context?, viewType: Int, parent: ViewGroup?): View {
        // isShowSelected is read only when a row is built, so changing it later affects only rows
        // created afterwards.
        return ChooseTopicItemView(context, isShowSelected).apply {
            addAdapterReference(this@ChooseTopicAdapter)
        }
    }

    override fun createEmptyView(context: Context?, viewType: Int, parent: ViewGroup?): View {
        return CommonVideoEmptyItemView(context)
    }

    override fun onBindView(itemView: View, position: Int, itemData: LabelTagInfoModel?) {
        if (itemView is ChooseTopicItemView) {
            itemView.setData(itemData)
            // Each bind replaces the handler, so a tap reports the row's latest position; the
            // other two arguments are always -1.
            itemView.setOnClickListener {
                listener.onItemClick(position,-1,-1)
            }
        }
    }

    interface OnItemSelectListener {
        fun onItemSelected(position: Int, code: Int)
    }
}
