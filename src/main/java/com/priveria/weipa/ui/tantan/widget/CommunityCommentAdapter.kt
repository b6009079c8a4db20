/*
 * Binds one Comment2 to a comment row in a binder-based list: the author's avatar is loaded as a
 * circle, and the nickname, time string and message are set as text.
 */
package com.priveria.weipa.ui.tantan.widget

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hj.chen.lao0713.R
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.ui.tantan.model.Comment2

class CommunityCommentAdapter :QuickItemBinder<Comment2>(){
    override fun convert(holder: BaseViewHolder, data: Comment2) {
        val ivAvatar:ImageView     = holder.getView(R.id.ivAvatar)
        val tvNickname:TextView     = holder.getView(R.id.tvNickname)
        val tvTime:TextView     = holder.getView(R.id.tvTime)
        // This id comes from com.priveria.weipa.R, while the other three come from
        // com.hj.chen.lao0713.R.
        val tvComment:TextView     = holder.getView(com.priveria.weipa.R.id.tvComment)
        ImageLoadUtils.loadCircleImage(context,data.user.avatar,ivAvatar)

        tvNickname.setText(data.user.nickname)
        tvTime.setText(data.timeString)
        tvComment.setText(data.commentMsg)
    }

    override fun getLayoutId(): Int =  com.priveria.weipa.R.layout.item_view_community_comment
}
