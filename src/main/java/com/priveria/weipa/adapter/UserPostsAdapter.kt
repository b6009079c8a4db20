/*
 * Renders a user's own posts: time, title, optional topic tag, one line of counts, and a nested
 * RecyclerView of images fed by a new ImageListAdapter on every bind.
 */
package com.priveria.weipa.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.weipa.R
import com.priveria.weipa.expand.formatCount
import com.priveria.weipa.model.CommunityBean
import com.priveria.weipa.widget.SpacingItemDecoration

class UserPostsAdapter : BaseQuickAdapter<CommunityBean, BaseViewHolder>(R.layout.item_user_posts) {

    override fun convert(holder: BaseViewHolder, item: CommunityBean) {
        // The layout position is read at bind time and captured by the image click listener below.
        val position = holder.layoutPosition
        val imagesView = holder.getView<RecyclerView>(R.id.recyclerView)
        holder.setText(R.id.timeView, item.timeString)
            .setText(R.id.titleView, item.title)
            .setText(R.id.surplusView, item.surplus.toString())
            .setGone(R.id.surplusView, item.images.size < 4)
            .setGone(R.id.topicView, item.postsTypeInfo == null)
            .setText(R.id.countView, "${item.commentCount.formatCount()}条评论 | ${item.look.formatCount()}浏览 | ${item.like.formatCount()}点赞")
            .also {
                if (item.postsTypeInfo != null)
                    it.setText(R.id.topicView, "#${item.postsTypeInfo!!.title}")
            }
        // The spacing decoration is attached only the first time, so later
        // binds don't stack more decorations onto the same list.
        val imagesAdapter = ImageListAdapter(item.getImages())
        // a click on an image is handled like a click on the post itself
        imagesAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            super.setOnItemClick(view, position)
        }
        imagesView.adapter = imagesAdapter
        if (imagesView.itemDecorationCount == 0) {
            imagesView.addItemDecoration(SpacingItemDecoration(7))
        }
    }
}
