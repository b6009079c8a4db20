/*
 * Shows saved label tags as ProfileLikeLabelItemView rows and reports row taps by position to the
 * shared listener; when there are none, the empty state is a single-line text view with a fixed
 * message.
 */
package com.priveria.weipa.ui.mine.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.priveria.baseadapter.EmptyStateAdapter
import com.priveria.weipa.model.LabelTagInfoModel
import com.priveria.weipa.ui.mine.widget.ProfileLikeLabelItemView
import com.priveria.weipa.widget.OnlyOneTextEmptyView

class LabelTagAdapter(context: Context) :
    EmptyStateAdapter<LabelTagInfoModel?>(context) {

    override fun onBindView(itemView: View?, position: Int, itemData: LabelTagInfoModel?) {
        // The empty view is not a ProfileLikeLabelItemView, so it gets neither data nor a click
        // listener.
        if (itemView is ProfileLikeLabelItemView) {
            itemView.data = itemData
            itemView.setOnClickListener { v ->
                onItemClicked(
                    this,
                    position,
                    v
                )
            }
        }
    }

    private fun onItemClicked(adapter: LabelTagAdapter, position: Int, v: View) {
        adapter.listener.onItemClick(position, -1, -1)
    }

    override fun createNormalItemView(context: Context, viewType: Int, parent: ViewGroup?): View {
        return ProfileLikeLabelItemView(context)
    }


    override fun createEmptyView(context: Context, viewType: Int, parent: ViewGroup?): View {
        return OnlyOneTextEmptyView(context).apply {
            this.setContent("暂无收藏标签呢")
            // The empty view's height is set to 61dp, converted to pixels for the screen density.
            this.setHeight(SizeUtils.dp2px(61.0f))
        }
    }
}
