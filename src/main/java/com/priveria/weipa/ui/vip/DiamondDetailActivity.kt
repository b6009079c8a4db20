/*
 * Lets the user pick a coin top-up package from a three-column grid and pay for it. initView shows
 * the balance, attaches the grid and starts loadPackages, which fills the adapter and selects the
 * first package. refreshSelection keeps each item's isSelected flag, selectedPosition and the
 * submit button's price text in step. Submit opens ChargeDialog for the selected package; the
 * chosen payment id goes to createOrder. PayResultCallback then parses a BuyVipModel and hands it
 * to AppHelper.pay, or shows the server message in a notice dialog, and always closes the loading
 * dialog.
 */
package com.priveria.weipa.ui.vip

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.framework.utils.ClickThrottle
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.net.Result
import com.priveria.framework.widget.TitleView
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.model.BuyVipModel
import com.priveria.weipa.model.VipListsModel
import com.priveria.weipa.ui.feedback.FeedbackReplyActivity
import com.priveria.weipa.ui.mediaLibrary.ChargeDialog
import com.priveria.weipa.update.NoticeAppDialogFragment
import com.priveria.weipa.utils.AnalyticsReporter
import com.priveria.weipa.utils.AppHelper
import com.priveria.weipa.utils.ViewUtils
import com.priveria.weipa.widget.PayConfirmDialog
import com.priveria.weipa.widget.SpaceItemDecoration
import java.math.BigDecimal

class DiamondDetailActivity : BaseActivity() {
    private var vipList: List<VipListsModel> = mutableListOf()

    var selectedModel: BuyVipModel? = null

