package com.priveria.weipa.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.priveria.framework.net.Result
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.binding.ActSettingLoginPwdBinding
import com.priveria.weipa.utils.ViewUtils

//设置登录密码：向已绑定的手机号发验证码，验证后修改密码
class ChangeLoginPasswordActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun launch(context: Context?, bindMobile: String?) {
            context ?: return
            val starter = Intent(context, ChangeLoginPasswordActivity::class.java)
            starter.putExtra("bindMobile", bindMobile)
            context.startActivity(starter)
        }
    }

    private lateinit var binding: ActSettingLoginPwdBinding
    private var phone: String = ""

    override fun getViewRes(): Int {
        return R.layout.act_setting_login_pwd
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding = ActSettingLoginPwdBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        initTitle(binding.titleView, "设置登录密码")
        phone = intent.getStringExtra("bindMobile") ?: ""
        binding.tvPhoneNum.text = phone
        binding.mCountDownTextView.setNormalText("获取验证码")
        ViewUtils.clickWithTrigger(binding.mCountDownTextView) { sendSms() }
        ViewUtils.clickWithTrigger(binding.btnFinish) { changePassword() }
    }

    private fun sendSms() {
        ApiClient.getInstance().sendSms(phone, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk()) {
                    binding.mCountDownTextView.startCountDown(60)
                }
                ToastUtils.showShort(result.getMessage())
            }
        }.setLoadingListener(this, "发送中"))
    }

    private fun changePassword() {
        val code = binding.etValidate.text.toString().trim()
        val pwd = binding.etPwd.text.toString().trim()
        val confirm = binding.etSecondPwd.text.toString().trim()
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入验证码和密码")
            return
        }
        if (pwd != confirm) {
            ToastUtils.showShort("两次输入的密码不一致")
            return
        }
        ApiClient.getInstance().changePassword(phone, code, pwd, confirm, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                ToastUtils.showShort(result.getMessage())
                if (result.isOk()) {
                    finish()
                }
            }
        }.setLoadingListener(this, "提交中"))
    }
}
