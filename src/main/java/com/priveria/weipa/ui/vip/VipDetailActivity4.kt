/*
 * Builds a membership purchase screen with a user header, a horizontal list of packages, the
 * privileges of the chosen package and a points-exchange list. initView attaches both
 * RecyclerViews and the click handlers, then getData sends two independent requests that fill the
 * package list and the coin list. When packages arrive, the first one is selected, which sets the
 * pay button text and the privilege list; tapping another package moves the isSelected flag and
 * refreshes both. The submit button reads vipLists at selectedPosition and opens ChargeDialog.
 * Picking a payment method calls buyVipWithAmount, and its BuyVipModel result goes to
 * AppHelper.pay.
 */
package com.priveria.weipa.ui.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ConvertUtils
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
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.BuyVipModel
import com.priveria.weipa.model.VipListsModel
import com.priveria.weipa.ui.feedback.FeedbackReplyActivity
import com.priveria.weipa.ui.mediaLibrary.ChargeDialog
import com.priveria.weipa.ui.vip.adapter.PrePayRecommendAdapter
import com.priveria.weipa.ui.vip.adapter.VipPrivilegeAdapter
import com.priveria.weipa.update.NoticeAppDialogFragment
import com.priveria.weipa.utils.AppHelper
import com.priveria.weipa.utils.RegexUtils
import com.priveria.weipa.utils.ViewUtils
import com.priveria.weipa.widget.PayConfirmDialog
import com.priveria.weipa.widget.SpaceItemDecoration

class VipDetailActivity4 : BaseActivity() {

    // 当前选中的套餐位置
    private var selectedPosition: Int = 0

    /**
     * Horizontal package list; its items carry the isSelected flag the click listener below moves.
     */
    private val vipAdapter = PrePayRecommendAdapter()

    /**
     * Stays null until getMemberPackages returns a non-empty list, so the submit handler does
     * nothing before then.
     */
    var vipLists: List<VipListsModel>?=null

    var buyVipModel: BuyVipModel? = null

    override fun getViewRes(): Int = R.layout.activity_vip_detail5

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitleBar()
        // Two styled segments in one text: the first in white, the second in color_66_109_221; the
        // whole TextView opens feedback through the throttled click in initListener.
        val shouTextBuilder = SpanUtils()
            .append("支付问题反馈，点击联系")
            .setSpans(ForegroundColorSpan(resources.getColor(R.color.white)))
            .append("在线客服")
            .setSpans(ForegroundColorSpan(resources.getColor(R.color.color_66_109_221)))
            .create()
        findViewById<TextView>(R.id.tvContactFeedback).text=shouTextBuilder

        // The loading state covers nsv_container until a getData callback sets it to complete or
        // network error.
        setStatusLoading(findViewById<NestedScrollView>(R.id.nsv_container))
        // A tap on the package that is already selected returns early, so nothing is rebuilt.
        vipAdapter.setOnItemClickListener { view, _, mSelectPosition ->
            if (selectedPosition == mSelectPosition)  return@setOnItemClickListener
            selectedPosition = mSelectPosition
            (view.data as? MutableList<VipListsModel>)?.let {
                for (vip in it) {
                    vip.isSelected = false
                }

                it[selectedPosition].isSelected = true

                // A full refresh rebinds both the card that lost selection and the one that gained
                // it.
                view.notifyDataSetChanged()
                val currentItem = it[selectedPosition]
                updatePayButton(currentItem)
                // The privilege list is updated only when its adapter is a VipPrivilegeAdapter,
                // which this screen sets as privilegeAdapter.
                val adapter = findViewById<RecyclerView>(R.id.vip_privilege_view).adapter
                if ( adapter is VipPrivilegeAdapter) { // 更新适配器
                    (adapter as? VipPrivilegeAdapter)?.setData(currentItem.vip_card_authority)
                }
            }

        }



        findViewById<RecyclerView>(R.id.pre_pay_recommend_view).run {
           // 12.5dp gaps only between package cards, with none at the outer edges or after the
           // last card.
           val spaceItemDecoration= SpaceItemDecoration(ConvertUtils.dp2px(12.5F))
            spaceItemDecoration.setIncludeEdge(false)
            spaceItemDecoration.setIncludeLast(false)
            addItemDecoration(spaceItemDecoration)
            adapter = vipAdapter
        }


