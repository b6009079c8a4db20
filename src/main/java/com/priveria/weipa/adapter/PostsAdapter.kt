/*
 * Renders community posts: author name with up and VIP icons, avatar, counts, title, an optional
 * topic tag and up to three thumbnails. Per-holder setup happens once in onItemViewHolderCreated,
 * while convert rewrites every field on each bind so recycled rows keep no stale values. Avatar,
 * follow and topic taps reach the child-click listener, and showFollow, fixed at construction,
 * hides the follow button for the whole list.
 */
package com.priveria.weipa.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.weipa.R
import com.priveria.weipa.expand.loadImage
import com.priveria.weipa.expand.setDrawables
import com.priveria.weipa.model.CommunityBean
import com.priveria.weipa.utils.IconManager
import com.priveria.weipa.utils.TextViewStateUtils

class PostsAdapter(
    private val showFollow: Boolean = true
) :
    BaseQuickAdapter<CommunityBean, BaseViewHolder>(R.layout.item_posts) {

    init {
        addChildClickViewIds(R.id.avatarView, R.id.followView, R.id.topicView)
    }

    /**
     * Runs once per created holder, so the heart drawable on the praise view is set here rather
     * than on every bind.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val textView = viewHolder.getView<TextView>(R.id.praiseView)
        textView.setDrawables(R.drawable.icon_video_detail_heart, 0, 0, 0, R.color.color_193_193_193, 16)
    }

    override fun convert(holder: BaseViewHolder, item: CommunityBean) {
        val followView = holder.getView<TextView>(R.id.followView)
        val timeView = holder.getView<TextView>(R.id.timeView)
        val nameView = holder.getView<TextView>(R.id.nameView)
        val imageOne = holder.getView<ImageView>(R.id.imageOne)
        val imageTwo = holder.getView<ImageView>(R.id.imageTwo)
        val imageThree = holder.getView<ImageView>(R.id.imageThree)
        holder.setText(R.id.nameView, item.userInfo?.nick)
            .setText(R.id.watchView, item.lookString)
            .setText(R.id.commentView, item.commentString)
            .setText(R.id.contentView, item.title)
            .setText(R.id.praiseView, item.likeString)
            .setText(R.id.surplusView, item.surplus.toString())
            .setGone(R.id.followView, !showFollow)
            .setGone(R.id.surplusView, item.images.size < 4)
            .setGone(R.id.topicView, item.postsTypeInfo == null)
            .also {
                timeView.text = item.timeString
                nameView.setDrawables(0, 0, IconManager.instance.getUpIcon(item.userInfo?.up_type))
                timeView.setDrawables(IconManager.instance.getVipIcon(item.userInfo?.rank_type), 0, 0, 0, 0, 44, 11)
                // Topic text is set only when topic info exists; otherwise the topic view was
                // hidden just above.
                if (item.postsTypeInfo != null)
                    it.setText(R.id.topicView, "#${item.postsTypeInfo!!.title}")
            }

        holder.getView<ImageView>(R.id.avatarView).loadImage(item.userInfo?.avatar, 26)
        TextViewStateUtils.setFollowState(followView, item.isRelation)
        val isGone = item.images.isEmpty()
        holder.setGone(R.id.imageOne, isGone)
            .setGone(R.id.imageTwo, isGone)
            .setGone(R.id.imageThree, isGone)
        // With images present, the first thumbnail is visible and the others start INVISIBLE,
        // keeping their space: 2 images show one and two and leave three as a blank slot, while 3
        // or more show all three.
        if (!isGone) {
            imageOne.visibility = View.VISIBLE
            imageTwo.visibility = View.INVISIBLE
            imageThree.visibility = View.INVISIBLE
            if (item.images.size >= 3) {
                imageTwo.visibility = View.VISIBLE
                imageThree.visibility = View.VISIBLE
            } else if (item.images.size >= 2) {
                imageTwo.visibility = View.VISIBLE
            }
            imageOne.loadImage(item.oneUrl, 5)
            imageTwo.loadImage(item.twoUrl, 5)
            imageThree.loadImage(item.threeUrl, 5)
        }
    }
}
