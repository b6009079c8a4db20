/*
 * Bottom sheet that shows the price of a VipListsModel with its payment methods and passes the
 * chosen PaymentBean to a listener. newInstance stores the model and a recharge type in the
 * arguments, and lazy properties read them back when onCreateView first uses them. onCreateView
 * sets up PayTypeView with that type and payment list, then builds a two-colour amount line. The
 * confirm button sends the selection only to a listener already registered through setListener.
 */
package com.priveria.weipa.ui.mediaLibrary

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.priveria.weipa.R
import com.priveria.weipa.model.VipListsModel
import com.priveria.weipa.ui.vip.widget.PayTypeView
import com.priveria.weipa.utils.Click

/**
 * "充值"弹窗
 */
class ChargeDialog : BottomSheetDialogFragment() {

    private lateinit var pay_type_view: PayTypeView

    private lateinit var tv_money: TextView
    private lateinit var tvTipHead: TextView
    private lateinit var tv_confirm_recharge: TextView

    private var listener: OnPaymentSelectedListener? = null

    interface OnPaymentSelectedListener {
        fun onPaymentSelected(payType: VipListsModel.PaymentBean)
    }

    /**
     * Lazy and cast to a non-null type, so the dialog must be created with this argument key, as
     * newInstance does.
     */
    private val chargeType: VipListsModel by lazy {
        arguments?.getSerializable("DeleteAllDialog")as VipListsModel
    }
    /**
     * getInt gives 0 when the key is missing but arguments exist; the value is null only when
     * arguments are null.
     */
    private val rechargeType: Int? by lazy {
        arguments?.getInt("rechargeType")
    }

    companion object {
        const val TAG = "DeleteAllDialog"

        /**
         * type defaults to 1; both values go under the keys that the lazy properties read.
         */
        fun newInstance(chargeTypeList: VipListsModel,type:Int=1): ChargeDialog {
            val args = Bundle().apply {
                putSerializable("DeleteAllDialog", chargeTypeList)
                putInt("rechargeType",type)
            }
            val fragment = ChargeDialog()
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme applies when the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_charge, container, false)
        view.findViewById<ImageView>(R.id.iv_dismiss).setOnClickListener(::onDismissClicked)

        pay_type_view = view.findViewById(R.id.pay_type_view)

        tv_money = view.findViewById(R.id.tv_money)
        tvTipHead = view.findViewById(R.id.tv_tip_head)
        tv_confirm_recharge = view.findViewById(R.id.tv_confirm_recharge)

        // The adapter is chosen from rechargeType before the payment list is handed to it.
        pay_type_view.setAdapter(rechargeType!!)
        pay_type_view.setData(chargeType.payment)

        // For a price of 30 this shows "支付金额  30元", with the label in white and "30元" in the
        // second colour.
        val text2: SpannableStringBuilder = SpanUtils()
            .append("支付金额  ")
            .setSpans(ForegroundColorSpan(resources.getColor(R.color.white)))
            .append("${chargeType.price}元")
            .setSpans(ForegroundColorSpan(resources.getColor(R.color.color_7_180_251)))
            .create()
        tv_money.text = text2


        tv_confirm_recharge.Click {
            //支付
            onConfirm()
        }
        return view
    }

    private fun onDismissClicked(view: View) {
        dismiss()
    }


    /**
     * With a selection the sheet closes first and then the listener is called; with none a toast
     * appears and the sheet stays open.
     */
    private fun onConfirm() {
        val selectedPayType = pay_type_view.selectedPayType
        if (selectedPayType != null) {
            dismiss()
            listener?.onPaymentSelected(selectedPayType)
        } else {
            ToastUtils.showLong("请选择支付方式呢")
        }

    }

    fun setListener(listener: OnPaymentSelectedListener) {
        this.listener = listener
    }

}
