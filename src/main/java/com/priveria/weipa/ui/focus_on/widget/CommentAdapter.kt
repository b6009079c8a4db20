/*
 * Binds comment rows inside a multi-type adapter: convert fills in a circular avatar, the user's
 * nick, the comment text and its preformatted time string from each CommentsDataBean.
 */
package com.priveria.weipa.ui.focus_on.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.weipa.R
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.CommentsDataBean

class CommentAdapter : QuickItemBinder<CommentsDataBean>() {

    init {
        // Registering these ids makes the owning adapter send taps on the avatar and on the user
        // name to onChildClick instead of the row's onClick.
        addChildClickViewIds(R.id.ivUserHeader)
        addChildClickViewIds(com.hj.chen.lao0713.R.id.tvUserName)
    }

    override fun getLayoutId(): Int = R.layout.item_view_comments

    override fun convert(holder: BaseViewHolder, data: CommentsDataBean) {
        val ivUserHeader = holder.getView<ImageView>(R.id.ivUserHeader)
        val tvUserName = holder.getView<TextView>(com.hj.chen.lao0713.R.id.tvUserName)
        val tvContent = holder.getView<TextView>(com.hj.chen.lao0713.R.id.tvContent)
        val tvTime = holder.getView<TextView>(com.hj.chen.lao0713.R.id.tvTime)
        ImageLoadUtils.loadCircleImage(context,data.user_info.avatar,ivUserHeader)
        tvUserName.text = data.user_info.nick
        tvContent.text = data.comment_msg
        tvTime.text = data.time_string
    }

    override fun onChildClick(
        holder: BaseViewHolder,
        view: View,
        data: CommentsDataBean,
        position: Int
    ) {
        // There is no handling of its own here, so the child click is left to the base binder.
        super.onChildClick(holder, view, data, position)
    }
}
