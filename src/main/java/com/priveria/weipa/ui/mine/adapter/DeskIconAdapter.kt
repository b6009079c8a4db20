/*
 * Binds each AppDetailData to a desk-icon grid cell: the name goes into the label, the icon is
 * loaded with rounded corners, and the selected flag switches a background highlight and the label
 * color.
 */
package com.priveria.weipa.ui.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.weipa.R
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.ui.mine.model.AppDetailData

class DeskIconAdapter(
    data: MutableList<AppDetailData>?
) : BaseQuickAdapter<AppDetailData, BaseViewHolder>(R.layout.item_view_desk_icon, data) {

    override fun convert(holder: BaseViewHolder, item: AppDetailData) {
        with(item) {
            holder.setText(com.hj.chen.lao0713.R.id.tvLabel, name)
            // The 15dp radius is converted to pixels, so the corner rounding scales with screen
            // density.
            ImageLoadUtils.loadRoundedResWithRadius(
                context.applicationContext,
                icon,
                holder.getView<ImageView>(R.id.ivIcon),
                ConvertUtils.dp2px(15.0f)
            )

            // Both branches set visibility and text color because cells are recycled; without the
            // else branch a cell that was once selected would keep its highlight and accent color
            // when rebound to an unselected item.
            if (item.selected) {
                holder.getView<ImageView>(R.id.ivBg).visibility = View.VISIBLE
                holder.getView<TextView>(com.hj.chen.lao0713.R.id.tvLabel)
                    .setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            } else {
                holder.getView<ImageView>(R.id.ivBg).visibility = View.GONE
                holder.getView<TextView>(com.hj.chen.lao0713.R.id.tvLabel)
                    .setTextColor(ContextCompat.getColor(context, R.color.white))
            }
        }
    }
}
