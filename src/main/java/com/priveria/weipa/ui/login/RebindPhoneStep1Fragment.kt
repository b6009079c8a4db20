/*
 * Forms the first rebinding step: it shows the current number, sends an SMS code to it and checks
 * the code the user types before moving the host activity to step two. The number comes only from
 * the fragment arguments set by newInstance, never from an input field. A CountDownTextView runs
 * sendCode, which starts a 60-second countdown after a successful send. Typing in et_validate
 * enables the next button once the trimmed code is non-empty, and that button runs verifyCode. On
 * a successful check the fragment casts attachedActivity to RebindPhoneActivity, so it works only
 * inside that host.
 */
package com.priveria.weipa.ui.login

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.priveria.framework.net.Result
import com.priveria.framework.widget.ClearAbleEditText
import com.priveria.framework.widget.TitleView
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.utils.ViewUtils
import com.priveria.weipa.widget.CountDownTextView

class RebindPhoneStep1Fragment : BaseFragment() {
    companion object {
        /**
         * The number is kept in the arguments bundle, and phoneNum reads it lazily from there.
         */
        fun newInstance(phoneNum: String): RebindPhoneStep1Fragment {
            val args = Bundle()
            args.putString("phoneNum", phoneNum)
            val fragment = RebindPhoneStep1Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val phoneNumLazy = lazy {
        requireArguments().getString("phoneNum")
    }
    private val phoneNum
        get() = phoneNumLazy.value

    override fun getViewRes(): Int = R.layout.act_rebind_phone_step1

    override fun onViewCreated(view: View?) {
        super.onViewCreated(view)

        // Initialize components
        val title_view = requireView().findViewById<TitleView>(R.id.title_view)
        setupTitleBar(title_view)
        val tv_phone_num = requireView().findViewById<TextView>(R.id.tv_phone_num)
        // The +86 prefix is fixed text; the number is shown as passed and is only checked later,
        // in sendCode.
        tv_phone_num.text = "+86 $phoneNum"

        // Set up listeners
        setupListeners()
        // 获取验证码
        val mCountDownTextView = requireView().findViewById<CountDownTextView>(R.id.mCountDownTextView)
        // Before the first send the view reads 获取验证码; once a countdown ends, resetCountDown
        // changes its idle text to 重新发送.
        mCountDownTextView
            .setNormalText("获取验证码")
            .setCountDownText("重新发送", "s")
            .setCloseKeepCountDown(true)
            .setCountDownClickable(true).setShowFormatTime(false)
            .setOnCountDownFinishListener {
                resetCountDown()
            }
            .setOnClickListener(::onResendClick)
    }

    /**
     * 倒计时结束后恢复按钮文字
     */
    private fun resetCountDown() {
        val mCountDownTextView = requireView().findViewById<CountDownTextView>(R.id.mCountDownTextView)
        mCountDownTextView.setNormalText("重新发送")
    }

    /**
     * 点击获取验证码
     */
    private fun onResendClick(view: View) {
        sendCode()
    }

    private fun setupListeners() {
        // Add listeners for input fields, buttons, and other UI elements
        val et_validate = requireView().findViewById<ClearAbleEditText>(R.id.et_validate)
        // Only afterTextChanged does work: each edit re-evaluates whether the next button may be
        // enabled.
        et_validate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int,  before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateNextButton()
            }
        })
        ViewUtils.onSingleClick(requireView().findViewById<Button>(R.id.btn_bind_next)) { verifyCode() }
    }

    override fun onClick(v: View?) {

    }
    /**
     * This runs only on text changes, so before any typing the button keeps whatever enabled state
     * the layout gives it.
     */
    private fun updateNextButton() {
        val code = requireView().findViewById<ClearAbleEditText>(R.id.et_validate).text.toString().trim()
        // 填写了验证码，才能点击下一步
        requireView().findViewById<Button>(R.id.btn_bind_next).isEnabled =
            !TextUtils.isEmpty(code)
    }
    private fun verifyCode() {
        val code = requireView().findViewById<ClearAbleEditText>(R.id.et_validate).text.toString().trim()
        // The code is sent together with the original number, the same number sendCode used for
        // the SMS.
        ApiClient.getInstance().verifyPhoneNumber(phoneNum, code,object : CacheLoadingCallback(){
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    ToastUtils.showShort("验证成功")
                    // 显示修改绑定手机号的绑定页面
                    (attachedActivity as RebindPhoneActivity).showFragment(1)
                } else {
                    ToastUtils.showShort("验证失败")
                }
            }

        }.setLoadingListener(this, "验证中"))
    }
    /**
     * 发送短信验证码，成功后开始倒计时
     */
    fun sendCode() {
        val phone = phoneNum
        // The checks run on the number passed in, not on user input. An empty value, then
        // RegexUtils.isMobileSimple, can each stop the SMS request.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请填写手机号码")
            return
        }

        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort("请输入正确的手机号")
            return
        }

        ApiClient.getInstance().sendSms(phone, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    val mCountDownTextView = requireView().findViewById<CountDownTextView>(R.id.mCountDownTextView)
                    // The countdown starts only after the server accepts the request; on failure
                    // the server's message is shown instead.
                    mCountDownTextView.startCountDown(60)
                } else {
                    ToastUtils.showShort(result.message)
                }
            }

        }.setLoadingListener(this, "请求验证码"))
    }
}