    companion object {
        /**
         * Plain launch with no extras; the screen loads everything it needs itself.
         */
        fun start(context: Context) {
            val starter = Intent(context, DiamondDetailActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * The adapter is attached in setupRecyclerView before loadPackages runs, so the list can be
     * filled as soon as the request returns.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTranslucentBar()
        val titleView = findViewById<TitleView>(R.id.titleView)
        initTitle(titleView, "金币充值")
        titleView.showRightText()
        titleView.rightText.setTextColor(resources.getColor(R.color.white))
        titleView.setRightText("充值记录") {
            AnalyticsReporter.getInstance().reportClickEvent("VIP充值-点击充值记录")
            VipBuyRecordActivity.start(activity, "type_vip")
        }
        // The prompt is white and the trailing part is highlighted, but the click listener in
        // initListener covers the whole TextView, not just the coloured span.
        val spannableStr = SpanUtils()
            .append("支付问题反馈，点击联系")
            .setSpans(ForegroundColorSpan(resources.getColor(R.color.white)))
            .append("在线客服")
            .setSpans(ForegroundColorSpan(resources.getColor(R.color.color_66_109_221)))
            .create()

        findViewById<TextView>(R.id.tvContactFeedback).text = spannableStr
        // The balance is read once from userInfo2 when the view is built.
        findViewById<TextView>(R.id.tvDiamondNum).text = userInfo2.coins.toString()

        // Opens the detail screen in its consume mode.
        findViewById<TextView>(R.id.tvDiamondDetail).setOnClickListener {
            DiamondDetailDetailActivity.launch(
                this@DiamondDetailActivity,
                DiamondDetailDetailActivity.TYPE_CONSUME
            )
        }
        setupRecyclerView()
        loadPackages()
        initListener()
    }

    private fun initListener() {
        ViewUtils.setThrottleClickListener(findViewById<TextView>(R.id.tvContactFeedback)) {
            FeedbackReplyActivity.start(activity)
        }
        // The button acts on adapter.data at selectedPosition, which refreshSelection sets once
        // packages have loaded.
        ViewUtils.setThrottleClickListener(findViewById<Button>(R.id.tv_submit)) {
            val data = adapter.data
            if (data.isNullOrEmpty()) return@setThrottleClickListener
            val vipListsModel = data[selectedPosition]
            showPaymentSelector(vipListsModel)
        }

    }

    /**
     * Shows the loading dialog before the request; PayResultCallback.onFinish closes it whether
     * the request succeeds or fails. The literal 2 matches the one passed to getMemberPackages.
     */
    private fun createOrder(data: VipListsModel, paymentId: String) {
        showDialog("加载中..")
        ApiClient.getInstance()
            .buyVip(data.id, paymentId, 2, PayResultCallback(data, this))
    }

    /**
     * Created on first use, so the click listener is set up only once however often the adapter is
     * referenced.
     */
    private val adapter by lazy {
        PaymentAdapter().apply {
            setOnItemClickListener { _, _, position ->
                if (ClickThrottle.getInstance().isFastClick()) {
                    return@setOnItemClickListener
                }
                // Passes vipList, which holds the same list that loadPackages gave the adapter.
                refreshSelection(vipList, position)
            }
        }
    }

    private fun setupRecyclerView() {
        val recycler = findViewById<RecyclerView>(R.id.recyclerView)
        recycler.adapter = adapter
        // Three packages per row with 13dp spacing, and no extra gap above the first row or below
        // the last.
        recycler.layoutManager = GridLayoutManager(activity, 3)
        val decor = SpaceItemDecoration(SizeUtils.dp2px(13f))
        decor.setFirstItemTop(false)
        decor.setLastItemBottom(false)
        recycler.addItemDecoration(decor)
    }

    /**
     * The retry action on the error state simply repeats the package request.
     */
    override fun onErrorClick(v: View?) {
        super.onErrorClick(v)
        loadPackages()
    }

    override fun getViewRes(): Int = R.layout.activity_diamond_detail

    /**
     * Starts at -1 so that the first refreshSelection call with position 0 is not skipped by its
     * same-position check.
     */
    private var selectedPosition = -1

    private fun showPaymentSelector(data: VipListsModel) {
        // The listener is attached after show; it only fires once the user picks a payment method,
        // which then starts createOrder for this package.
        val dialog = ChargeDialog.newInstance(data)
        dialog.show(supportFragmentManager, "DeleteAllDialog")
        dialog.setListener(object : ChargeDialog.OnPaymentSelectedListener {
            override fun onPaymentSelected(paymentBean: VipListsModel.PaymentBean) {
                createOrder(data, paymentBean.id)
            }
        })
    }


    /**
     * Sends the package as JSON to the confirm dialog. On confirm, the confirm button is disabled
     * until onFinish, so a second tap cannot submit another order while one request is running.
     */
    private fun showPayDialog(data: VipListsModel) {

        val gson = JsonUtils2.toJson(data)
        PayConfirmDialog.Builder()
            .setPrice(data.price)
            .setContent(gson)
            .build()
            .setListener(object : PayConfirmDialog.PayConfirmListener {
                override fun onPayConfirm(
                    dialog: PayConfirmDialog,
                    modelId: Int,
                    paymentId: String
                ) {
                    showDialog("加载中..")
                    dialog.confirmButton.isEnabled = false
                    ApiClient.getInstance()
                        .buyVipWithAmount(
                            data.price.toInt(),
                            modelId,
                            paymentId,
                            2,
                            object : CacheLoadingCallback() {
                                override fun onSuccess(result: Result) {
                                    dialog.dismissAllowingStateLoss()
                                    if (result.isOk) {
                                        val vipModel: BuyVipModel = JsonUtils2.fromJson(
                                            result.data,
                                            BuyVipModel::class.java
                                        )
                                        // The response model gets the package price before it is
                                        // handed to the payment helper.
                                        vipModel.price = data.price

                                        AppHelper.pay(activity, vipModel)
                                    } else {
                                        showErrorDialog(result.message)
                                    }
                                }

                                override fun onFinish() {
                                    super.onFinish()
                                    dismissDialog()
                                    dialog.confirmButton.isEnabled = true
                                }
                            }
                        )
                }
            })
            .show(activity)
    }

    /**
     * A nested class that holds the activity explicitly as host instead of capturing it, and
     * repeats the success and error handling used in showPayDialog.
     */
    class PayResultCallback(
        private val data: VipListsModel,
        private val host: DiamondDetailActivity
    ) : CacheLoadingCallback() {

        override fun onSuccess(result: Result) {
            if (result.isOk) {
                val vipModel: BuyVipModel = JsonUtils2.fromJson(
                    result.data,
                    BuyVipModel::class.java
                )
                vipModel.price = data.price
                AppHelper.pay(host.activity, vipModel)
            } else {
                host.showErrorDialog(result.message)
            }
        }

        override fun onFinish() {
            super.onFinish()
            host.dismissDialog()
        }
    }

    /**
     * A listener with no actions, so closing the error dialog just leaves the user on this screen.
     */
    class DialogCallback : NoticeAppDialogFragment.NoticeAppDialogListener {
        override fun onConfirm() {

        }

        override fun onDismiss() {

        }

    }

    /**
     * Shows the server's message with a single confirm button.
     */
    private fun showErrorDialog(err: String) {
        val noticeAppDialogFragment = NoticeAppDialogFragment.newInstanceWithSureText(err, "好的")
        noticeAppDialogFragment.setListener(DialogCallback())
        noticeAppDialogFragment.show(activity)
    }

    private fun loadPackages() {
        // Puts the scroll view into its loading state. On success it shows the content; on failure
        // it shows the network-error state, whose retry goes through onErrorClick, plus a toast.
        setStatusLoading(findViewById<NestedScrollView>(R.id.refreshLayout))
        ApiClient.getInstance().getMemberPackages(
            2,
            object : CacheLoadingCallback() {
                override fun onSuccess(result: Result) {
                    if (result.isOk) {
                        // The package list is read as a string from the "package" field of the
                        // response data and parsed into models.
                        val str = result.getDataStr("package")
                        val vipLists = JsonUtils2.fromJsonList(str, VipListsModel::class.java)
                        adapter.setList(vipLists)
                        vipList = vipLists
                        if (vipList.isNotEmpty()) {
                            refreshSelection(vipList, 0)
                        }
                        setStatusComplete()
                    } else {
                        setStatusNetworkError()
                        ToastUtils.showShort(result.message)
                    }
                }
            }
        )
    }

    /**
     * Applies a selection and redraws every item. For example, tapping item 2 while item 0 is
     * selected sets the button to item 2's price, sets the flags to false, false, true, redraws
     * and stores 2. Tapping the selected item again returns at once.
     */
    private fun refreshSelection(vipListsModel: List<VipListsModel>, position: Int) {
        if (selectedPosition == position) {
            return
        }

        val tvSubmitView = findViewById<Button>(R.id.tv_submit)
        val selected = vipListsModel[position]
        tvSubmitView.text = "立即支付:¥" + selected.price
        vipListsModel.forEachIndexed { index, s ->
            s.isSelected = index == position
        }
        adapter.notifyDataSetChanged()
        selectedPosition = position
    }

    class PaymentAdapter() :
        BaseQuickAdapter<VipListsModel, BaseViewHolder>(R.layout.item_view_diamond_pay) {

        /**
         * The container's selected state follows isSelected, so a changed flag shows up after
         * notifyDataSetChanged rebinds the items.
         */
        override fun convert(helper: BaseViewHolder, data: VipListsModel) {
            helper.getView<ConstraintLayout>(R.id.llVipContainer)
                .isSelected = data.isSelected
            // BigDecimal.toInt drops any fraction, so a price of 19.9 is shown as 19.
            val toInt = BigDecimal(data.price).toInt()
            helper.setText(com.hj.chen.lao0713.R.id.tvVipMoney, toInt.toString())
            helper.setText(com.hj.chen.lao0713.R.id.tvTitle, data.title)
            val tvTips = helper.getView<TextView>(com.hj.chen.lao0713.R.id.tvTips)
            // The money text is drawn with a strike-through line across it.
            tvTips.text = data.money
            //设置中划线并加清晰
            tvTips.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中间横线
            tvTips.paint.isAntiAlias = true //防锯齿
        }
    }
}
