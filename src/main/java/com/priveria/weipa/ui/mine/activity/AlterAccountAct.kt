/*
 * Switches to another account by phone number and SMS code. Text edits recompute which buttons are
 * enabled. The get-code button checks the number, calls `sendSms` and, on success, starts a
 * 60-second countdown driven by Handler messages with `what == 1`. The bind button calls
 * `switchAccount`; on success it posts `RefreshEvent(8)` and closes. `countdownSeconds` and
 * `isCountingDown` are shared by the handler, `updateCountdownText` and `updateButtonStates`. The
 * card asks for camera and storage permissions before opening the QR scanner, and a `RefreshEvent`
 * with code 11 also closes the page.
 */
package com.priveria.weipa.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.RegexUtils
import com.priveria.framework.utils.EventBus
import com.priveria.framework.net.Result
import com.priveria.framework.widget.ClearAbleEditText
import com.priveria.framework.widget.TitleView
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.model.RefreshEvent
import com.priveria.weipa.ui.scan.ScanQrCodeActivity
import com.priveria.weipa.utils.clickWithTrigger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AlterAccountAct : BaseActivity() {

    /**
     * Stays null until `setupHandler` runs in `initView`, which is why every use goes through
     * `?.`.
     */
    var handler: Handler? = null
    /**
     * Set back to 60 on each successful `sendSms` and lowered by one on each tick.
     */
    private var countdownSeconds = 60
    /**
     * Only `updateCountdownText` writes this flag. `updateButtonStates` reads it so that typing
     * cannot re-enable the code button during a countdown.
     */
    private var isCountingDown = false

    companion object {
        @JvmStatic
        fun start(context: Context) {
            launch(context)
        }

        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, AlterAccountAct::class.java)
            context.startActivity(intent)
        }
    }

    override fun getViewRes(): Int = R.layout.act_alter_account

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        val titleView = findViewById<TitleView>(R.id.title_view)
        initTitle(titleView, "切换账号")

        initListener()
        setupHandler()

    }

    private fun updateCountdownText() {
        if (findViewById<TextView>(R.id.tv_get_code) == null) return

        // For example, at 60 the retry text gets "60s". At 0 the suffix is empty and the button is
        // enabled again, whatever the phone field holds.
        findViewById<TextView>(R.id.tv_get_code).text = String.format(getString(R.string.login_verification_code_retry), if (countdownSeconds > 0) "${countdownSeconds}s" else "")
        if (countdownSeconds <= 0) {
            isCountingDown = false
            findViewById<TextView>(R.id.tv_get_code).isEnabled = true
        } else {
            isCountingDown = true
            findViewById<TextView>(R.id.tv_get_code).isEnabled = false
        }
    }

    private fun initListener() {
        findViewById<ClearAbleEditText>(R.id.et_account).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // 实时检测手机号，更新“立即绑定”和“获取验证码”按钮状态
                updateButtonStates()
            }
        })

        findViewById<ClearAbleEditText>(R.id.et_validate).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateButtonStates()
            }
        })

        findViewById<TextView>(R.id.tv_get_code).clickWithTrigger {
            sendVerifyCode()
        }

        findViewById<Button>(R.id.btn_bind_now).clickWithTrigger {
            submitBind()
        }

        findViewById<CardView>(R.id.cv_id).clickWithTrigger {
            requestScanPermission()
        }
    }

    private fun setupHandler() {
        // Trace: the first message at 60 shows "60s", lowers the count to 59 and schedules the
        // next tick in 1000 ms. At 0 it shows the empty suffix, enables the button and lowers the
        // count to -1, so no new message is sent. That makes 61 ticks over about 60 seconds.
        handler = Handler { msg ->
            if (msg.what == 1) {
                updateCountdownText()
                countdownSeconds--
                if (countdownSeconds >= 0) {
                    handler?.sendEmptyMessageDelayed(1, 1000)
                }
            }
            true
        }
    }

    /**
     * 请求摄像头权限并打开扫码页面
     */
    private fun requestScanPermission() {
        // The rationale step always asks again. A denial, whether temporary or permanent, does
        // nothing and shows no message.
        PermissionUtils.permission("CAMERA", "STORAGE")
                .rationale { _, shouldRequest -> shouldRequest.again(true) }
                .callback(object : PermissionUtils.FullCallback {
                    override fun onGranted(permissionsGranted: List<String>) {
                        ScanQrCodeActivity.start(activity)
                    }

                    override fun onDenied(permissionsDeniedForever: List<String>, permissionsDenied: List<String>) {}
                })
                .request()
    }

    private fun submitBind() {
        // Both values are only trimmed here, with no format check. The bind button is enabled only
        // when both are non-empty.
        val mobile = findViewById<ClearAbleEditText>(R.id.et_account).text.toString().trim()
        val code = findViewById<ClearAbleEditText>(R.id.et_validate).text.toString().trim()

        ApiClient.getInstance()
                .switchAccount(mobile, code, object : CacheLoadingCallback() {
                    override fun onSuccess(result: Result) {
                        if (result.isOk) {
                            // On success this posts code 8 for other subscribers and then closes.
                            // On failure the page stays open and the server message is shown.
                            EventBus.post(RefreshEvent(8))

                            finish()
                        } else {
                            ToastUtils.showShort(result.message)
                        }
                    }
                }.setLoadingListener(this, "切换中"))
    }

    /**
     * 发送验证码
     */
    private fun sendVerifyCode() {
        val mobile = findViewById<ClearAbleEditText>(R.id.et_account).text.toString().trim()
        // 手机号合法性校验
        if (!RegexUtils.isMobileSimple(mobile)) {
            ToastUtils.showShort("请输入正确的手机号")
            return
        }

        // 调用发送验证码接口
        ApiClient.getInstance()
                .sendSms(mobile, object : CacheLoadingCallback() {
                    override fun onSuccess(result: Result) {
                        if (result.isOk) {
                            // Set back before the first tick, so a second send after a countdown
                            // finishes starts again from 60.
                            countdownSeconds = 60
                            handler?.sendEmptyMessage(1)

                        } else {
                            ToastUtils.showShort(result.message)
                        }
                    }
                }.setLoadingListener(this, "請求驗證碼"))
    }


    /**
     * 根据输入框有无值，更新“立即绑定”和“获取验证码”按钮状态
     */
    private fun updateButtonStates() {
        val mobile = findViewById<ClearAbleEditText>(R.id.et_account).text.toString().trim()
        val code = findViewById<ClearAbleEditText>(R.id.et_validate).text.toString().trim()

        // 立即绑定按钮：手机号和验证码都不能为空
        findViewById<Button>(R.id.btn_bind_now).isEnabled = !TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(code)

        // 获取验证码按钮：手机号不能为空且不在倒计时中
        if (!isCountingDown) {
            findViewById<TextView>(R.id.tv_get_code).isEnabled = !TextUtils.isEmpty(mobile)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending ticks so the handler does not update views after the activity is
        // destroyed.
        handler?.removeMessages(1)
    }

    /**
     * Handled on the main thread. Events with any code other than 11 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(refreshEvent: RefreshEvent) {
        if (refreshEvent.isCode(11)) {
            finish()
        }
    }
}
