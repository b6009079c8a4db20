/*
 * Shows the game wallet: the balance passed in the launching intent, a three-column grid of top-up
 * amounts fetched from the server, and links to records, details, withdrawal and support. Tapping
 * an amount opens a ChargeDialog. Choosing a payment there calls requestPayment, which asks the
 * server for an order. Depending on the returned type, it then hands the link to the Alipay
 * client, opens the pay-waiting page and the link, or closes the screen. initView calls
 * initRecyclerView before loadVipList because the list callback writes into the adapter.
 */
package com.priveria.weipa.ui.game

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.monter.alipay.AlipayClient
import com.priveria.framework.net.Result
import com.priveria.framework.utils.ClickThrottle
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.widget.TitleView
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.model.BuyVipModel
import com.priveria.weipa.model.VipListsModel
import com.priveria.weipa.ui.feedback.FeedbackReplyActivity
import com.priveria.weipa.ui.mediaLibrary.ChargeDialog
import com.priveria.weipa.ui.vip.DiamondDetailDetailActivity
import com.priveria.weipa.ui.vip.PayWaitingActivity
import com.priveria.weipa.ui.vip.VipBuyRecordActivity
import com.priveria.weipa.ui.vip.adapter.MyWalletAdapter
import com.priveria.weipa.ui.vip.widget.PayTypeView
import com.priveria.weipa.update.NoticeAppDialogFragment
import com.priveria.weipa.utils.UrlNavigator
import com.priveria.weipa.utils.ViewUtils.clickWithTrigger
import com.priveria.weipa.widget.SpaceItemDecoration
import java.util.regex.Pattern

/**
 * 我的钱包
 */
class MyWalterActivity : BaseActivity() {
    /**
     * Assigned in initRecyclerView and read by the item click listener and the loadVipList
     * callback, so any earlier use throws.
     */
    lateinit var adapter: MyWalletAdapter
    /**
     * Holds the latest order response parsed in requestPayment, read again inside the Alipay
     * listener and passed to openPayWaiting; null until the first successful request.
     */
    var buyVipModel: BuyVipModel? = null

    companion object WalterStarter {
        fun start(context: Context, balance: String) {
            val starter = Intent(context, MyWalterActivity::class.java)
            // Read back under the same "balance" key in initView.
            starter.putExtra("balance", balance)
            context.startActivity(starter)
        }
    }

