/*
 * Shows a membership purchase screen: it loads packages, lets the user pick one and a payment
 * method, then places an order and hands off to whichever payment route the server returns.
 * initView binds the user header and title bar, registers the submit click and requests package
 * type 5. A successful response feeds the recommendation view, whose selection callback sets
 * selectedVip and refreshes the privileges, pay types and amount. Submit reads selectedVip and the
 * chosen pay type, calls buyVip, and branches on the returned type to the Alipay SDK, a toast, or
 * an external link plus a waiting screen.
 */
package com.priveria.weipa.ui.vip

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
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
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.BuyVipModel
import com.priveria.weipa.model.VipListsModel
import com.priveria.weipa.ui.vip.widget.PayTypeView1
import com.priveria.weipa.ui.vip.widget.PrePayRecommendView
import com.priveria.weipa.update.NoticeAppDialogFragment
import com.priveria.weipa.utils.RegexUtils
import com.priveria.weipa.utils.ViewUtils

class RecreationMemberCenterAct : BaseActivity() {

    var vipList: List<VipListsModel>? = null
    var buyVipModel: BuyVipModel? = null
    /**
     * Stays null until the recommendation view reports a selection; submit does nothing while it
     * or its id is null.
     */
    var selectedVip: VipListsModel? = null

    override fun getViewRes(): Int {
        return R.layout.activity_entainment_center
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitleBar()
        // The scroll container is left in its loading state until getData switches it to complete
        // or network error.
        setStatusLoading(findViewById<NestedScrollView>(R.id.nsv_container))
        bindUserInfo()
        initListener()
        getData()
    }

    private fun initListener() {
        // A missing pay type shows a toast, but a missing package or package id is ignored without
        // feedback; the order type 5 is passed through unchanged.
        ViewUtils.clickWithDebounce(findViewById<Button>(R.id.tv_submit)) {
            val payType = findViewById<PayTypeView1>(R.id.pay_type_view).getSelectedPayType()
            if (payType != null){
                selectedVip?.id?.let {
                    submitPayment(it, payType.id, selectedVip!!.price, 5)
                }
            }else{
                ToastUtils.showLong("请选择支付方式呢")
            }
        }
    }

    private fun bindPrePayList(){
        // Marks the first payment method of every package that has one as selected, so a pay type
        // is already chosen when a package is shown; a package with an empty payment list gets
        // none.
        vipList!!.forEach { if (it.payment.isNotEmpty()) it.payment[0].isSelected = true }
        findViewById<PayTypeView1>(R.id.pay_type_view)?.setPosition(vipList!!.size)
        // This callback is the only place selectedVip is assigned.
        findViewById<PrePayRecommendView>(R.id.pre_pay_recommend_view).setListener { model, pos -> onPrePaySelected(model, pos) }
        findViewById<PrePayRecommendView>(R.id.pre_pay_recommend_view).datas = vipList
    }

    private fun onPrePaySelected(data: VipListsModel?,pos: Int){
        selectedVip = data
        findViewById<EntertainmentMemberPrivilegeView>(R.id.vip_privilege_view)?.setData(data?.vip_card_authority)
        // When data is null, the privilege and pay type views receive null and the amount keeps
        // its previous text.
        findViewById<PayTypeView1>(R.id.pay_type_view)?.setPayTypes(data?.payment,pos)
        data?.let {
            bindAmount(it)
        }
    }


    private fun bindUserInfo(){
        ImageLoadUtils.loadCircleImage(activity,userInfo2.avatar,findViewById<ImageView>(R.id.iv_user_avatar))
        findViewById<TextView>(R.id.tv_user_name).text = userInfo2.nick
        if (userInfo2.recreation_vip == 1){
            var expired = userInfo2.recreation_vip_expired
            // Keeps only the text before the first space, so a value "x y" becomes "x"; a value
            // with no space is shown whole.
            expired = expired.split(" ")[0]
            findViewById<TextView>(R.id.tv_user_sub_title).text = "已开通娱乐VIP ${expired}到期"
        }else{
            findViewById<TextView>(R.id.tv_user_sub_title).text = "您当前未开通VIP"
        }
    }

    private fun bindAmount(vipListsModel: VipListsModel){
        findViewById<TextView>(R.id.tvAmount).text = "实付:¥${vipListsModel.price}"
    }

    private fun initTitleBar() {
          val titleView = findViewById<TitleView>(R.id.titleView)
          initTitle(titleView,"娱乐会员")
          titleView.getRightText().setTextColor(activity.resources.getColor(R.color.color_text_white))
          titleView.setRightAction("充值记录"){ onRechargeRecordClick(it)}
    }

