/*
 * Adapts a list of FeedbackReplyBotModel entries into rows, each a
 * FeedbackReceiveBootChildItemView that shows its entry and reports taps to the base adapter's
 * listener.
 */
package com.priveria.weipa.ui.feedback.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.priveria.baseadapter.RecyclerListAdapter
import com.priveria.weipa.model.FeedbackReplyBotModel
import com.priveria.weipa.ui.feedback.widget.FeedbackReceiveBootChildItemView

class ReplyBotAdapter(context: Context) : RecyclerListAdapter<FeedbackReplyBotModel>(context) {
    override fun createItemView(context: Context, viewType: Int, parent: ViewGroup?): View {
        return FeedbackReceiveBootChildItemView(context)
    }

    override fun onBindView(itemView: View?, position: Int, itemData: FeedbackReplyBotModel) {
        if (itemView is FeedbackReceiveBootChildItemView) {
            itemView.setData(itemData)
            // The position is the one captured when this row was bound, and the two other
            // arguments are always -1 here.
            itemView.setOnClickListener { listener.onItemClick(position, -1, -1) }
        }
    }

}
