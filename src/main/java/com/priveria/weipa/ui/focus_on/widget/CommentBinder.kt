/*
 * Binds each CommentsDataBean into item_view_comments. The avatar is loaded as a circle, and the
 * nickname, message and time text are set as given.
 */
package com.priveria.weipa.ui.focus_on.widget

import android.widget.ImageView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hj.chen.lao0713.R
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.CommentsDataBean

/**
 * One comment of the discussion zone: the author's round avatar and nickname, the message and
 * its time text.
 */
class CommentBinder : QuickItemBinder<CommentsDataBean>() {

    override fun getLayoutId(): Int = R.layout.item_view_comments

    override fun convert(holder: BaseViewHolder, data: CommentsDataBean) {
        // user_info may be null; the avatar and nickname are then passed on as null.
        ImageLoadUtils.loadCircleImage(context, data.user_info?.avatar, holder.getView<ImageView>(R.id.ivUserHeader))
        holder.setText(R.id.tvUserName, data.user_info?.nick)
        holder.setText(R.id.tvContent, data.comment_msg)
        holder.setText(R.id.tvTime, data.time_string)
    }
}
