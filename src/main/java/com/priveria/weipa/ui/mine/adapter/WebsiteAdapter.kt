/*
 * Binds each ResourcesBean to a website card showing its title, user-count text, intro and a
 * rounded cover image.
 */
package com.priveria.weipa.ui.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.weipa.R
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.ResourcesBean

class WebsiteAdapter : BaseQuickAdapter<ResourcesBean, BaseViewHolder>(R.layout.item_website) {

    init {
        // Registering tv_look sends taps on that button to the adapter's child-click listener
        // instead of its item-click listener.
        addChildClickViewIds(R.id.tv_look)
    }

    override fun convert(holder: BaseViewHolder, item: ResourcesBean) {
        holder.setText(R.id.tv_website_title, item.title)
        holder.setText(R.id.tv_use_number, item.people)
        holder.setText(R.id.tv_intro, item.intro)
        // The cover is loaded with the application context.
        ImageLoadUtils.loadRoundedImage(
                context.applicationContext,
                item.cover,
                holder.getView<ImageView>(com.hj.chen.lao0713.R.id.ivAvatar)
        )
    }
}
