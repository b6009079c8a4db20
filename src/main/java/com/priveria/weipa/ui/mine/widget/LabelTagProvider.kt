/*
 * Renders a label entry in a list: its title, its header icons from the cover data, and a line
 * with formatted join and play counts. Tapping the registered root view builds a
 * discover-recommend item from the label's title and id and opens the label detail screen with it.
 */
package com.priveria.weipa.ui.mine.widget

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.weipa.R
import com.priveria.weipa.model.LabelTagInfoModel
import com.priveria.weipa.ui.discovered.LabelDetailAct
import com.priveria.weipa.ui.discovered.model.DiscoverRecommendModel
import com.priveria.weipa.utils.NumberFormatUtils
import com.priveria.weipa.widget.LabelHeaderLayout

/**
 * Both lookups below use ids from com.hj.chen.lao0713.R while the layout comes from
 * com.priveria.weipa.R, so item_view_label must hold views with those ids.
 */
class LabelTagProvider : QuickItemBinder<LabelTagInfoModel>() {

    init {
        // 注册可点击的根布局
        addChildClickViewIds(R.id.labelRootView)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_view_label
    }

    override fun convert(holder: BaseViewHolder, data: LabelTagInfoModel) {
        val tvTitle = holder.getView<TextView>(com.hj.chen.lao0713.R.id.tvTitle)
        val tvDescribe = holder.getView<TextView>(com.hj.chen.lao0713.R.id.tvDescribe)
        val ivImage = holder.getView<LabelHeaderLayout>(com.hj.chen.lao0713.R.id.ivImage)
        tvTitle.text = data.title
        val cover = data.cover
        ivImage.setHeaderIcons(cover)
        // formatCount takes a string, so the numeric counts are converted first; the resulting
        // line shows participants, then plays, separated by a middle dot.
        val count = NumberFormatUtils.formatCount(data.join.toString())
        val playCount = NumberFormatUtils.formatCount(data.play.toString())
        tvDescribe.text = "${count}人参与 · ${playCount}次播放"
    }

    override fun onChildClick(holder: BaseViewHolder, view: View, data: LabelTagInfoModel, position: Int) {
        super.onChildClick(holder, view, data, position)
        // Only the title and id are copied into the new item; its other fields keep their
        // defaults.
        val item = DiscoverRecommendModel.DataBean()
        item.keys_title = data.title
        item.key_id = data.id
        LabelDetailAct.start(context, item)
    }
}
