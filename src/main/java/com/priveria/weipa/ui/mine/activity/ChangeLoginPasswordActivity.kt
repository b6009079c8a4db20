/*
 * Changes the login password for the phone passed in as bindMobile. The countdown button requests
 * an SMS code for that number. The finish button checks the new password locally, then sends the
 * phone, the code and both password entries to changePassword. A missing extra leaves the phone as
 * an empty string.
 */
package com.priveria.weipa.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.priveria.framework.net.Result
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.binding.ActSettingLoginPwdBinding

/** Sets a new login password, confirmed by an SMS code sent to the bound phone. */
class ChangeLoginPasswordActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun launch(context: Context, bindMobile: String) {
            val intent = Intent(context, ChangeLoginPasswordActivity::class.java)
            intent.putExtra("bindMobile", bindMobile)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActSettingLoginPwdBinding

    override fun getViewRes(): Int {
        return R.layout.act_setting_login_pwd
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding = ActSettingLoginPwdBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        initTitle(binding.titleView, "修改密码")
        val phone = intent.getStringExtra("bindMobile") ?: ""
        binding.tvPhoneNum.text = phone
        // The countdown starts only after the server reports success; on failure, only the server
        // message is shown.
        binding.mCountDownTextView.setNormalText("获取验证码").setCountDownText("重新发送", "s")
            .setCloseKeepCountDown(true).setCountDownClickable(true).setShowFormatTime(false)
            .setOnClickListener {
                ApiClient.getInstance().sendSms(phone, object : CacheLoadingCallback() {
                    override fun onSuccess(result: Result) {
                        if (result.isOk) {
                            binding.mCountDownTextView.startCountDown(60)
                        } else {
                            ToastUtils.showShort(result.message)
                        }
                    }
                })
            }
        binding.btnFinish.setOnClickListener {
            val pwd = binding.etPwd.text.toString()
            val confirm = binding.etSecondPwd.text.toString()
            // matches requires the whole text to fit PWD_PATTERN, and the text is not trimmed, so
            // spaces count as characters.
            if (!pwd.matches(Regex(AccountPwdActivity.PWD_PATTERN))) {
                ToastUtils.showShort("密码需为6-20位字母、数字或符号的组合")
            } else if (pwd != confirm) {
                ToastUtils.showShort("两次输入的密码不一致")
            } else {
                // The code is sent as typed and left to the server to verify; both entries are
                // sent even though they are equal at this point.
                ApiClient.getInstance().changePassword(phone, binding.etValidate.text.toString(), pwd, confirm,
                    object : CacheLoadingCallback() {
                        override fun onSuccess(result: Result) {
                            // The server message is shown in every case, and only success closes
                            // the screen.
                            ToastUtils.showShort(result.message)
                            if (result.isOk) {
                                finish()
                            }
                        }
                    })
            }
        }
    }
}
