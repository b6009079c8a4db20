/*
 * Shows each topic as its title prefixed with a # sign, so a topic titled Travel renders as
 * #Travel.
 */
package com.priveria.weipa.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.weipa.R
import com.priveria.weipa.model.CommunityBean

class TopicTitleAdapter :
    BaseQuickAdapter<CommunityBean.PostsTypeInfoBean, BaseViewHolder>(R.layout.item_postings_topic2) {

    override fun convert(holder: BaseViewHolder, item: CommunityBean.PostsTypeInfoBean) {
        holder.setText(R.id.titleView, "#${item.title}")
    }
}
