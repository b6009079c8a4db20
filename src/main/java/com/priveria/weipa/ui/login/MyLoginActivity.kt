/*
 * Lets a user log in or register with an account and password, then stores the returned token and
 * closes the page on success. The login and register buttons both run validateInput first and then
 * call ApiClient with the current field text. Each callback parses result.data as LoginInfo,
 * writes its token under the "token_info" key in KeyValueStore and finishes the activity. initView
 * picks which buttons appear: when userInfo2 reports an account that is set and non-empty, only
 * change_login is shown, and it also runs login.
 */
package com.priveria.weipa.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.priveria.framework.basedb.KeyValueStore
import com.priveria.framework.net.Result
import com.priveria.framework.utils.JsonUtils2 as JsonUtils
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.utils.ViewUtils
import kotlinx.android.synthetic.main.act_my_login.*
import kotlin.jvm.JvmStatic

/**
 * 登录页
 */
class MyLoginActivity : BaseActivity() {

    /**
     * These getters read the field again on every access, so login and register send what is on
     * screen at the moment of the click.
     */
    private val account: String
        get() = "${et_account?.text}"
    private val password: String
        get() = "${et_pwd?.text}"

    companion object {

        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, MyLoginActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ViewUtils.onSingleClick(iv_register) { register() }
        ViewUtils.onSingleClick(iv_login) { login() }
        ViewUtils.onSingleClick(change_login) { login() }
        ViewUtils.onSingleClick(iv_back) { finish() }
        // Both branches set all three buttons, so only one of the two layouts is visible whatever
        // state userInfo2 is in.
        if(userInfo2.isIsset_account && !userInfo2.user_account.isNullOrEmpty()) {
            change_login.visibility = View.VISIBLE
            iv_register.visibility = View.GONE
            iv_login.visibility = View.GONE
        } else {
            change_login.visibility = View.GONE
            iv_register.visibility = View.VISIBLE
            iv_login.visibility = View.VISIBLE
        }
    }
    override fun getViewRes(): Int {
        return R.layout.act_my_login
    }

    // 登录逻辑
    private fun login() {
        // Stops here with a toast when either field is empty, and no request is sent.
        if (!validateInput()) return
        ApiClient.getInstance()
            .login(account, password, object : CacheLoadingCallback() {
                override fun onSuccess(result: Result) {
                    if (result.isOk) {
                        ToastUtils.showShort("登陆成功")
                        // If the data does not parse to a LoginInfo, the success toast still
                        // shows, but no token is stored and the page stays open.
                        JsonUtils.fromJson(result.data, LoginInfo::class.java)?.let {

                            KeyValueStore.getInstance().putString("token_info", it.token)
                            this@MyLoginActivity.finish()
                        }
                    } else {
                        ToastUtils.showShort(result.message)
                    }
                }

            })
    }

    /**
     * Verifies if the input fields are valid.
     * account:手机号码
     * password:登陆密码
     * @return true if both fields are filled in
     */
    private fun validateInput(): Boolean {
        // The account is checked before the password, so when both are empty only the phone-number
        // prompt appears.
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showShort("请填写手机号码")
            return false
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请填写登陆密码")
            return false
        }
        return true
    }

    // 注册逻辑
    private fun register() {
        if (!validateInput()) return
        ApiClient.getInstance()
            .register(account, password, object : CacheLoadingCallback() {
                override fun onSuccess(result: Result) {
                    if (result.isOk) {
                        ToastUtils.showShort("注册成功")
                        // Handled the same way as login: a new registration is treated as logged
                        // in by storing its token under the same key.
                        JsonUtils.fromJson(result.data, LoginInfo::class.java)?.let {
                            KeyValueStore.getInstance().putString("token_info", it.token)
                            this@MyLoginActivity.finish()
                        }
                    } else {
                        ToastUtils.showShort(result.message)
                    }
                }

            })
    }
}
