/*
 * Binds a top-level comment row. The node is cast to CommentNode, and its comment's user avatar,
 * nickname, time text and message fill the row's views.
 */
package com.priveria.weipa.community.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.weipa.R
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.ui.tantan.model.CommentNode

/**
 * 一级评论设计 1 级评论需要头像 昵称 和时间等信息
 */
class FirstLevelCommentProvider : BaseNodeProvider() {

    /**
     * Must equal the value CommunityCommentAdapter.getItemType returns for CommentNode, or those
     * nodes would not be routed to this provider.
     */
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.item_view_community_comment


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: BaseNode) {

        // The cast throws for any other node type. It holds because only CommentNode is given view
        // type 1.
        val model = item as CommentNode

        val comment = model.comment
        val ivAvatar = holder.getView<ImageView>(com.hj.chen.lao0713.R.id.ivAvatar)
        val tvNickname = holder.getView<TextView>(com.hj.chen.lao0713.R.id.tvNickname)
        val tvTime = holder.getView<TextView>(com.hj.chen.lao0713.R.id.tvTime)

        val tvComment = holder.getView<TextView>(R.id.tvComment)

        val clContainer = holder.getView<ConstraintLayout>(R.id.clContainer)

        ImageLoadUtils.loadCircleImage(context, comment.user.avatar, ivAvatar)
        // Every bind overwrites the avatar and all three texts, so a recycled row keeps nothing
        // from an earlier comment.
        tvNickname.text = comment.user.nickname
        tvTime.text = comment.timeString
        tvComment.text = comment.commentMsg


    }

}
