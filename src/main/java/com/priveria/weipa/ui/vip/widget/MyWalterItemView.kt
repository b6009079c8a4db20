/*
 * Shows one wallet option from a VipListsModel with its title and intro, and copies the model's
 * isSelected flag onto the view's selected state.
 */
package com.priveria.weipa.ui.vip.widget

import android.content.Context
import android.widget.TextView
import com.priveria.framework.base.BaseView
import com.priveria.weipa.R
import com.priveria.weipa.model.VipListsModel

class MyWalterItemView(context: Context) : BaseView<VipListsModel>(context) {

    override fun getViewRes(): Int {
        return R.layout.item_view_my_walter
    }

    override fun initView() {
    }

    override fun update() {
        findViewById<TextView>(R.id.tvVipMoney).text = data.title
        findViewById<TextView>(R.id.tvIntro).text = data.intro
        // Selection is reapplied on every update, so it follows the model.
        setSelected(data.isSelected)
    }
}
