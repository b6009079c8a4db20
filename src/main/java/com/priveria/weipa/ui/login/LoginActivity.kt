/*
 * Runs one phone-number and SMS-code screen for four flows: login, bind, unbind and bind-phone.
 * The flow is chosen by the integer passed to the companion `start` and read back in `init`.
 * `initView` then sets the labels and layout for that flow, loads an image captcha and wires the
 * two text fields to a shared watcher. The code button starts a 60-second countdown driven by
 * `handler` and the `countdown`/`isCounting` fields. `submit` sends the number and code to the API
 * call for the current flow, posts a `RefreshEvent` on success and closes the screen.
 */
package com.priveria.weipa.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.RegexUtils
import com.priveria.framework.utils.EventBus as EventDispatcher
import com.priveria.framework.image.ImageLoader
import com.priveria.framework.net.Result
import com.priveria.framework.widget.ClearAbleEditText
import com.priveria.framework.widget.TitleView
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.model.RefreshEvent
import com.priveria.weipa.utils.ViewUtils

class LoginActivity : BaseActivity() {
    /**
     * Picks the flow; the `when` blocks and `if` chains below compare it against the four `FROM_*`
     * constants, and any other value is handled as the bind/login case in `submit`.
     */
    private var loginFrom: Int = FROM_LOGIN

    /**
     * Assigned in `initView`, so `requestVerifyCode` callbacks and `onDestroy` depend on
     * `initView` having run first.
     */
    lateinit var handler: Handler
    /**
     * True while the countdown shows a positive number; it stops `updateGetCodeButtonState` from
     * re-enabling the code button mid-countdown.
     */
    private var isCounting = false
    /**
     * Seconds left on the code button; reset to 60 each time a code request succeeds.
     */
    private var countdown: Int = 60

    override fun init() {
        super.init()
        // Reads the same "loginFrom" extra that `start` writes, falling back to `FROM_LOGIN` when
        // the extra is absent.
        loginFrom = intent.getIntExtra("loginFrom", loginFrom)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        findViewById<TitleView>(R.id.title_view)!!.let {
            initTitle(it)
        }
        findViewById<TitleView>(R.id.title_view)?.let {
            it.setBackgroundColor(resources.getColor(R.color.main_color))
        }
        findViewById<TitleView>(R.id.title_view)?.let {
            it.refreshView()
        }

        // Sets the submit button label from the flow before the flow-specific title and field
        // changes below.
        updateLoginButtonText(loginFrom)

        // The captcha image is requested on every open, whatever the flow, and again when the
        // image is tapped.
        loadCaptcha()
        findViewById<ClearAbleEditText>(R.id.et_account)?.addTextChangedListener(textWatcher)
        findViewById<ClearAbleEditText>(R.id.et_validate)?.addTextChangedListener(textWatcher)

        // Unbind pre-fills the account field with the stored bound number from `userInfo2`, greys
        // it out and disables editing, so only the code can be typed. Bind-phone instead makes the
        // image-captcha row `rlVerificationCode` visible, which `requestVerifyCode` reads for that
        // flow.
        if (loginFrom == FROM_UNBIND) {
            val userInfo = userInfo2
            findViewById<TextView>(R.id.tv_title)?.text = "解除绑定"
            findViewById<ClearAbleEditText>(R.id.et_account)?.setText(userInfo.bind_mobile)
            findViewById<ClearAbleEditText>(R.id.et_account)
                ?.setTextColor(resources.getColor(R.color.color_text_gray))
            findViewById<ClearAbleEditText>(R.id.et_account)?.isEnabled = false
        } else if (loginFrom == FROM_BIND_PHONE) {
            findViewById<TextView>(R.id.tv_title)?.text = "绑定手机号"
            findViewById<RelativeLayout>(R.id.rlVerificationCode)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvTips).text = "手机号注册，可防止账号/资金等丢失，方便找回"
        }
        // One tick per message 1: it redraws the button, then decrements. Example: after
        // `countdown = 60` it shows "60s", then 59 one second later, and so on down to 0. At 0 it
        // shows an empty suffix and re-enables the button. The count then drops to -1 and no
        // further message is scheduled. That makes 61 ticks over about 60 seconds. Returning true
        // marks the message as handled.
        handler = Handler { msg: Message ->
            if (msg.what == 1) {
                refreshCountdownText()
                countdown--
                if (countdown >= 0) {
                    handler.sendEmptyMessageDelayed(1, 1000)
                }
            }
            true
        }

