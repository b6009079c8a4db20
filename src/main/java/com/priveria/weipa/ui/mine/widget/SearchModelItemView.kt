/*
 * Binds only the module title into tvSearchTitle; nothing in this view binds the keywords.
 */
package com.priveria.weipa.ui.mine.widget

import android.content.Context
import android.widget.TextView
import com.hj.chen.lao0713.R
import com.priveria.framework.base.BaseView
import com.priveria.weipa.model.VideoInfo2

/**
 * The search module row of a video list: its title above the module's keywords.
 */
class SearchModelItemView(context: Context) : BaseView<VideoInfo2>(context) {

    override fun getViewRes(): Int = R.layout.item_view_search_model

    override fun initView() {
    }

    override fun update() {
        // A null VideoInfo2 or a null title leaves tvSearchTitle empty.
        findViewById<TextView>(R.id.tvSearchTitle)?.text = data?.title
    }
}
