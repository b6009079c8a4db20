/*
 * Item view that inflates item_view_focus_player. On each update it writes the RelationListBean's
 * nick into tvUserName and loads its avatar as a circle into ivAvatar. It sets no listeners of its
 * own.
 */
package com.priveria.weipa.ui.focus_on.widget

import android.content.Context
import android.widget.TextView
import com.hj.chen.lao0713.R
import com.priveria.framework.base.BaseAdapterView
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.RelationListBean
import com.priveria.weipa.widget.CircleImageView

/**
 * One followed creator in the horizontal follow strip: avatar (ivAvatar), follow icon
 * (ivBlueAdd) and name; FocusPlayerAdapter handles the taps on the avatar and the icon.
 */
class FocusPlayerItemView(context: Context) : BaseAdapterView<RelationListBean>(context) {

    override fun getViewRes(): Int = R.layout.item_view_focus_player

    /**
     * Nothing to set up here; all binding happens in update.
     */
    override fun initView() {
    }

    override fun update() {
        findViewById<TextView>(R.id.tvUserName).text = data.nick
        ImageLoadUtils.loadCircleImage(context, data.avatar, findViewById<CircleImageView>(R.id.ivAvatar))
    }
}
