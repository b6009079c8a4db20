/*
 * Fills one row of a live balance list from a LiveBalanceModel, showing title, time, an optional
 * remark and the num value, signed and colored by its sign.
 */
package com.priveria.weipa.ui.vip.widget

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.priveria.framework.base.BaseView
import com.priveria.weipa.R
import com.priveria.weipa.model.LiveBalanceModel

class LiveBalanceItemView(context: Context?) : BaseView<LiveBalanceModel>(context) {

    override fun getViewRes(): Int {
        return R.layout.item_live_balance_detail
    }

    override fun initView() {

    }

    override fun update() {
        findViewById<TextView>(R.id.tvDiamondTitle).text = data.title
        findViewById<TextView>(R.id.tvTime).text = data.created_at
        // tvState collapses with GONE when remark is empty or null, and is made visible again
        // otherwise.
        if (TextUtils.isEmpty(data.remark)) {
            findViewById<TextView>(R.id.tvState).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvState).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvState).text = data.remark
        }
        // num is compared through toFloat, so 2 shows "+2" in green, while 0 or -2 show unchanged
        // in the accent color.
        if (data.num.toFloat() > 0) {
            findViewById<TextView>(R.id.tvDiamondNum).text = "+"+data.num.toString()
            findViewById<TextView>(R.id.tvDiamondNum).setTextColor(resources.getColor(R.color.color_0_208_136))
        } else {
            findViewById<TextView>(R.id.tvDiamondNum).text = data.num.toString()
            findViewById<TextView>(R.id.tvDiamondNum).setTextColor(resources.getColor(R.color.colorAccent))
        }


    }
}