    /**
     * Stays "0" when the intent has no balance extra; it is also the value handed to the
     * withdrawal page.
     */
    var balance = "0"

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        balance = intent.getStringExtra("balance") ?: "0"
        setTranslucentBar()
        val titleView = findViewById<TitleView>(R.id.titleView)
        initTitle(titleView, "游戏钱包")
        titleView.showRightText()
        titleView.rightText.setTextColor(resources.getColor(R.color.color_text_white))
        // The right-hand title text opens the purchase records with the "type_game" argument.
        titleView.setRightText("充值记录") {
            VipBuyRecordActivity.start(
                activity,
                "type_game"
            )
        }
        // Two differently coloured segments in one TextView; the whole view is made clickable in
        // initListener, not just the blue part.
        val text = SpanUtils()
            .append("付款未到账？")
            .setSpans(ForegroundColorSpan(resources.getColor(R.color.color_text_white)))
            .append("联系在线客服")
            .setSpans(ForegroundColorSpan(resources.getColor(R.color.color_bright_blue)))
            .create()
        findViewById<TextView>(R.id.tvContactFeedback).text = text
        initListener()
        initRecyclerView()
        loadVipList()
        // Shown as the raw intent string, with no number formatting.
        findViewById<TextView>(R.id.tvCurrentBalanceNum).text = balance
    }

    override fun onErrorClick(v: View?) {
        super.onErrorClick(v)
        // Reached from the error state that loadVipList sets on a failed response, so a retry
        // reloads the price list.
        loadVipList()
    }

    override fun getViewRes(): Int {
        return R.layout.activity_my_walter
    }

    private fun initRecyclerView() {
        adapter = MyWalletAdapter(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(activity, 3)
        // 10 dp converted to pixels, with no spacing on the outer edges.
        val itemDecoration = SpaceItemDecoration(SizeUtils.dp2px(10f))
        itemDecoration.setIncludeEdge(false)
        itemDecoration.setVertical(true)
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(itemDecoration)

        adapter.setOnItemClickListener { position, _, _ ->
            //处理防抖
            if (ClickThrottle.getInstance().isFastClick()) {
                return@setOnItemClickListener
            }
            adapter.notifyDataSetHasChanged()
            // The position indexes adapter.data directly; the cast holds because loadVipList only
            // adds VipListsModel items.
            val data = adapter.data[position]
            //打开付款方式弹窗
            showPaymentDialog(data as VipListsModel)
        }
    }

    fun initListener() {
        clickWithTrigger(findViewById<TextView>(R.id.tvContactFeedback)) {
            FeedbackReplyActivity.start(activity)
        }

        clickWithTrigger(findViewById<TextView>(R.id.tvBalanceDetail)) {
            DiamondDetailDetailActivity.launch(activity ,DiamondDetailDetailActivity.TYPE_CAPITAL)
        }
        clickWithTrigger(findViewById<TextView>(R.id.tv_withdraw)) {
            // Passes the same balance string that is shown on screen.
            UrlNavigator.openGameWithdraw(activity, balance)
        }
    }


    private fun requestPayment(data: VipListsModel, paymentId: String) {
        // The loading dialog and the disabled tvMakeSure are both undone in this request's
        // onFinish.
        showDialog("加载中..")
        findViewById<TextView>(R.id.tvMakeSure).isEnabled = false
        ApiClient.getInstance()
            .buyVipWithAmount(
                data.price.toInt(),
                data.id,
                paymentId,
                4,
                object : CacheLoadingCallback() {
                    override fun onSuccess(result: Result) {
                        if (result.isOk) {
                            // Stored in the field so the Alipay listener and openPayWaiting see
                            // this same instance.
                            buyVipModel = JsonUtils2.fromJson2(result.data, BuyVipModel::class.java)
                            // Overwrites the server's price with the tapped item's price as text.
                            buyVipModel?.price = data.price.toString()
                            LogUtils.d("buyVipModel.type = ${buyVipModel?.type}")
                            LogUtils.d("buyVipModel.link = ${buyVipModel?.link}")
                            // Any other type, including null, does nothing here beyond the
                            // onFinish cleanup.
                            when (buyVipModel?.type) {
                                "alipay" -> {
                                    //启动支付宝进行支付
                                    AlipayClient.getInstance()
                                        .pay(buyVipModel?.link, activity, object :
                                                AlipayClient.PaymentResultListener {
                                                override fun onPayResult(result: String?) {
                                                    LogUtils.d("buyVipModel.link = ${buyVipModel?.link}")
                                                    // Takes the text inside the braces after
                                                    // resultStatus=; for "resultStatus={9000};memo={}"
                                                    // this yields "9000".
                                                    val resultCode = extractGroup(
                                                        result,
                                                        "resultStatus=\\{(.+?)\\}"
                                                    )
                                                    // Only an exact "9000" shows the success toast; an
                                                    // empty result from a missing status, or any other
                                                    // code, shows "支付未完成".
                                                    if (resultCode == "9000") {
                                                        ToastUtils.showLong("支付成功，尽情玩耍吧！")
                                                    } else {
                                                        ToastUtils.showLong("支付未完成")
                                                    }
                                                }
                                            })
                                }
                                "wechat" -> {
                                    ToastUtils.showShort("尚未开通")
                                }
                                "url" -> {
                                    // "y" means open the waiting page plus the link; any other
                                    // value is treated as an already completed purchase and closes
                                    // this screen.
                                    if (buyVipModel?.jump == "y") {
                                        try {
                                            if (buyVipModel != null) {
                                                openPayWaiting(buyVipModel!!)
                                            }
                                            // If parsing or launching throws, for example when no
                                            // app handles the link, the exception is swallowed and
                                            // the waiting page stays open.
                                            val uri = Uri.parse(buyVipModel?.link)
                                            val intent = Intent(Intent.ACTION_VIEW, uri)
                                            startActivity(intent)
                                        } catch (e: Exception) {
                                        }
                                    } else {
                                        ToastUtils.showShort("购买成功 - -")
                                        finish()
                                    }
                                }
                            }
                        } else {
                            // A non-ok result shows the server message in a dialog instead of
                            // proceeding.
                            showErrorDialog(result.message)
                        }

                    }

                    // Restores the button and hides the loading dialog shown at the start of
                    // requestPayment.
                    override fun onFinish() {
                        super.onFinish()
                        dismissDialog()
                        findViewById<TextView>(R.id.tvMakeSure).isEnabled = true
                    }
                })
    }

    private fun showErrorDialog(err: String) {
        // A single-button notice; both listener methods are empty, so closing it only dismisses
        // it.
        val dialog = NoticeAppDialogFragment.newInstanceWithSureText(err, "好的")
        dialog.setListener(object : NoticeAppDialogFragment.NoticeAppDialogListener {
            override fun onConfirm() {
            }

            override fun onDismiss() {
            }
        })
        dialog.show(activity)
    }

    /**
     * Returns capture group 1 of the first match, or an empty string when nothing matches; the
     * loop returns on its first pass, so later matches are never read.
     */
    fun extractGroup(soap: String?, rgex: String?): String? {
        val pattern = Pattern.compile(rgex)
        val m = pattern.matcher(soap)
        while (m.find()) {
            return m.group(1)
        }
        return ""
    }

    //加载充值金额列表
    fun loadVipList() {
        setStatusLoading(findViewById<RecyclerView>(R.id.recyclerView))
        ApiClient.getInstance().getGamePriceList(object : CacheLoadingCallback() {
            // Remembers a failed response so that onFinish does not replace the error state with
            // the complete state.
            private var notOk = false

            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    val date =
                        JsonUtils2.fromJsonList(result.data, VipListsModel::class.java)
                    // Preselects the first amount; an empty list leaves nothing selected and the
                    // pay type view untouched.
                    if (date.size > 0) {
                        date[0].isSelected = true
                    }
                    // Appends to whatever the adapter already holds; the list is not cleared
                    // first.
                    adapter.addAll(date)
                    // Only the selected item, which is the first one here, feeds its payment
                    // options to the PayTypeView.
                    date.forEach {
                        if (it.isSelected) {
                            findViewById<PayTypeView>(R.id.pay_type_view).setData(it.payment)
                        }
                    }
                } else {
                    notOk = true
                    setStatusNetworkError()
                    ToastUtils.showShort(result.message)
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (!notOk) {
                    setStatusComplete()
                }
            }
        })
    }

    private fun showPaymentDialog(data: VipListsModel) {
        val dialog = ChargeDialog.newInstance(data)
        dialog.show(supportFragmentManager, "DeleteAllDialog")
        dialog.setListener(object : ChargeDialog.OnPaymentSelectedListener {
            override fun onPaymentSelected(paymentId: VipListsModel.PaymentBean) {
                // Pairs the tapped amount with the id of the payment chosen in the dialog.
                requestPayment(data, paymentId.id)
            }
        })
    }

    /**
     * 打开付款等待页
     */
    private fun openPayWaiting(buyVipModel: BuyVipModel) {
        // Hands the whole order response, including the overwritten price, to the waiting page.
        PayWaitingActivity.start(activity, buyVipModel)
    }

}
