/*
 * Binds a phone number with two requests. sendSms asks for a code and starts a 60-second countdown
 * on the button when the server accepts. bindPhone sends the number and code, and on success posts
 * BIND_PHONE_SUCCESS on the EventBus and closes. Both trim their input, skip the server call when
 * a field is empty, and show a loading text while the request runs.
 */
package com.priveria.weipa.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.priveria.framework.net.Result
import com.priveria.framework.utils.EventBus
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.binding.BindPhoneBinding
import com.priveria.weipa.model.RefreshEvent
import com.priveria.weipa.utils.ViewUtils

//绑定手机号：短信验证码验证后绑定
class BindPhoneActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun launch(context: Context?) {
            // A null context is ignored and nothing is started.
            context ?: return
            context.startActivity(Intent(context, BindPhoneActivity::class.java))
        }
    }

    private lateinit var binding: BindPhoneBinding

    override fun getViewRes(): Int {
        return R.layout.act_bind_phone
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The binding attaches to the first child of the window's content frame, so the
        // act_bind_phone layout must already be set as content by this point.
        binding = BindPhoneBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        initTitle(binding.titleView, "绑定手机号")
        binding.countDownView.setNormalText("获取验证码")
        ViewUtils.clickWithTrigger(binding.countDownView) { sendSms() }
        ViewUtils.clickWithTrigger(binding.bindNowButton) { bindPhone() }
    }

    private fun sendSms() {
        val phone = binding.phoneInput.text.toString().trim()
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号")
            return
        }
        ApiClient.getInstance().sendSms(phone, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk()) {
                    binding.countDownView.startCountDown(60)
                }
                // The server message is shown whether or not the code was sent; only success
                // starts the countdown.
                ToastUtils.showShort(result.getMessage())
            }
        }.setLoadingListener(this, "发送中"))
    }

    private fun bindPhone() {
        val phone = binding.phoneInput.text.toString().trim()
        val code = binding.validateInput.text.toString().trim()
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入手机号和验证码")
            return
        }
        ApiClient.getInstance().bindPhone(phone, code, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk()) {
                    ToastUtils.showShort("绑定成功")
                    // Lets other screens refresh once the number is bound, before this screen
                    // closes.
                    EventBus.post(RefreshEvent(RefreshEvent.BIND_PHONE_SUCCESS))
                    finish()
                } else {
                    ToastUtils.showShort(result.getMessage())
                }
            }
        }.setLoadingListener(this, "绑定中"))
    }
}
