/*
 * Shows one wallet option from a VipListsModel: its title, its price prefixed with a yuan sign,
 * and a selected state taken from the model.
 */
package com.priveria.weipa.ui.vip.widget

import android.content.Context
import android.widget.TextView
import com.priveria.framework.base.BaseView
import com.priveria.weipa.R
import com.priveria.weipa.model.VipListsModel

class LiveWalletView(context: Context) : BaseView<VipListsModel>(context) {

    override fun getViewRes(): Int {
        return R.layout.item_view_live_wallet
    }

    override fun initView() {
    }

    override fun update() {
        findViewById<TextView>(R.id.tvVipMoney).text = data.title
        // A price of 30 renders as "¥30".
        findViewById<TextView>(R.id.tv_price).text = "¥${data.price}"
        setSelected(data.isSelected)
    }
}
