/*
 * Shows the signed-in account name and turns the single button into either a bind-phone step or a
 * change-password step. The choice depends on whether `userInfo2.bind_mobile` is empty. The same
 * check is made when the label is set in `initView` and again inside the click handler. A tap
 * opens the matching screen, passing the bound mobile to the password screen, and then closes this
 * page.
 */
package com.priveria.weipa.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.TextView
import com.priveria.framework.widget.TitleView
import com.priveria.weipa.R
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.ui.login.BindPhoneActivity
import com.priveria.weipa.utils.clickWithTrigger

class AccountPwdActivity : BaseActivity() {

    companion object {
        // 6-20 位非空白字符，不能全是数字、全是字母或全是符号，且不含汉字
        const val PWD_PATTERN = "(?!^\\d+\$)(?!^[A-Za-z]+\$)(?!^[^A-Za-z0-9]+\$)(?!^.*[\\u4E00-\\u9FA5].*\$)^\\S{6,20}\$"

        /**
         * Forwards to `launch`, so both names open the page in the same way.
         */
        @JvmStatic
        fun start(context: Context) {
            launch(context)
        }

        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, AccountPwdActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getViewRes(): Int {
        return R.layout.act_account_pwd
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val titleView = findViewById<TitleView>(R.id.title_view)
        initTitle(titleView, "账号密码")

        val userAccount = userInfo2.user_account

        findViewById<TextView>(R.id.tv_account).text = "登陆账号： $userAccount"

        // This condition must match the one in the click handler, or the label would promise one
        // action while a tap does the other.
        if (TextUtils.isEmpty(userInfo2.bind_mobile)) {
            findViewById<Button>(R.id.btn_change_pwd).text = "绑定手机后可修改密码"
        } else {
            findViewById<Button>(R.id.btn_change_pwd).text = "修改密码"
        }

        initListener()
    }

    private fun initListener() {
        findViewById<Button>(R.id.btn_change_pwd).clickWithTrigger {
            if (TextUtils.isEmpty(userInfo2.bind_mobile)) {
                BindPhoneActivity.launch(activity)
            } else {
                val bindMobile = userInfo2.bind_mobile
                ChangeLoginPasswordActivity.launch(activity, bindMobile)
            }
            // Runs after either branch, so this page leaves the back stack and pressing back from
            // the next screen does not return here.
            finish()
        }

    }

}
