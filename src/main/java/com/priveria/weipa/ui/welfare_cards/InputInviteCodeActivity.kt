/*
 * Lets the user enter and bind an invite code. The userInfo read in init feeds both the pre-fill
 * in initView and the success callback. When the user already has a parent, the field is filled
 * with the stored code and locked. Otherwise the confirm button sends the typed code through
 * ApiClient.bindCode. On success the code is written into userInfo, persisted under "user_info2",
 * and the screen finishes.
 */
package com.priveria.weipa.ui.welfare_cards

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import com.blankj.utilcode.util.ToastUtils
import com.priveria.framework.basedb.KeyValueStore
import com.priveria.framework.net.Result
import com.priveria.framework.widget.TitleView
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.model.UserInfo2
import com.priveria.weipa.utils.ViewUtils
import com.priveria.weipa.utils.getUserInfo
import com.noober.background.view.BLTextView

//邀请码
class InputInviteCodeActivity: BaseActivity() {

    companion object{
        fun start(context: Context)
        {
            // No extras are passed, so the screen takes all its state from getUserInfo.
            val starter = Intent(context, InputInviteCodeActivity::class.java)
            context.startActivity(starter)
        }
    }

    private var userInfo: UserInfo2? = null

    override fun getViewRes(): Int {
        return R.layout.activity_input_invite_code
    }

    override fun init() {
        super.init()
        userInfo = getUserInfo()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        val tvTitle = findViewById<TitleView>(R.id.title_view)
        initTitle(tvTitle,"绑定邀请码")
        val etCode = findViewById<EditText>(R.id.et_code)
        // With a null userInfo the comparison is false and the field stays editable; only the
        // exact value "y" locks it.
        if(userInfo?.has_parent == "y") {
            etCode.setText(userInfo!!.code)
            // Moves the cursor to the end of the pre-filled code.
            etCode.setSelection(userInfo!!.code.length)
            etCode.isEnabled = false
        }
        // Tapping confirm is the only path into bindInviteCode.
        ViewUtils.setOnSingleClickListener(findViewById<BLTextView>(R.id.tv_confirm)){
            bindInviteCode()
        }
    }

    private fun bindInviteCode(){
        // Reads the field at tap time, so a locked, pre-filled code is sent again unchanged.
        val code = findViewById<EditText>(R.id.et_code).text.toString()
        // An empty field sends no request and shows no message.
        if(TextUtils.isEmpty(code)){
            return
        }
        ApiClient.getInstance().bindCode(
            code,
            object : CacheLoadingCallback() {
                override fun onSuccess(result: Result) {
                    // A non-ok result shows the server message and keeps the screen open for
                    // another try.
                    if(result.isOk()){
                        ToastUtils.showShort("绑定邀请码成功")
                        userInfo!!.code = code
                        // Persists the updated object under "user_info2" before finish closes the
                        // screen.
                        KeyValueStore.getInstance().put("user_info2",userInfo)
                        finish()
                    }else{
                        ToastUtils.showShort(result.message)
                    }
                }

            }.setLoadingListener(this@InputInviteCodeActivity, "绑定中")
        )
    }

}
