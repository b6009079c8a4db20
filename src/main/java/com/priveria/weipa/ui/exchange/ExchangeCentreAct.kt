/*
 * Redeems a code in two requests. queryCode checks the typed text and asks the server what the
 * code grants, then shows the answer in ExchangeCodeDialog. Only the dialog's exchange click calls
 * exchange, which redeems the code, clears the input, closes the dialog by its tag, posts a
 * refresh event and reloads the records. loadHistory fills the record list when the screen opens
 * and again after each successful redemption. The tag "ExchangeCodeDialog" is used by both the
 * show and the dismiss calls, so the two must stay the same.
 */
package com.priveria.weipa.ui.exchange

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.priveria.framework.net.Result
import com.priveria.framework.utils.EventBus
import com.priveria.framework.utils.JsonUtils2
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.binding.ActExchangeCenterBinding
import com.priveria.weipa.model.CodeInfoModel
import com.priveria.weipa.model.ExchangeItem
import com.priveria.weipa.model.RefreshEvent
import com.priveria.weipa.notice.ExchangeCodeDialog
import com.priveria.weipa.ui.mine.adapter.ExchangeRecordAdapter
import com.priveria.weipa.utils.ViewUtils

//兑换中心：输入兑换码，确认后兑换；下方是兑换记录
class ExchangeCentreAct : BaseActivity() {

    companion object {
        fun start(context: Context?) {
            // A null context starts nothing.
            context ?: return
            context.startActivity(Intent(context, ExchangeCentreAct::class.java))
        }
    }

    private lateinit var binding: ActExchangeCenterBinding
    private val recordAdapter = ExchangeRecordAdapter()

    override fun getViewRes(): Int {
        return R.layout.act_exchange_center
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The binding wraps the first child of the window's content frame instead of inflating a
        // new view, so the activity's layout must already be set when this runs.
        binding = ActExchangeCenterBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        initTitle(binding.titleView, "兑换中心")
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = recordAdapter
        ViewUtils.setOnSingleClickListener(binding.tvExchange) {
            queryCode()
        }
        loadHistory()
    }

    // 先查询兑换码的内容，在弹窗里确认后再兑换
    private fun queryCode() {
        // The text is trimmed, so a code made only of spaces counts as empty and is stopped by the
        // toast below.
        val code = binding.exchangeCode.text.toString().trim()
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入兑换码")
            return
        }
        ApiClient.getInstance().getCodeInfo(code, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk()) {
                    val model = JsonUtils2.parseObject(result.getData(), CodeInfoModel::class.java)
                    ExchangeCodeDialog.newInstance(model)
                        .withOnAlterClickListener(object : ExchangeCodeDialog.OnExchangeClickListener {
                            override fun onExchangeClick(id: String?) {
                                // The dialog may pass back an id; when it passes null, the typed
                                // code is redeemed instead. For example, with id null and code
                                // "AB12", "AB12" is redeemed.
                                exchange(id ?: code)
                            }
                        }).show(supportFragmentManager, "ExchangeCodeDialog")
                } else {
                    ToastUtils.showShort(result.getMessage())
                }
            }
        }.setLoadingListener(this, "查询中"))
    }

    private fun exchange(code: String) {
        ApiClient.getInstance().exchangeCode(code, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk()) {
                    ToastUtils.showShort("兑换成功")
                    // Clearing the input means a second tap on the button gets the empty-code
                    // toast instead of querying the used code again.
                    binding.exchangeCode.setText("")
                    (supportFragmentManager.findFragmentByTag("ExchangeCodeDialog") as? ExchangeCodeDialog)?.dismissAllowingStateLoss()
                    // Broadcasts EXCHANGE_WELFARE_SUCCESS on EventBus for any subscriber.
                    EventBus.post(RefreshEvent(RefreshEvent.EXCHANGE_WELFARE_SUCCESS))
                    loadHistory()
                } else {
                    ToastUtils.showShort(result.getMessage())
                }
            }
        }.setLoadingListener(this, "兑换中"))
    }

    private fun loadHistory() {
        // Only page 1 is ever requested. A failed reply leaves the current list as it is.
        ApiClient.getInstance().getExchangeHistory(1, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk()) {
                    val list = JsonUtils2.parseArray(result.getData(), ExchangeItem::class.java)
                    recordAdapter.setList(list)
                    // A null or empty list hides the recycler view instead of showing an empty
                    // list.
                    findViewById<View>(R.id.recycler_view).visibility =
                        if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            }
        })
    }
}
