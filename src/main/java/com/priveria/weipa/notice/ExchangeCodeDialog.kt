/*
 * Shows one exchange code in a centred dialog and reports the confirm tap. newInstance stores the
 * model in the arguments Bundle, and initArguments reads it back before initViews fills the code,
 * title and status texts from it. The listener is set on the instance through
 * withOnAlterClickListener, not through the Bundle, and gets the model's code when confirm is
 * tapped.
 */
package com.priveria.weipa.notice

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.priveria.framework.base.BaseDialogFragment
import com.priveria.weipa.R
import com.priveria.weipa.model.CodeInfoModel
import com.priveria.weipa.utils.singleClick

class ExchangeCodeDialog : BaseDialogFragment() {

    /**
     * Filled only by initArguments; if it stays null, the code and title texts are set to null.
     */
    var exchangeModel: CodeInfoModel? = null

    // 接口回调：更改
    var onAlterClickListener: OnExchangeClickListener? = null

    companion object {
        /**
         * The model must be Serializable; it is saved under the same "exchangeModel" key that
         * initArguments reads.
         */
        fun newInstance(exchangeModel: CodeInfoModel?): ExchangeCodeDialog {
            val fragment = ExchangeCodeDialog()
            val bundle = Bundle()
            bundle.putSerializable("exchangeModel", exchangeModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        exchangeModel = bundle.getSerializable("exchangeModel") as CodeInfoModel?
    }

    override fun initViews(view: View) {
        requireView().findViewById<TextView>(R.id.tv_exchange_code).text = exchangeModel?.code
        requireView().findViewById<TextView>(R.id.tv_exchange_value).text = exchangeModel?.title
        // Only is_exchange == 0 shows "未兑换". Any other value, or a null model (null == 0 is
        // false), shows "已兑换": for example, is_exchange = 1 gives "已兑换".
        requireView().findViewById<TextView>(R.id.tv_exchange_status).text =
            if (exchangeModel?.is_exchange == 0) "未兑换" else "已兑换"

        requireView().findViewById<TextView>(R.id.tv_confirm).singleClick {
            // Passes the code string, which may be null. The dialog does not dismiss itself here.
            onAlterClickListener?.onExchangeClick(exchangeModel?.code)
        }
    }

    override fun getViewRes(): Int = R.layout.dialog_exchange

    override fun getGravity(): Int = Gravity.CENTER

    override fun getDimAmount(): Float = 0.1f

    override fun onClick(v: View) {
        super.onClick(v)
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    fun withOnAlterClickListener(onAlterClickListener: OnExchangeClickListener): ExchangeCodeDialog {
        this.onAlterClickListener = onAlterClickListener
        return this
    }

    // 接口：确认按钮点击回调
    interface OnExchangeClickListener {
        fun onExchangeClick(id: String?)
    }
}
