/*
 * Binds CommentBean items into the item_comment layout: nick, avatar, message, time with a VIP
 * icon, and a nested list of replies driven by ReplyAdapter. Clicks on the reply and praise views
 * go to the adapter's child-click listener, and further pages arrive through the load-more module.
 */
package com.priveria.weipa.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.weipa.R
import com.priveria.weipa.expand.loadRoundImage
import com.priveria.weipa.expand.setDrawables
import com.priveria.weipa.model.CommentBean
import com.priveria.weipa.utils.IconManager

class CommentAdapter : BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.item_comment),
    LoadMoreModule {

    init {
        // Load-more does not trigger when the items fail to fill the screen, for example a first
        // page of two comments.
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        addChildClickViewIds(R.id.replyView, R.id.commentPraiseView)
    }

    override fun convert(holder: BaseViewHolder, item: CommentBean) {
        val replayView = holder.getView<RecyclerView>(R.id.replyListView)
        val timeView = holder.getView<TextView>(R.id.timeView)
        timeView.text = item.timeString
        // The VIP icon is picked from the comment's vipLevel and set as a drawable on the time
        // text.
        timeView.setDrawables(IconManager.instance.getVipIcon(item.vipLevel))
        holder.setText(com.hj.chen.lao0713.R.id.nameView, item.userInfo.nick)
            .setText(R.id.contentView, item.commentMsg)
            .setText(R.id.commentPraiseView, item.commentStatus.toString())

        holder.getView<ImageView>(com.hj.chen.lao0713.R.id.avatarView).loadRoundImage(item.userInfo.avatar, 33)

        val replayList = item.replayList
        // Visibility is set in both branches because holders are recycled; otherwise a reply list
        // left visible from an earlier comment would keep showing. A new ReplyAdapter is created
        // on every bind.
        if (replayList == null || replayList.isEmpty()) {
            replayView.visibility = View.GONE
        } else {
            replayView.visibility = View.VISIBLE
            replayView.adapter = ReplyAdapter(replayList)
        }
    }
}
