/*
 * Binds each boutique app entry to a row of item_app_recommend1, setting its name and loading its
 * cover as a rounded image into ivAvatar.
 */
package com.priveria.weipa.ui.welfare

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.weipa.R
import com.priveria.weipa.image.ImageLoadUtils

class BoutiqueAdapter(private val fragment: AppRecommendFragment) : BaseQuickAdapter<AppList.BoutiqueListDTO, BaseViewHolder>(R.layout.item_app_recommend1) {
    override fun convert(holder: BaseViewHolder, item: AppList.BoutiqueListDTO) {
        holder.setText(R.id.tvLabel, item.name)
        // Image loading goes through the fragment's hostActivity, which throws if the fragment is
        // detached.
        ImageLoadUtils.loadRoundedImage(fragment.hostActivity, item.cover, holder.getView<ImageView>(R.id.ivAvatar))

        val appsType = item.androidLink
    }
}
