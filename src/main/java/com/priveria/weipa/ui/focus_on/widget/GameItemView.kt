/*
 * Item view that inflates item_view_game. On each update it writes the game's name into tvTitle
 * and loads the cover with rounded corners into iv_cover. It sets no listeners of its own.
 */
package com.priveria.weipa.ui.focus_on.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.hj.chen.lao0713.R
import com.priveria.framework.base.BaseView
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.GameModel

/**
 * One game of the game list (cover, title, diamond label); GameAdapter handles the tap.
 */
class GameItemView(context: Context) : BaseView<GameModel.ListBean>(context) {

    override fun getViewRes(): Int = R.layout.item_view_game

    override fun initView() {
    }

    override fun update() {
        findViewById<TextView>(R.id.tvTitle).text = data.name
        ImageLoadUtils.loadRoundedImage(context, data.cover, findViewById<ImageView>(R.id.iv_cover))
    }
}
