/*
 * Lists topics with title, raw post count, a follow label flipped by isFollow, and cover image.
 * The showType chosen at construction decides, once per view holder, whether the follow button
 * shows and the cover is resized; follow taps reach the child-click listener.
 */
package com.priveria.weipa.adapter

import android.widget.ImageView
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.weipa.R
import com.priveria.weipa.expand.dpToPx
import com.priveria.weipa.expand.loadUrl
import com.priveria.weipa.model.CommunityBean
import com.noober.background.view.BLConstraintLayout

class TopicSimpleAdapter(
    private val showType: Int = 0
) :
    BaseQuickAdapter<CommunityBean.PostsTypeInfoBean, BaseViewHolder>(R.layout.item_topic) {

    init {
        addChildClickViewIds(R.id.followView)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Only showType 1 changes the layout: the follow button is made visible and the cover
        // layout gets match-parent width and a 100 dp height; any other value keeps the layout's
        // own settings.
        if (showType == 1) {
            viewHolder.setGone(R.id.followView, false)
            val coverLayout = viewHolder.getView<BLConstraintLayout>(R.id.coverLayout)
            coverLayout.layoutParams = LinearLayout.LayoutParams(-1, 100.dpToPx())
        }
    }

    override fun convert(holder: BaseViewHolder, item: CommunityBean.PostsTypeInfoBean) {
        holder.setText(R.id.titleView, item.title)
            .setText(R.id.countView, "${item.postsCount}个帖子")
            .setText(R.id.followView, if (item.isFollow) "取消关注" else "关注")

        holder.getView<ImageView>(R.id.coverView).loadUrl(item.cover)
    }
}
