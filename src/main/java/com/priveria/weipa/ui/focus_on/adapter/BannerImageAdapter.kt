/*
 * Supplies the banner with one full-size, center-cropped ImageView per image URL and loads each
 * URL into its view at bind time. Rounding is applied only in onCreateHolder and onBindView only
 * loads the image, so the corner radius is fixed when a holder is created; changing bannerRound
 * later affects only holders created afterwards.
 */
package com.priveria.weipa.ui.focus_on.adapter

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.priveria.weipa.image.ImageLoadUtils
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class BannerImageAdapter(imageUrls: List<String>, var bannerRound: Float = 10f) : BannerAdapter<String, BannerImageAdapter.ImageHolder>(imageUrls) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        val context = parent!!.context
        val imageView = ImageView(context)
        val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )

        imageView.layoutParams = params
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Rounding through BannerUtils is applied only on API 21 and above, and is skipped
        // entirely when bannerRound is 0.
        if(Build.VERSION.SDK_INT >= 21) {
            if (bannerRound != 0f) {
                BannerUtils.setBannerRound(imageView, bannerRound)
            }
        }

        return ImageHolder(imageView)
    }


    override fun onBindView(holder: ImageHolder?, data: String?, position: Int, size: Int) {
        ImageLoadUtils.loadImageRounded(holder!!.itemView.context, data, holder.imageView)
    }


    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view as ImageView
    }
}
