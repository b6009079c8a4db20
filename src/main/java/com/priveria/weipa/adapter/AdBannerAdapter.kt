/*
 * Shows Ad2 items in a banner as full-size, center-cropped images of each ad's cover.
 * onCreateHolder builds the image view in code, and onBindView only loads the cover into it.
 */
package com.priveria.weipa.adapter

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.priveria.weipa.expand.loadImage
import com.priveria.weipa.model.Ad2
import com.youth.banner.adapter.BannerAdapter

/**
 * Starts with null data, and the banner items are supplied later.
 */
class AdBannerAdapter : BannerAdapter<Ad2, RecyclerView.ViewHolder>(null) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val adView = AppCompatImageView(parent.context)
        adView.scaleType = ImageView.ScaleType.CENTER_CROP
        adView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        return AdViewHolder(adView)
    }

    /**
     * The cast holds because onCreateHolder always makes the item view an AppCompatImageView.
     */
    override fun onBindView(holder: RecyclerView.ViewHolder, data: Ad2, position: Int, size: Int) {
        (holder.itemView as ImageView).loadImage(data.cover)
    }

    class AdViewHolder(adView: AppCompatImageView) : RecyclerView.ViewHolder(adView)
}
