/*
 * Fills one row of a diamond detail list from a DiamondDetailDetailModel: title, creation time, an
 * optional remark and a signed, colored amount. The moneyDetailType given at construction decides
 * which field is shown as the amount. The income and consume types show coins, and the capital
 * type shows amount.
 */
package com.priveria.weipa.ui.vip.widget

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.priveria.framework.base.BaseView
import com.priveria.weipa.R
import com.priveria.weipa.model.DiamondDetailDetailModel
import com.priveria.weipa.ui.vip.DiamondDetailDetailActivity

/**
 * moneyDetailType is compared with DiamondDetailDetailActivity's TYPE_ constants. A value matching
 * none of them leaves tvDiamondNum's text and color as they were.
 */
class DiamondDetailDetailItemView(context: Context?,var moneyDetailType:Int) : BaseView<DiamondDetailDetailModel>(context) {

    override fun getViewRes(): Int {
        return R.layout.item_view_diamond_detail
    }

    override fun initView() {

    }

    override fun update() {
        findViewById<TextView>(R.id.tvDiamondTitle).text = data.title
        findViewById<TextView>(R.id.tvTime).text = data.created_at
        // An empty or null remark hides tvState with GONE so it takes no space. Setting VISIBLE in
        // the other branch undoes an earlier GONE on the same view.
        if (TextUtils.isEmpty(data.remark)) {
            findViewById<TextView>(R.id.tvState).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvState).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvState).text = data.remark
        }
        if (moneyDetailType == DiamondDetailDetailActivity.TYPE_INCOME || moneyDetailType == DiamondDetailDetailActivity.TYPE_CONSUME) {
            // Only values above zero get a plus sign and the green color. Zero and negative values
            // print as they are in the accent color, so 5 shows "+5" and -3 shows "-3".
            if (data.coins.toFloat() > 0) {
                findViewById<TextView>(R.id.tvDiamondNum).text = "+"+data.coins
                findViewById<TextView>(R.id.tvDiamondNum).setTextColor(resources.getColor(R.color.color_0_208_136))
            } else {
                findViewById<TextView>(R.id.tvDiamondNum).text = data.coins.toString()
                findViewById<TextView>(R.id.tvDiamondNum).setTextColor(resources.getColor(R.color.colorAccent))
            }
        } else if (moneyDetailType == DiamondDetailDetailActivity.TYPE_CAPITAL) {
            // amount is shown as text and parsed only for its sign, so an amount that is not a
            // number makes toFloat throw.
            if (data.amount.toFloat() > 0) {
                findViewById<TextView>(R.id.tvDiamondNum).text = "+"+data.amount
                findViewById<TextView>(R.id.tvDiamondNum).setTextColor(resources.getColor(R.color.color_0_208_136))
            } else {
                findViewById<TextView>(R.id.tvDiamondNum).text = data.amount
                findViewById<TextView>(R.id.tvDiamondNum).setTextColor(resources.getColor(R.color.colorAccent))
            }
        }

    }
}
