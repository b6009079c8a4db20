/*
 * Shows a placed VIP order's details after payment. start packs a BuyVipModel into the Intent
 * under "buyVipModel", and initView reads it back into buyModel. bindOrderInfo then copies the
 * price and order_info fields into the text views. The only action, the charge-history button,
 * leaves for the VIP purchase records.
 */
package com.priveria.weipa.ui.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.priveria.weipa.R
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.model.BuyVipModel
import com.priveria.weipa.utils.ViewUtils.clickDebounce
import kotlinx.android.synthetic.main.activity_pay_wait.*

class PayWaitingActivity : BaseActivity() {
    var buyModel: BuyVipModel? = null

    companion object {
        /**
         * @param buyVipModel 订单信息
         */
        @JvmStatic
        fun start(context: Context, buyVipModel: BuyVipModel) {
            val starter = Intent(context, PayWaitingActivity::class.java)
            starter.putExtra("buyVipModel", buyVipModel)
            context.startActivity(starter)
        }
    }

    override fun getViewRes(): Int {
        return R.layout.activity_pay_wait
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The non-null cast needs the extra that start puts in. Launching this screen any other
        // way throws here.
        buyModel = intent.getSerializableExtra("buyVipModel") as BuyVipModel
        initTitle(titleView)
        bindOrderInfo()
        initListener()
    }

    private fun initListener() {
        clickDebounce(btnChargeHistory) {
            VipBuyRecordActivity.start(activity, "type_vip")
            // Finishing here means pressing back from the records does not return to this screen.
            finish()
        }
    }

    private fun bindOrderInfo() {
        // The order_info fields below are read with safe calls, so a missing order_info sets those
        // views' text to null.
        tvAmount.text = "¥ ${buyModel?.price}"
        tvChargeContent.text = buyModel?.order_info?.title
        tvChargeType.text = buyModel?.order_info?.pay_type
        tvTradingTime.text = buyModel?.order_info?.created_at
        tvOrderSn.text = buyModel?.order_info?.order_sn
    }
}
