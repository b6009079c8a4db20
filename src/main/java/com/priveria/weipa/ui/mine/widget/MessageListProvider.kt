/*
 * Renders one conversation row of the message list and routes taps on it. talk_id tells three
 * kinds apart: system notices, feedback to the official service, and private chats with another
 * user. The kind picks the avatar, the fallback text and the screen opened on tap, and private
 * chats also require the current user to be a VIP.
 */
package com.priveria.weipa.ui.mine.widget

import com.priveria.weipa.utils.getUserInfo
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hj.chen.lao0713.R
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.MessageListItem
import com.priveria.weipa.ui.feedback.ChatMessageActivity
import com.priveria.weipa.ui.feedback.FeedbackReplyActivity
import com.priveria.weipa.utils.AppHelper

class MessageListProvider : QuickItemBinder<MessageListItem>() {

    override fun getLayoutId(): Int {
        return com.priveria.weipa.R.layout.item_view_my_message_list
    }

    override fun convert(holder: BaseViewHolder, data: MessageListItem) {
        // R here is com.hj.chen.lao0713.R; the layout and tvUnRead use com.priveria.weipa.R.
        val ivAvatar = holder.getView<ImageView>(R.id.ivAvatar)
        val tvNickname = holder.getView<TextView>(R.id.tvNickname)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        val tvUnRead = holder.getView<TextView>(com.priveria.weipa.R.id.tvUnRead)

        // Notice and feedback rows show bundled drawables; only private chats load the other
        // user's avatar URL.
        if (data.talk_id == MessageListItem.NOTICE) {
            ImageLoadUtils.loadResCircle(context,com.priveria.weipa.R.drawable.message_system_msg, ivAvatar)
        } else if (data.talk_id == MessageListItem.FEEDBACK) {
            ImageLoadUtils.loadResCircle(context, com.priveria.weipa.R.drawable.message_offical_cs,ivAvatar)
        } else {
            ImageLoadUtils.loadCircleImage(context, data.user_avatar, ivAvatar)
        }
        tvNickname.text = data.user_nick
        tvTime.text = data.time

        // An image message shows the placeholder first, even in a feedback row; otherwise a
        // feedback row with null or empty content shows a default greeting instead of a blank
        // line.
        if (data.msg_type=="image") {
            tvContent.text = "[图片]"
        } else if (data.talk_id == MessageListItem.FEEDBACK) {
            tvContent.text = if (TextUtils.isEmpty(data.msg_content)) {
                "您好，请问有什么可以帮您？"
            } else {
                data.msg_content
            }
        } else {
            tvContent.text = data.msg_content
        }

        // The unread marker shows only when is_reply equals 0; any other value hides it.
        tvUnRead.visibility = if (data.is_reply == 0) View.VISIBLE else View.GONE
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: MessageListItem, position: Int) {
        super.onClick(holder, view, data, position)
        // The self check runs before the kind checks, so a row whose user_code matches the current
        // user only shows a toast, whatever its talk_id.
        if (getUserInfo().code == data.user_code) {
            ToastUtils.showShort("不能私信自己呢")
        } else if (data.talk_id == MessageListItem.FEEDBACK) {
            FeedbackReplyActivity.start(context as Activity, "normal")
        } else if (data.talk_id == MessageListItem.NOTICE) {
            val activity = context as Activity
            FeedbackReplyActivity.start(activity, "notice")
        } else {
            // Only is_vip equal to "y" opens the chat; any other value brings up the VIP dialog,
            // which needs the context to be a FragmentActivity.
            if (getUserInfo().is_vip == "y") {
                ChatMessageActivity.start(context, data.user_code, data.user_nick, data.user_avatar)
            } else {
                AppHelper.showVipDialog("会员用户才能发私信呢", context, (context as FragmentActivity).supportFragmentManager)
            }
        }
    }
}
