/*
 * Binds a LabelTagInfoModel into item_view_profile_like_label on each update. initView is empty,
 * so every bind looks its views up again.
 */
package com.priveria.weipa.ui.mine.widget

import android.content.Context
import android.widget.TextView
import com.hj.chen.lao0713.R
import com.priveria.framework.base.BaseView
import com.priveria.weipa.model.LabelTagInfoModel
import com.priveria.weipa.utils.NumberFormatUtils
import com.priveria.weipa.widget.LabelHeaderLayout

/**
 * One collected label: its cover icons, its title and the line "<join>人参与 · <play>次播放".
 */
class ProfileLikeLabelItemView(context: Context) : BaseView<LabelTagInfoModel>(context) {

    override fun getViewRes(): Int = R.layout.item_view_profile_like_label

    override fun initView() {
    }

    override fun update() {
        // Without data, the views keep whatever they showed last.
        val label = data ?: return
        // A null cover list is passed on as an empty list, never as null.
        findViewById<LabelHeaderLayout>(R.id.labelHeaderLayout)?.setHeaderIcons(label.cover ?: emptyList())
        findViewById<TextView>(R.id.tvTitle)?.text = label.title
        // Both counts are turned into strings before formatCount shortens them.
        val join = NumberFormatUtils.formatCount(label.join.toString())
        val play = NumberFormatUtils.formatCount(label.play.toString())
        findViewById<TextView>(R.id.tvDetail)?.text = "${join}人参与 · ${play}次播放"
    }
}
