/*
 * Binds each CommentModel to an item_video_comment row. It loads the commenter's avatar as a
 * circle, fills the nickname, created_at and comment text, and then puts a rank badge on the time
 * label, picked by IconManager from user_info.rank_type.
 */
package com.priveria.weipa.ui.focus_on.activity

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.weipa.R
import com.priveria.weipa.expand.setDrawables
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.CommentModel
import com.priveria.weipa.utils.IconManager

class CommentAdapter : BaseQuickAdapter<CommentModel, BaseViewHolder>(R.layout.item_video_comment) {

    override fun convert(holder: BaseViewHolder, item: CommentModel) {
        ImageLoadUtils.loadCircleImage(
            context,
            item.user_info.avatar,
            holder.getView<ImageView>(com.hj.chen.lao0713.R.id.iv_avatar)
        )

        holder.setText(
            com.hj.chen.lao0713.R.id.tvNickname,
            item.user_info.nick
        )

        holder.setText(
            R.id.tvPlaceAndTime,
            item.created_at
        )

        holder.setText(
            com.hj.chen.lao0713.R.id.tvContent,
            item.comment_msg
        )

        // The badge is drawn at 34 by 11 dp on the same TextView that shows created_at.
        holder.getView<TextView>(R.id.tvPlaceAndTime).setDrawables(
            IconManager.instance.getVipIcon(item.user_info.rank_type),
            sizeDp = 34,
            heightDp = 11
        )
    }
}
