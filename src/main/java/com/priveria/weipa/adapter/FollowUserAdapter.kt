/*
 * Binds each UserBean row of a follow list: nickname, a points label built from score, avatar, and
 * a follow button whose text flips between 取消关注 and 关注 on isFollow.
 */
package com.priveria.weipa.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.weipa.R
import com.priveria.weipa.expand.loadImage
import com.priveria.weipa.ui.download.model.UserBean

/**
 * 关注用户
 */
class FollowUserAdapter : BaseQuickAdapter<UserBean, BaseViewHolder>(R.layout.item_follow_user) {
    init {
        // Taps on the follow button and the avatar reach the adapter's child-click listener, so
        // the host screen decides what each does.
        addChildClickViewIds(R.id.followView, R.id.avatarView)
    }

    override fun convert(holder: BaseViewHolder, item: UserBean) {
        holder.setText(R.id.nameView, item.nick)
            .setText(R.id.timeView, "积分:${item.score}")
            .setText(R.id.followView, if (item.isFollow) "取消关注" else "关注")
        holder.getView<ImageView>(R.id.avatarView).loadImage(item.cover, 26)
    }
}
