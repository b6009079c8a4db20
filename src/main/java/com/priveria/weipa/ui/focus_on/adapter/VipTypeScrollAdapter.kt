/*
 * Binds each Ad2 into an inflated item_app_dialog cell. The cover is loaded with rounded corners,
 * the title is written into the view with id iv_center_playicon, and a tap hands the ad's link and
 * position to UrlNavigator.
 */
package com.priveria.weipa.ui.focus_on.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.priveria.baseadapter.RecyclerListAdapter
import com.priveria.weipa.R
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.Ad2
import com.priveria.weipa.utils.UrlNavigator

/**
 * Horizontal row of ads: each cell shows the ad's cover and title, and a tap opens its link.
 */
class VipTypeScrollAdapter(context: Context) : RecyclerListAdapter<Ad2>(context) {

    override fun createItemView(context: Context, viewType: Int, parent: ViewGroup): View {
        return LayoutInflater.from(context).inflate(R.layout.item_app_dialog, parent, false)
    }

    override fun onBindView(itemView: View, position: Int, itemData: Ad2) {
        ImageLoadUtils.loadRoundedImage(context, itemData.cover, itemView.findViewById<ImageView>(R.id.ivImg))
        itemView.findViewById<TextView>(R.id.iv_center_playicon).text = itemData.title
        itemView.setOnClickListener {
            // Navigation needs an Activity, so the tap does nothing when the adapter's context is
            // not one. A null link is passed on as an empty string.
            val activity = context as? Activity ?: return@setOnClickListener
            UrlNavigator.handleUrl(activity, itemData.link ?: "", position = itemData.position)
        }
    }
}
