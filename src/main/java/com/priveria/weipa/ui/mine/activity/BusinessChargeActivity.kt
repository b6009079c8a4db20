/*
 * Lets the user top up a balance by amount: a button validates the typed sum, requestCharge asks
 * the server which payment methods fit it, and showPaymentOptions opens a PayConfirmDialog. The
 * method chosen there goes to payNow, which places the order, keeps the response in buyVipModel
 * and branches on its type to Alipay, a web link or an immediate finish. The loading dialog opened
 * in showPaymentOptions is dismissed only in payNow's onFinish, so the two are meant to run in
 * that order.
 */
package com.priveria.weipa.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.monter.alipay.AlipayClient
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.net.Result
import com.priveria.framework.widget.TitleView
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.model.BuyVipModel
import com.priveria.weipa.model.VipListsModel
import com.priveria.weipa.ui.vip.PayWaitingActivity
import com.priveria.weipa.ui.vip.VipBuyRecordActivity
import com.priveria.weipa.update.NoticeAppDialogFragment
import com.priveria.weipa.utils.AnalyticsReporter
import com.priveria.weipa.utils.clickWithTrigger
import com.priveria.weipa.widget.PayConfirmDialog
import java.util.regex.Pattern

class BusinessChargeActivity : BaseActivity() {


    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, BusinessChargeActivity::class.java)
            context.startActivity(starter)
        }
    }


    /**
     * Null until a successful order response in payNow; the Alipay result callback and the url
     * branch read it from here afterwards.
     */
    var buyVipModel: BuyVipModel? = null

    override fun getViewRes(): Int = R.layout.activity_business_charge

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitle(findViewById(R.id.titleView), "业务充值")
        findViewById<TitleView>(R.id.titleView).rightText.text = "充值记录"
        findViewById<TitleView>(R.id.titleView).setRightAction("充值记录") {
            VipBuyRecordActivity.start(activity, "type_vip")
        }

        findViewById<TextView>(R.id.tvMakeSure).clickWithTrigger {
            val money = findViewById<EditText>(R.id.etInputNum).text.toString()
            // An empty field shows the same message as a too-small amount, so the user sees one
            // rule either way.
            if (TextUtils.isEmpty(money)) {
                ToastUtils.showShort("金额须大于50呢")
                return@clickWithTrigger
            }
            // Leading zeros parse normally, so "050" becomes 50 and passes the check below.
            val cost = findViewById<EditText>(R.id.etInputNum).text.toString().toIntOrNull()
            // 50 itself is accepted; amounts below 50, or that do not fit an Int, are rejected.
            if (cost == null || cost < 50) {
                ToastUtils.showShort("金额须大于50呢")
                return@clickWithTrigger
            }
            requestCharge(cost)
        }
    }

    fun requestCharge(cost: Int) {
        showDialog()
        // The loading dialog is closed in onFinish, so it goes away whether the request succeeds,
        // fails or returns a non-ok result.
        ApiClient.getInstance().vipRecharge(cost, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    val payment: List<VipListsModel.PaymentBean> =
                        JsonUtils2.parseArray(result.data, VipListsModel.PaymentBean::class.java)
                    showPaymentOptions(payment, cost)
                } else {
                    ToastUtils.showShort(result.message)
                }
            }

            override fun onFinish() {
                super.onFinish()
                dismissDialog()
            }
        })

    }

    fun showPaymentOptions(payment: List<VipListsModel.PaymentBean>, price: Int) {
        // Builds a single item with id 0 and the typed price as a string, then serializes it to
        // JSON for the dialog's setData.
        var data = VipListsModel()
        data.id = 0
        data.title = "业务充值"
        data.payment = payment
        data.price = price.toString()
        val paramsData = JsonUtils2.toJson(data)
        showDialog("加载中..")
        // The pay listener passes the dialog's chosen modelId and paymentId, together with the
        // typed price, on to payNow.
        PayConfirmDialog.Builder()
            .setPrice(data.price)
            .setData(paramsData)
            .build()
            .setOnPayClickListener { dialog: PayConfirmDialog, modelId: Int, paymentId: String ->
                payNow(price, this, dialog, modelId, paymentId)
            }
            .show(activity)
    }

    private fun payNow(
        price: Int,
        owner: BusinessChargeActivity,
        dialog: PayConfirmDialog,
        modelId: Int,
        paymentId: String
    ) {
        // Disabled so a second tap cannot send another order while this one is in flight; onFinish
        // turns it back on.
        dialog.getPayButton().isEnabled = false
        AnalyticsReporter.getInstance().reportClickEvent("VIP充值-点击立即支付")

        ApiClient.getInstance()
            .buyVipWithAmount(price, modelId, paymentId, 3, object : CacheLoadingCallback() {
                override fun onSuccess(result: Result) {
                    // The confirm dialog closes on every response that reaches onSuccess, before
                    // isOk is checked.
                    dialog.dismissAllowingStateLoss()
                    if (result.isOk) {
                        owner.buyVipModel = JsonUtils2.parseObject(result.data, BuyVipModel::class.java)
                        // The server's price is replaced with the typed amount, so
                        // PayWaitingActivity receives the same number the user entered.
                        owner.buyVipModel?.price = price.toString()
                        LogUtils.d("buyVipModel.type = ${owner.buyVipModel?.type}")
                        LogUtils.d("buyVipModel.link = ${owner.buyVipModel?.link}")

                        // Any type other than the three listed, or a null model, does nothing
                        // further here.
                        when (owner.buyVipModel?.type) {
                            "alipay" -> {
                                val alipayClient: AlipayClient = AlipayClient.getInstance()
                                // The Alipay SDK reports its outcome as a string, which
                                // showPayResult parses.
                                alipayClient.pay(owner.buyVipModel?.link, owner.activity) {
                                    showPayResult(owner, it)
                                }
                            }
                            "wechat" ->{
                                ToastUtils.showShort("尚未开通")
                            }
                            "url" -> {
                                // With jump "y" the waiting screen opens first and then the link
                                // in a viewer; any exception from parsing or startActivity is
                                // swallowed, so the waiting screen may stay open alone.
                                if (owner.buyVipModel?.jump == "y") {
                                    // 跳转网页
                                    try{

                                        owner.buyVipModel?.let { owner.startPayWaiting(it) }
                                        val uri = Uri.parse(owner.buyVipModel?.link)
                                        val intent = Intent(Intent.ACTION_VIEW, uri)
                                        owner.startActivity(intent)
                                    }catch (e:Exception){

                                    }

                                } else {
                                    // Without a jump the order counts as complete and the screen
                                    // closes.
                                    ToastUtils.showShort("購買成功 - -")
                                    owner.finish()
                                }
                            }
                        }

                    } else {
                        // Order errors appear in a dialog with a confirm button instead of a
                        // toast.
                        owner.showErrorDialog(result.message)
                    }
                }

                private fun showPayResult(
                    owner: BusinessChargeActivity,
                    s: String
                ) {
                    LogUtils.d("buyVipModel.link = ${owner.buyVipModel?.link}")
                    // Captures the text inside the braces after resultStatus=, so
                    // "resultStatus={9000};memo={}" yields "9000".
                    val reg = "resultStatus=\\{(.+?)\\}"
                    val resultStatus = owner.extractGroup(s, reg)
               
                        // Any other status, including "" when the pattern finds nothing, is
                        // reported as unfinished.
                        if (resultStatus.equals("9000")) {
                            ToastUtils.showLong("支付成功，尽情玩耍吧！")
                        } else {
                            ToastUtils.showLong("支付未完成")
                        }
                }

                override fun onFinish() {
                    super.onFinish()
                    // Also closes the loading dialog opened in showPaymentOptions.
                    dialog.getPayButton().isEnabled = true
                    owner.dismissDialog()
                }
            })
    }

    private fun showErrorDialog(err: String) {
        val dialog: NoticeAppDialogFragment = NoticeAppDialogFragment.newInstanceWithSureText(err,"好的")
        dialog.setListener(DialogCallback())
        dialog.show(activity)
    }

    /**
     * Both callbacks are empty, so closing the error dialog has no further effect.
     */
    class DialogCallback : NoticeAppDialogFragment.NoticeAppDialogListener {
        override fun onDismiss() {

        }

        override fun onConfirm() {

        }
    }

    private fun startPayWaiting(buyVipModel: BuyVipModel) {
        PayWaitingActivity.start(activity, buyVipModel)
    }

    /**
     * Returns capture group 1 of the first match, or "" when nothing matches; the pattern must
     * contain at least one group, or group(1) throws.
     */
    fun extractGroup(soap: String?, rgex: String?): String? {
        val pattern = Pattern.compile(rgex)
        val m = pattern.matcher(soap)
        if (m.find()) {
            return m.group(1)
        }
        return ""
    }
}
