/*
 * Shows one advertisement card in the focus list. bind reads the first entry of ad_3_data from the
 * bound RecommendModel and loads that entry's cover as a rounded image and its title. When that
 * list is empty, bind hides the image, ad label and title instead. The click listener is set once
 * in init and reads the same stored data, so bind must run before the first tap.
 */
package com.priveria.weipa.ui.focus_on.widget

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.priveria.weipa.R
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.RecommendBinderModel
import com.priveria.weipa.model.RecommendModel
import com.priveria.weipa.utils.UrlNavigator
import com.priveria.weipa.utils.setClickListener

class AdViewHolder(var context: Context, var view: View) : FocusViewHolder<RecommendBinderModel>(view) {

    lateinit var data: RecommendModel

    init {
        val ivAd = itemView.findViewById<ImageView>(R.id.iv_ad)
        ivAd.setClickListener {
            val ad = data.ad_3_data?.get(0)
            ad?.link?.let {
                // The context must be an Activity, and a missing position is passed as an empty
                // string.
                UrlNavigator.handleUrl(context as Activity, it, false, position = data.ad_3_data?.get(0)?.position ?: "")
            }
        }
    }

    override fun bind(t: RecommendBinderModel) {
        data = t.recommendModel
        // A null list does not equal 0, so it goes to the visible branch with a null cover and
        // title.
        if (data.ad_3_data?.size == 0){
            itemView.findViewById<ImageView>(R.id.iv_ad).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tvAd).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        } else {
            itemView.findViewById<ImageView>(R.id.iv_ad).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvAd).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE

            ImageLoadUtils.loadRoundedImage(
                context,
                data.ad_3_data?.get(0)?.cover,
                itemView.findViewById<ImageView>(R.id.iv_ad)
            )
            itemView.findViewById<TextView>(R.id.tv_title).text = data.ad_3_data?.get(0)?.title
        }
    }
}
