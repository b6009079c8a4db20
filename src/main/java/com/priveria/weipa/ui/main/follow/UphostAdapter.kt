/*
 * Fills uploader rows the same way as FollowedUphostAdapter, but picks the status button's text
 * and background from each item's relation flag.
 */
package com.priveria.weipa.ui.main.follow

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.weipa.R
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.UphostListBean
import com.priveria.weipa.utils.NumberFormatUtils
import android.widget.TextView

class UphostAdapter : BaseQuickAdapter<UphostListBean, BaseViewHolder>(R.layout.item_follow_uphost) {

    init {
        // Status button and avatar taps are reported through the child click listener, separately
        // from row clicks.
        addChildClickViewIds(R.id.tv_follow_status, R.id.ivAvatar)
    }

    override fun convert(holder: BaseViewHolder, item: UphostListBean) {
        ImageLoadUtils.loadCircleImage(context.applicationContext, item.avatar, holder.getView(R.id.ivAvatar))
        holder.setText(R.id.tvNickname, item.nick)
        holder.setText(R.id.tvFans, "粉丝：" + NumberFormatUtils.formatCount(item.fans.toString()))
        holder.setText(R.id.tvWorks, "作品：" + item.video_sum)
        val followTxt: String
        // Only a value of exactly 1 counts as followed. Zero or any other value gets the follow
        // text and the other background.
        if (item.is_relation == 1) {
            followTxt = "已关注"
            holder.getView<TextView>(R.id.tv_follow_status).setBackgroundResource(R.drawable.shape_33_36_49_r3)
        } else {
            followTxt = "关注"
            holder.getView<TextView>(R.id.tv_follow_status).setBackgroundResource(R.drawable.shape_245_44_85_r3)
        }
        // Set after the branch, so the button always ends up with one of the two strings.
        holder.setText(R.id.tv_follow_status, followTxt)
        holder.setText(R.id.tvLabelType, item.type_text)
    }
}
