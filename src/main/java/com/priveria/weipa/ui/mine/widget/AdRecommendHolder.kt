/*
 * Binds an ad entry of a recommendation list to a row, showing its rounded cover and title, and
 * opens the ad link with the ad's position when the row is tapped.
 */
package com.priveria.weipa.ui.mine.widget

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.priveria.weipa.R
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.RecommendBinderModel
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.ui.focus_on.widget.FocusViewHolder
import com.priveria.weipa.utils.UrlNavigator
import com.priveria.weipa.utils.ViewUtils

class AdRecommendHolder(var context: Context, itemView: View) : FocusViewHolder<RecommendBinderModel>(itemView) {
    lateinit var data: VideoInfo2

    init {
        ViewUtils.setClickListener(itemView) {
            val activity = context as Activity
            // Reads data at tap time, so bind must have run first; before that, the lateinit
            // property throws.
            UrlNavigator.handleUrl(activity, data.ad2.link, position = data.ad2.position)
        }
    }

    override fun bind(d: RecommendBinderModel) {
        data = d.videoInfo2
        // Non-ad entries leave the cover and title untouched.
        if (data.isAd) {
            ImageLoadUtils.loadRoundedImage(context, data.ad2.cover, itemView.findViewById<ImageView>(R.id.iv_cover))
            itemView.findViewById<TextView>(R.id.tvVideoTitle).text = data.ad2.title
        }
    }
}
