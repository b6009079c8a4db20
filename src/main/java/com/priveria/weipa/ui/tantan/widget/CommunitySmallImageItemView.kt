/*
 * Small image cell whose data is a string passed to the image loader; update draws it with rounded
 * corners into ivCover.
 */
package com.priveria.weipa.ui.tantan.widget

import android.content.Context
import android.widget.ImageView

import com.priveria.framework.base.BaseView
import com.priveria.weipa.R
import com.priveria.weipa.image.ImageLoadUtils

//小视图
class CommunitySmallImageItemView(context: Context) :BaseView<String>(context){


    override fun initView() {
    }

    override fun getViewRes(): Int = R.layout.item_view_community_image

    override fun update() {
        ImageLoadUtils.loadRoundedImage(context,data,findViewById<ImageView>(R.id.ivCover))
    }
}
