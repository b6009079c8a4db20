/*
 * Binds a second-level row for a MoreCommentsNode, which is either a collapsed "show more replies"
 * line or a single reply. When isHaveMoreView is set, the reply layout is hidden and only the
 * expand text shows. Otherwise the reply's user avatar, nickname, time and message fill the views.
 */
package com.priveria.weipa.community.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.weipa.R
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.ui.tantan.model.MoreCommentsNode

class SecondLevelCommentProvider : BaseNodeProvider() {

    /**
     * Matches the type CommunityCommentAdapter gives every node that is not a CommentNode.
     */
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.item_view_community_comment_second


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: BaseNode) {


        val model = item as MoreCommentsNode
        val comment = model.comment

        val clContainer = holder.getView<ConstraintLayout>(R.id.clContainer)
        val tvMoreView = holder.getView<TextView>(R.id.tvMoreView)

        // Both branches set both visibilities, because a recycled holder may last have shown the
        // other kind of row.
        if (item.isHaveMoreView) {
            clContainer.visibility = View.GONE
            tvMoreView.visibility = View.VISIBLE
            // The count comes from the hidden replies; for example, three hidden replies give "——
            // 展开3条回复".
            tvMoreView.text = "—— 展开${item.hideCommentList.size}条回复"
        } else {

            clContainer.visibility = View.VISIBLE
            tvMoreView.visibility = View.GONE

            val ivAvatar = holder.getView<ImageView>(com.hj.chen.lao0713.R.id.ivAvatar)
            val tvNickname = holder.getView<TextView>(com.hj.chen.lao0713.R.id.tvNickname)
            val tvTime = holder.getView<TextView>(com.hj.chen.lao0713.R.id.tvTime)

            val tvComment = holder.getView<TextView>(R.id.tvComment)
            ImageLoadUtils.loadCircleImage(context, comment.user.avatar, ivAvatar)
            tvNickname.text = comment.user.nickname
            tvTime.text = comment.timeString
            tvComment.text = comment.commentMsg

        }

    }

}