        findViewById<RecyclerView>(R.id.vip_privilege_view).run {
            // 15dp spacing that also covers the edges and the last item; nested scrolling is off
            // so the list moves with the outer NestedScrollView.
            val spaceItemDecoration= SpaceItemDecoration(SizeUtils.dp2px(15F))
            spaceItemDecoration.setIncludeEdge(true)
            spaceItemDecoration.setIncludeLast(true)
            addItemDecoration(spaceItemDecoration)
            isNestedScrollingEnabled = false
            adapter = privilegeAdapter
        }
        // The header is filled at once from userInfo2; getData runs last so both adapters are
        // attached before any callback fills them.
        bindUserInfo()
        initListener()
        getData()
    }


    private fun initListener() {

        ViewUtils.setThrottledClick(findViewById<TextView>(R.id.tvContactFeedback)) {
            FeedbackReplyActivity.start(activity)
        }
        ViewUtils.setThrottledClick(findViewById<Button>(R.id.tv_submit)) {
            // selectedPosition indexes into vipLists, which getData fills only with a non-empty
            // package list; with none there is nothing to pay.
            vipLists?.getOrNull(selectedPosition)?.let { showPaymentDialog(it) }
        }

    }
    /**
     * The chosen payment method's id and this package are passed on to requestPayment; the dialog
     * itself sends no request.
     */
    private fun showPaymentDialog(data: VipListsModel) {
        val addAlbumDialog = ChargeDialog.newInstance(data)
        addAlbumDialog.show(supportFragmentManager, "DeleteAllDialog")
        addAlbumDialog.setListener(object : ChargeDialog.OnPaymentSelectedListener {
            override fun onPaymentSelected(paymentBean: VipListsModel.PaymentBean) {
                requestPayment(
                    data,
                    paymentBean.id
                )
            }
        })
    }


    /**
     * A progress dialog is shown first and closed in onFinish. The package price, converted with
     * toInt, and the package id are sent with the payment id.
     */
    private fun requestPayment(data: VipListsModel, paymentId: String) {
        showDialog("加载中..")
        ApiClient.getInstance().buyVipWithAmount(
            data.price.toInt(), data.id, paymentId, 1,
            object : CacheLoadingCallback() {
                override fun onSuccess(result: Result) {
                    if (result.isOk) {
                        val json = result.data
                        val modelData = JsonUtils2.fromJson(
                            json,
                            BuyVipModel::class.java
                        )
                        // The parsed model's price is overwritten with the package's own price, so
                        // AppHelper.pay receives the amount shown on the submit button.
                        modelData.price = data.price

                        AppHelper.pay(activity,modelData)
                    } else {
                        // On failure the server message is shown in a notice dialog whose callback
                        // does nothing.
                        showNoticeDialog(result.message)
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissDialog()
                }
            })
    }


    private fun showPayConfirm(data: VipListsModel) {

        val json = JsonUtils2.toJson(data)

        val build = PayConfirmDialog.Builder()
            .setPrice(data.price)
            .setPayInfo(json)
            .build()

        build.setOnConfirmListener { dialog, modeId, paymentId ->
            showDialog("加载中..")
            dialog.getSubmitButton().isEnabled = false
            ApiClient.getInstance().buyVip(
                modeId,
                paymentId,
                1,
                object : CacheLoadingCallback() {
                    override fun onSuccess(result: Result) {
                        if (result.isOk) {
                            val json = result.data
                            val modelData = JsonUtils2.fromJson(
                                json,
                                BuyVipModel::class.java
                            )
                            modelData.price = data.price
                            AppHelper.pay(activity,modelData)
                        } else {
                            showNoticeDialog(result.message)
                        }
                    }

                    override fun onFinish() {
                        super.onFinish()
                        dismissDialog()
                        dialog.getSubmitButton().isEnabled = true
                    }
                })
        }.show(activity)

    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, VipDetailActivity4::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * Created on first use in initView; selectItem and the package click listener both feed it
     * vip_card_authority.
     */
    private val privilegeAdapter by lazy {
        VipPrivilegeAdapter(this)
    }

    /**
     * Handles clicks on the tv_exchange child view registered in CoinAdapter. Clicks that come too
     * fast are dropped by ClickThrottle, and the item at the clicked position is exchanged.
     */
    private val coinAdapter by lazy {
        CoinAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                if (ClickThrottle.getInstance().isFastClick()) {
                    return@setOnItemChildClickListener
                }
                val item = adapter.data [position] as VipCoinModel.CoinItem
                exchangeCoin(item)
            }
        }
    }




    /**
     * On success the response data is parsed as the new points count and replaces the text set by
     * getData; on failure only a toast is shown.
     */
    private fun exchangeCoin(item :VipCoinModel.CoinItem) {
        ApiClient.getInstance().exchangeReward(item.id, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    val count = JsonUtils2.fromJson(result.data, String::class.java)
                    findViewById<TextView>(R.id.tv_coin_text2).text = "当前积分$count"
                    setStatusComplete()
                } else {
                    ToastUtils.showShort(result.message)
                }
            }
        })
    }



    private fun bindUserInfo() {

        ImageLoadUtils.loadCircleImage(activity,userInfo2.avatar,findViewById<ImageView>(R.id.iv_user_avatar))

        findViewById<TextView>(R.id.tv_user_name).text = userInfo2.nick
        // A rank_type of 0 hides the level icon; any other value is mapped to an icon by
        // RegexUtils.getRankIcon.
        if (userInfo2.rank_type == 0) {
            findViewById<ImageView>(R.id.ivVipLevel).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.ivVipLevel).setImageResource(
                RegexUtils.getRankIcon(
                    userInfo2.rank_type
                )
            )
        }
        if (userInfo2.is_vip == "y") {
            // Only the text before the first space is kept, so a value such as "A B" shows "A"; a
            // value with no space is shown whole.
            val dateText = userInfo2.vip_expired.split(" ")[0]
            findViewById<TextView>(R.id.tv_user_sub_title).text =
                "已开通${userInfo2.rank_type_str} ${dateText}到期"
        } else {
            findViewById<TextView>(R.id.tv_user_sub_title).text = "您当前未开通示例应用VIP"
        }
    }


    private fun updatePayButton(vipListsModel: VipListsModel) {
        // The selected package's price is formatted into the button text, which is the amount the
        // user is asked to pay.
        findViewById<Button>(R.id.tv_submit).text = "立即支付:¥${vipListsModel.price}"

    }



    private fun initTitleBar() {
        initTitle(findViewById<TitleView>(R.id.titleView), "会员中心")
        findViewById<TitleView>(R.id.titleView).rightText
            .setTextColor(activity.resources.getColor(R.color.color_text_white))
        // The right title action opens the purchase records with "type_vip".
        findViewById<TitleView>(R.id.titleView).setRightAction("充值记录"){
            VipBuyRecordActivity.start(activity,"type_vip")
        }

    }


    /**
     * Marks the package and its first payment method as selected; firstOrNull leaves an empty
     * payment list untouched. The button and privilege list then follow this package, in line with
     * selectedPosition starting at 0.
     */
    private fun selectItem(item: VipListsModel) {
        item.apply {
            isSelected = true
            (payment.firstOrNull())?.apply {
                selected = true
            }
        }
        updatePayButton(item)
        privilegeAdapter.setData(item.vip_card_authority)
    }

    /**
     * The two requests run independently, and each callback sets the page status on its own, to
     * complete or to network error.
     */
    private fun getData() {
        ApiClient.getInstance().getMemberPackages(1, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {

                    // Only the "package" field of the response is parsed into the package list.
                    val json = result.getDataStr("package")

                    val vipData = JsonUtils2.fromJsonList(json, VipListsModel::class.java)
                    // A null or empty list leaves vipLists null and the adapter empty, but the
                    // page still moves to complete.
                    if (vipData != null && vipData.isNotEmpty()) {
                        vipLists = vipData
                        vipAdapter.setList(vipLists)
                        selectItem(vipData.get(0))

                    }
                    setStatusComplete()
                } else {
                    setStatusNetworkError()
                    ToastUtils.showShort(result.message)
                }
            }
        })

        // The coin list's adapter and spacing are attached only once this request succeeds.
        ApiClient.getInstance().getExchangeRule(object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {

                    val mCoinData = JsonUtils2.fromJson(result.data, VipCoinModel::class.java)

                    coinAdapter.setList(mCoinData.list)

                    findViewById<RecyclerView>(R.id.rv_coin).adapter = coinAdapter

                    val spaceItemDecoration= SpaceItemDecoration(ConvertUtils.dp2px(15F))
                    spaceItemDecoration.setIncludeEdge(false)
                    spaceItemDecoration.setIncludeLast(false)
                    findViewById<RecyclerView>(R.id.rv_coin).addItemDecoration(spaceItemDecoration)

                    // Shows the stored score until an exchange returns a new count.
                    findViewById<TextView>(R.id.tv_coin_text2).text = "当前积分${userInfo2.score}"

                    setStatusComplete()
                } else {
                    setStatusNetworkError()
                    ToastUtils.showShort(result.message)
                }
            }
        })
    }



    /**
     * Shows the message with a single confirm label; NoticeCallback ignores both confirm and
     * dismiss.
     */
    private fun showNoticeDialog(err: String) {
        val noticeAppDialogFragment = NoticeAppDialogFragment.newInstanceWithSureText(err, "好的")
        noticeAppDialogFragment.setListener(NoticeCallback())
        noticeAppDialogFragment.show(activity)
    }

    /**
     * Registering tv_exchange as a child click view is what makes coinAdapter's child click
     * listener fire.
     */
    class CoinAdapter() : BaseQuickAdapter<VipCoinModel.CoinItem, BaseViewHolder>(R.layout.item_coin) {
        init {
            addChildClickViewIds(R.id.tv_exchange)
        }
        /**
         * Each row shows the item title and its count followed by the points label.
         */
        override fun convert(holder: BaseViewHolder, item: VipCoinModel.CoinItem) {
            holder.setText(R.id.tvNickname, item.title)
            holder.setText(R.id.tvContent, "${item.count}积分")
        }

    }


    /**
     * Both callbacks are empty, so closing the notice only dismisses it.
     */
    class NoticeCallback : NoticeAppDialogFragment.NoticeAppDialogListener {
        override fun onConfirm() {
        }

        override fun onDismiss() {
        }
    }


}
