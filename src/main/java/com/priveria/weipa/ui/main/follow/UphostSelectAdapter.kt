/*
 * Draws a selectable uploader chip. Each bind restyles the row background, avatar border and label
 * color from isSelected, then sets the nickname and loads the avatar. Both branches touch the same
 * views, so a recycled row does not keep the previous item's highlight.
 */
package com.priveria.weipa.ui.main.follow

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.monter.scrollpiker.piker.DensityUtils
import com.priveria.weipa.R
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.UphostListBean
import com.priveria.weipa.widget.CircleImageView

class UphostSelectAdapter : BaseQuickAdapter<UphostListBean, BaseViewHolder>(R.layout.item_follow_list) {

    override fun convert(holder: BaseViewHolder, item: UphostListBean) {
        if (item.isSelected) {
            val colorToAdd: Int = ContextCompat.getColor(context, R.color.color_F52C55)
            holder.setBackgroundResource(R.id.item_root, R.drawable.shape_fellow_selected)
            val ivAvatar  = holder.getView<CircleImageView>(R.id.ivAvatar)
            ivAvatar.setBorderColor(colorToAdd)
            // The 2 dp width is converted to pixels through DensityUtils before it reaches the
            // avatar view.
            ivAvatar.setBorderWidth(DensityUtils.dp2px(2))
            holder.getView<TextView>(R.id.tvLabel).setTextColor(colorToAdd)
        } else {
            holder.setBackgroundResource(R.id.item_root, R.drawable.shape_fellow_unselected)
            // A zero width hides the border instead of recoloring it, so this branch leaves the
            // border color untouched.
            holder.getView<CircleImageView>(R.id.ivAvatar).setBorderWidth(0)
            holder.getView<TextView>(R.id.tvLabel).setTextColor(ContextCompat.getColor(context, R.color.color_camera_gray_bg))
        }
        holder.setText(R.id.tvLabel, item.nick)
        ImageLoadUtils.loadCircleImage(context.applicationContext, item.avatar, holder.getView(R.id.ivAvatar))
    }


}
