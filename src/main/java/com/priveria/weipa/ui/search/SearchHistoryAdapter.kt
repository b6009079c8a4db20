/*
 * Renders each SearchHistory as a row showing its key. It registers the delete icon and the title
 * as child-click targets, so the listener SearchAct sets receives taps on either one.
 */
package com.priveria.weipa.ui.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.weipa.R
import com.priveria.weipa.model.SearchHistory

class SearchHistoryAdapter : BaseQuickAdapter<SearchHistory, BaseViewHolder>(R.layout.item_search_history) {
    init {
        addChildClickViewIds(com.hj.chen.lao0713.R.id.iv_delete, com.hj.chen.lao0713.R.id.tvTitle)
    }

    override fun convert(holder: BaseViewHolder, item: SearchHistory) {
        holder.setText(com.hj.chen.lao0713.R.id.tvTitle, item.key)
    }
}