        ViewUtils.onSingleClick(findViewById<TextView>(R.id.tv_get_code)) { requestVerifyCode() }
        ViewUtils.onSingleClick(findViewById<TextView>(R.id.tv_login)) { submit() }
        ViewUtils.onSingleClick(findViewById<ImageView>(R.id.ivVerificationCode)) { loadCaptcha() }
    }

    private fun updateLoginButtonText(loginFrom: Int) {
        val button = findViewById<TextView?>(R.id.tv_login)
        // Only the four known flows set a label; any other value leaves the layout's default text.
        when (loginFrom) {
            FROM_LOGIN -> button?.setText("手机号码登录")
            FROM_BIND -> button?.setText("绑定手机号码")
            FROM_UNBIND -> button?.setText("解除绑定")
            FROM_BIND_PHONE -> button?.setText("绑定手机号码")
        }
    }

    /**
     * Enables submit only when both the number and the code are non-empty. The text colour
     * switches between white and grey so that the look matches the enabled state.
     */
    private fun updateLoginButtonState() {
        val phoneNumber = findViewById<AppCompatEditText?>(R.id.et_account)?.text.toString()
        val verificationCode = findViewById<AppCompatEditText?>(R.id.et_validate)?.text.toString()
        if (!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(verificationCode)) {
            findViewById<TextView>(R.id.tv_login)?.isEnabled = true
            findViewById<TextView>(R.id.tv_login)?.setTextColor(resources.getColor(R.color.white))
        } else {
            findViewById<TextView>(R.id.tv_login)?.isEnabled = false
            findViewById<TextView>(R.id.tv_login)
                ?.setTextColor(resources.getColor(R.color.color_text_gray))
        }
    }

    /**
     * Enables the code button when the number is non-empty, but only outside a countdown;
     * `refreshCountdownText` owns the button's state while counting.
     */
    private fun updateGetCodeButtonState() {
        val phoneNumber = findViewById<AppCompatEditText>(R.id.et_account)?.text.toString()
        val verificationCode = findViewById<AppCompatEditText?>(R.id.et_validate)?.text.toString()
        if (!isCounting) {
            val shouldEnable = !TextUtils.isEmpty(phoneNumber)
            findViewById<TextView>(R.id.tv_get_code)!!.isEnabled = shouldEnable
        }
    }

    /**
     * Added to both the account and code fields, so any edit re-evaluates both buttons.
     */
    var textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            updateLoginButtonState()
            updateGetCodeButtonState()
        }
    }

    override fun getViewRes(): Int = R.layout.activity_login

    private fun refreshCountdownText() {
        if (findViewById<TextView>(R.id.tv_get_code) == null) return
        // Fills the retry string resource with "Ns" while time remains, or with an empty string
        // once `countdown` reaches 0.
        findViewById<TextView>(R.id.tv_get_code)!!.text = String.format(
            getString(R.string.login_verification_code_retry),
            if (countdown > 0) "${countdown}s" else ""
        )

        if (countdown <= 0) {
            isCounting = false
            findViewById<TextView>(R.id.tv_get_code)!!.isEnabled = true
        } else {
            isCounting = true
            findViewById<TextView>(R.id.tv_get_code)!!.isEnabled = false
        }
    }

    private fun loadCaptcha() {
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        // The spinner is shown before the request and hidden in `onFinish`, which runs whether or
        // not the request succeeds.
        ApiClient.getInstance().createGameImageCode(object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk()) {
                    ImageLoader
                        .with(this@LoginActivity.activity)
                        .load(Base64.decode(result.getDataStr("image"), Base64.DEFAULT))
                        .into(findViewById<ImageView>(R.id.ivVerificationCode))
                } else {
                    ToastUtils.showShort(result.message)
                }
            }

            override fun onFinish() {
                super.onFinish()
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            }
        })
    }

    private fun submit() {
        val mobile = findViewById<AppCompatEditText?>(R.id.et_account)?.text.toString()
        val code = findViewById<AppCompatEditText?>(R.id.et_validate)?.text.toString()
        // Repeats the empty checks even though the submit button is disabled for empty input, so a
        // call that bypasses the button state still stops here.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请填写手机号码")
            return
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请填写验证码")
            return
        }
        // Each flow calls its own endpoint and posts its own `RefreshEvent` code on success, then
        // finishes the activity. On failure it shows the server message and stays open.
        if (loginFrom == FROM_BIND_PHONE) {
            ApiClient.getInstance().sendGameBindSms(mobile, code,
                object : CacheLoadingCallback() {
                    override fun onSuccess(result: Result) {
                        if (result.isOk()) {
                            ToastUtils.showShort("操作成功")
                            EventDispatcher.post(RefreshEvent(32))
                            finish()
                        } else {
                            ToastUtils.showShort(result.message)
                        }
                    }

                }.setLoadingListener(this@LoginActivity, "注册中")
            )
        } else if (loginFrom == FROM_UNBIND) {
            ApiClient.getInstance().unbindPhone(mobile, code, object : CacheLoadingCallback() {
                override fun onSuccess(result: Result) {
                    if (result.isOk()) {
                        ToastUtils.showShort("解除绑定成功")
                        EventDispatcher.post(RefreshEvent(28))
                        finish()
                    } else {
                        ToastUtils.showShort(result.message)
                    }
                }
            }.setLoadingListener(this, "解除绑定中"))
        } else {
            // Loading text shown while the bind request runs: `FROM_LOGIN` gets one message, and
            // every other value gets the other.
            val tip = when (loginFrom) {
                FROM_LOGIN -> "绑定中"
                FROM_BIND -> "找回中"
                else -> "找回中"
            }
            ApiClient.getInstance().bindPhone(mobile, code, object : CacheLoadingCallback() {
                override fun onSuccess(result: Result) {
                    if (result.isOk()) {
                        ToastUtils.showShort("操作成功")
                        EventDispatcher.post(RefreshEvent(8))
                        finish()
                    } else {
                        ToastUtils.showShort(result.message)
                    }
                }

            }.setLoadingListener(this@LoginActivity, tip))
        }
    }

    /**
     * 请求验证码接口
     */
    fun requestVerifyCode() {
        // Checks run in order (empty, then `RegexUtils.isMobileSimple`), and no request is sent
        // until both pass.
        val mobile = findViewById<AppCompatEditText?>(R.id.et_account)?.text.toString()
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请填写手机号码")
            return
        }
        // The number must pass RegexUtils.isMobileSimple before any request is sent.
        if (!RegexUtils.isMobileSimple(mobile)) {
            ToastUtils.showShort("请输入正确的手机号")
            return
        }
        // 判断验证码图形验证码
        if (loginFrom == FROM_BIND_PHONE) {
            if (TextUtils.isEmpty(mobile)) {
                ToastUtils.showShort("请填写手机号码")
                return
            }
            val code = findViewById<AppCompatEditText?>(R.id.etVerificationCode)?.text.toString()
            if (code.isEmpty()) {
                ToastUtils.showShort("请填写图像验证码呢")
                return
            }
            ApiClient.getInstance().checkGameImageCode(mobile, code,
                object : CacheLoadingCallback() {
                    override fun onSuccess(result: Result) {
                        if (result.isOk()) {
                            // The countdown restarts only on a successful response, so a rejected
                            // request leaves the button usable.
                            countdown = 60
                            handler.sendEmptyMessage(1)
                        } else {
                            ToastUtils.showShort(result.message)
                        }

                    }

                }
            )
        } else {
            ApiClient.getInstance().sendSms(mobile, object : CacheLoadingCallback() {
                override fun onSuccess(result: Result) {
                    if (result.isOk()) {
                        countdown = 60
                        handler.sendEmptyMessage(1)
                    } else {
                        ToastUtils.showShort(result.message)
                    }
                }
            }.setLoadingListener(this, "请求验证码"))
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending tick so the handler does not touch the views after the activity is
        // destroyed.
        handler.removeMessages(1)
    }

    companion object LoginStarter {
        const val FROM_LOGIN: Int = 1 // 登录
        const val FROM_BIND: Int = 2  // 找回密码
        const val FROM_UNBIND = 3 //解除绑定
        const val FROM_BIND_PHONE = 4  // 绑定手机号

        @JvmStatic
        fun start(context: Context, loginFrom: Int) {
            val intent = Intent(context, LoginActivity::class.java).apply {
                putExtra("loginFrom", loginFrom)
            }
            context.startActivity(intent)
        }
    }
}
