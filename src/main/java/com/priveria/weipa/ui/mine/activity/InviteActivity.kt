/*
 * Screen for entering an invite code: initView sets the layout title and attaches a click handler
 * to the submit button, which reads the text field and shows a short toast asking for a code when
 * the field is empty.
 */
package com.priveria.weipa.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.priveria.weipa.R
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.utils.clickWithInterval
import kotlinx.android.synthetic.main.act_invite_code.*

class InviteActivity : BaseActivity() {
    override fun getViewRes(): Int {
        return R.layout.act_invite_code
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitle(title_view, "邀请码")
        initListener()
    }

    private fun initListener() {
        btn_submit.clickWithInterval {
            // Only a zero-length string is rejected, so input made only of spaces passes this
            // check.
            if (et_invite_code.text.toString().isEmpty()) {
                ToastUtils.showShort("请输入邀请码")
                return@clickWithInterval
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, InviteActivity::class.java)
            context.startActivity(starter)
        }
    }
}
