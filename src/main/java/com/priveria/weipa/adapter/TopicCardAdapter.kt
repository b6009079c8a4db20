/*
 * Binds topic cards: the title prefixed with #, the cover image, and post, view and follow counts
 * shown as labels.
 */
package com.priveria.weipa.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.weipa.R
import com.priveria.weipa.expand.formatCount
import com.priveria.weipa.expand.loadImage
import com.priveria.weipa.model.CommunityBean

class TopicCardAdapter :
    BaseQuickAdapter<CommunityBean.PostsTypeInfoBean, BaseViewHolder>(R.layout.item_postings_topic) {

    override fun convert(holder: BaseViewHolder, item: CommunityBean.PostsTypeInfoBean) {
        // Each count goes through formatCount before its suffix is appended, so a label holds the
        // formatted number followed by 个帖子, 次浏览 or 个关注.
        holder.setText(R.id.titleView, "#${item.title}")
            .setText(R.id.postsView, "${item.postsCount.formatCount()}个帖子")
            .setText(R.id.watchView, "${item.totalLook.formatCount()}次浏览")
            .setText(R.id.followView, "${item.totalFollow.formatCount()}个关注")

        holder.getView<ImageView>(R.id.coverView).loadImage(item.cover, 33)
    }
}