    private fun onRechargeRecordClick(v: View) {
        VipBuyRecordActivity.start(activity,"type_vip")
    }

    companion object Launcher{
        @JvmStatic
        fun start(context: Context){
            val starter = Intent(context, RecreationMemberCenterAct::class.java)
            context.startActivity(starter)
        }
    }

    private fun getData() {
        ApiClient.getInstance().getMemberPackages(5,object : CacheLoadingCallback(){
            override fun onSuccess(result: Result) {
                // Only a non-empty list is bound; an empty or missing list still marks loading
                // complete, leaving the selector empty and selectedVip null.
                if (result.isOk){
                    val datas = JsonUtils2.parseList(result.getDataStr("package"),VipListsModel::class.java)
                    if (!datas.isNullOrEmpty()){
                        vipList = datas
                        bindPrePayList()
                    }
                    setStatusComplete()
                }else{
                    setStatusNetworkError()
                    ToastUtils.showShort(result.message)
                }
            }

        })
    }

    private fun submitPayment(vip_id: Int,payment_id: String,price: String,order_type: Int){
        // The button stays disabled and the dialog stays open until onFinish restores them, so no
        // second order can be submitted from this button while one is pending.
        findViewById<Button>(R.id.tv_submit).isEnabled = false
        showDialog("加载中..")
        ApiClient.getInstance().buyVip(vip_id,payment_id,order_type,object :CacheLoadingCallback(){
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    val model = JsonUtils2.parseObject(result.data, BuyVipModel::class.java)
                    buyVipModel = model
                    // The response does not set the price itself, so the selected package's price
                    // is copied onto the model before it is passed on.
                    buyVipModel?.price = price
                    LogUtils.d("buyVipModel.type = " + model.type)
                    LogUtils.d("buyVipModel.link = " + model.link)
                    // A type other than these three is ignored without feedback.
                    if("alipay" == model.type) {//支付宝
                        // 发起支付
                        AlipayClient.getInstance().pay(model.link, activity
                        ) { result -> showPayResult(result) }
                    }else if("wechat" == model.type) {//微信
                        ToastUtils.showShort("尚未开通")
                    }else if("url" == model.type) {
                        //跳转model=y-
                        if("y" == model.jump) {
                            try {
                                // The waiting screen starts first, so the screen opened by the
                                // link stacks above it, and the waiting screen is what the user
                                // sees on coming back.
                                startPayWaiting(model)
                                val uri = Uri.parse(model.link)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                startActivity(intent)
                            } catch (e: Exception) {
                            }

                        } else {
                            // When jump is not "y", the order is reported as bought without
                            // opening any link.
                            ToastUtils.showShort("購買成功 - -")
                        }
                    }
                }else{
                    // The server message appears in a dialog with a single confirm button; its
                    // listener takes no action.
                    showNotice(result.message)
                }
            }

            // Closes the dialog and re-enables the button that submitPayment disabled.
            override fun onFinish() {
                super.onFinish()
                dismissDialog()
                findViewById<Button>(R.id.tv_submit).isEnabled = true
            }

        })
    }

    private fun showNotice(err: String) {
        val dialog = NoticeAppDialogFragment.newInstanceWithSureText(err, "好的")
        dialog.setListener(DialogCallbackImpl())
        dialog.show(activity)
    }

    private fun showPayResult(result: String) {
        LogUtils.d("buyVipModel.link = " + buyVipModel?.link)
        // The lazy group captures the text inside the first braces after resultStatus=, so
        // "resultStatus={9000};memo={}" yields "9000"; any other captured value is reported as not
        // completed.
        val reg = "resultStatus=\\{(.+?)\\}"
        val subUtilSimple = RegexUtils.getInstance().getSubUtilSimple(result,reg)
        // 9000 表示支付成功
        if (subUtilSimple.equals("9000")){
            ToastUtils.showLong("支付成功，尽情玩耍吧！")
        }else{
            ToastUtils.showLong("支付未完成")
        }
    }


    private fun startPayWaiting(buyVipModel: BuyVipModel) {
        PayWaitingActivity.start(activity,buyVipModel)
    }

    /**
     * Both callbacks are empty, so the notice dialog only closes, with no follow-up action.
     */
    class DialogCallbackImpl : NoticeAppDialogFragment.NoticeAppDialogListener {
        override fun onDismiss() {

        }

        override fun onConfirm() {

        }
    }
}
