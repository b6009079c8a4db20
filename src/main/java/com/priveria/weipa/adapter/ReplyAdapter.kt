/*
 * Lists the replies to a comment, each shown as the replier's nick followed by " 回复:" and then the
 * reply text.
 */
package com.priveria.weipa.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.weipa.R
import com.priveria.weipa.model.CommentBean

class ReplyAdapter(data: ArrayList<CommentBean>) :
    BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.item_comment_replay, data) {

    override fun convert(holder: BaseViewHolder, item: CommentBean) {
        holder.setText(com.hj.chen.lao0713.R.id.nameView, item.userInfo.nick + " 回复:").setText(R.id.contentView, item.commentMsg)
    }
}
