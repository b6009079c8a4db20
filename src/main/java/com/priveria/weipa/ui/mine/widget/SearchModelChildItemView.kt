/*
 * Shows one search keyword: update writes the bound Keyword's text into tvTitle and does nothing
 * else.
 */
package com.priveria.weipa.ui.mine.widget

import android.content.Context
import android.widget.TextView
import com.hj.chen.lao0713.R
import com.priveria.framework.base.BaseView
import com.priveria.weipa.model.VideoInfo2

/**
 * One keyword chip of a search module (the layout's root is the chip's TextView);
 * SearchKeywordAdapter handles the tap.
 */
class SearchModelChildItemView(context: Context) : BaseView<VideoInfo2.Keyword?>(context) {

    override fun getViewRes(): Int = R.layout.item_view_search_model_child

    override fun initView() {
    }

    override fun update() {
        // The looked-up view is used directly, so the layout must contain tvTitle. A null Keyword
        // sets null text, which leaves the chip empty.
        findViewById<TextView>(R.id.tvTitle).text = data?.keyword
    }
}
