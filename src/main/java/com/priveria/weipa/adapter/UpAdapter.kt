/*
 * Binds each UpBean row with nickname, post and video counts, avatar, and a follow RadioButton
 * whose selected state follows the relation flag; taps on that button reach the child-click
 * listener.
 */
package com.priveria.weipa.adapter

import android.widget.ImageView
import android.widget.RadioButton

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.weipa.R
import com.priveria.weipa.expand.loadImage
import com.priveria.weipa.model.UpBean

/**
 * 主播
 */
class UpAdapter : BaseQuickAdapter<UpBean, BaseViewHolder>(R.layout.item_up) {

    init {
        addChildClickViewIds(R.id.followView)
    }

    override fun convert(holder: BaseViewHolder, item: UpBean) {
        holder.setText(R.id.nameView, item.nick)
            .setText(R.id.post_count, "帖子 ${item.postCount}")
            .setText(R.id.video_count, "视频 ${item.videoCount}")
        holder.getView<ImageView>(R.id.avatarView).loadImage(item.avatar, 33)
        // Only isRelation equal to 1 selects the button; 0 or any other value leaves it
        // unselected.
        holder.getView<RadioButton>(R.id.followView).isSelected = item.isRelation == 1
    }
}
