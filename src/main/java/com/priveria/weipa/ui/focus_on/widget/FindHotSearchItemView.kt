/*
 * Shows one hot search entry as its index and title on a single line.
 */
package com.priveria.weipa.ui.focus_on.widget

import android.content.Context
import android.widget.TextView
import com.priveria.framework.base.BaseView
import com.priveria.weipa.R
import com.priveria.weipa.model.SearchIndexModel

/**
 * 发现页热门搜索项视图
 * 功能：显示热门搜索条目，包括序号和标题
 */
class FindHotSearchItemView(context: Context) : BaseView<SearchIndexModel.HotBean>(context) {
    override fun getViewRes(): Int {
        // 设置布局资源
        return R.layout.item_view_find_hot_search
    }

    override fun initView() {
        // 初始化视图，暂无需要特殊处理
    }

    /**
     * The text is rebuilt on every update; for example, index 3 and title "news" give "3.news".
     */
    override fun update() {
        // 设置热门搜索项的序号和标题
        findViewById<TextView>(R.id.tvContent).text = "${data.index}." + data.title
    }
}
