/*
 * Binds each original-recommendation entry to a row of item_app_recommend2 with its name and a
 * rounded cover image. The image is loaded with the owning fragment's host activity as context.
 */
package com.priveria.weipa.ui.welfare

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.weipa.R
import com.priveria.weipa.image.ImageLoadUtils

class RecommendAdapter(private  val fragment: AppRecommendFragment) : BaseQuickAdapter<AppList.RecommendListDTO, BaseViewHolder>(R.layout.item_app_recommend2) {
    override fun convert(holder: BaseViewHolder, item: AppList.RecommendListDTO) {
        holder.setText(R.id.tvLabel, item.name)
        ImageLoadUtils.loadRoundedImage(fragment.hostActivity, item.cover, holder.getView<ImageView>(R.id.ivAvatar))
    }
}
