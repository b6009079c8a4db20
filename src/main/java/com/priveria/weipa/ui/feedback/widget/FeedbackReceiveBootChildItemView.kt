/*
 * Shows one reply-bot suggestion row by putting the model's title into tvTips, and it sets up no
 * listeners of its own.
 */
package com.priveria.weipa.ui.feedback.widget

import android.content.Context
import android.widget.TextView
import com.priveria.framework.base.BaseView
import com.priveria.weipa.R
import com.priveria.weipa.model.FeedbackReplyBotModel

class FeedbackReceiveBootChildItemView(context: Context) :
    BaseView<FeedbackReplyBotModel>(context) {

    override fun initView() {
    }

    override fun update() {
        findViewById<TextView>(R.id.tvTips).text = data.title
    }

    override fun getViewRes(): Int {
        return R.layout.item_view_feed_back_boot_child
    }
}
