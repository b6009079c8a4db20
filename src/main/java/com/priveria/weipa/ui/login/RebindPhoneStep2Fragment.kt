/*
 * Collects a new phone number and an SMS code, then submits both to change the account's phone.
 * Both text fields run one shared check after every edit. That check enables confirm only when
 * both fields have non-blank text, and enables the code button only when the phone field has
 * non-blank text. Tapping the countdown view checks the number's format and requests an SMS, and
 * only a successful reply starts the 60-second timer. Confirming calls changePhone; on success it
 * posts RefreshEvent(8) and finishes the host activity, otherwise it shows the server message.
 */
package com.priveria.weipa.ui.login

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.RegexUtils
import com.priveria.framework.utils.EventBus
import com.priveria.framework.net.Result
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.model.RefreshEvent
import com.priveria.weipa.utils.ViewUtils
import kotlinx.android.synthetic.main.act_rebind_phone_step2.*

class RebindPhoneStep2Fragment : BaseFragment(), FragmentUtils.OnBackClickListener {

    // Pops the host's back stack and returns true, so the back press is treated as handled; the
    // cast requires the host to be RebindPhoneActivity.
    override fun onBackClick() :Boolean{
        (activity as RebindPhoneActivity).supportFragmentManager.popBackStack()
        return true
    }

    companion object {
        /**
         * The Bundle is attached empty; nothing is put into it.
         */
        fun newInstance(): RebindPhoneStep2Fragment {
            val args = Bundle()
            val fragment = RebindPhoneStep2Fragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun getViewRes(): Int {
        return R.layout.act_rebind_phone_step2
    }

    override fun onClick(v: View?) {

    }

    override fun onViewCreated(view: View?) {
        super.onViewCreated(view)
        setupTitleBar(title_view)
        title_view.setLeftIcon(
            R.drawable.icon_white_arrow_left
        ) { (activity as RebindPhoneActivity).showFragment(0) }
        setupTextWatchers()

        // The label starts as the get-code text, and the finish listener swaps it for the resend
        // text once a countdown ends.
        mCountDownTextView.setNormalText("获取验证码")
            .setCountDownText("重新发送", "s")
            .setCloseKeepCountDown(true)
            .setCountDownClickable(true)
            .setShowFormatTime(false).setOnCountDownFinishListener { mCountDownTextView.setNormalText("重新发送") }
        // A click only sends the request; the timer starts in the success callback, so a rejected
        // number or failed request starts no countdown.
        mCountDownTextView.setOnClickListener {
            requestVerifyCode()
        }

    }

    /**
     * 实时监听输入内容
     */
    private fun setupTextWatchers() {
        // Both watchers call the same check, so button state always reflects the two fields
        // together, whichever one changed.
        et_phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                refreshButtonState()
            }
        })

        et_validate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                refreshButtonState()
            }
        })

        ViewUtils.clickWithTrigger(
            btn_confirm
        ) { bindPhone() }
    }

    // Runs only after an edit, so the buttons keep their layout state until the user first types.
    private fun refreshButtonState() {
        val phone = et_phone.text.toString().trim()
        val validate = et_validate.text.toString().trim()
        // Text is trimmed first, so a field holding only spaces, e.g. "  " becoming "", counts as
        // empty and keeps confirm disabled.
        btn_confirm.isEnabled = !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(validate)
        mCountDownTextView.isEnabled = !TextUtils.isEmpty(phone)
    }

    // Re-checks emptiness even though the button is normally disabled then, but unlike
    // requestVerifyCode it does not check the number's format.
    private fun bindPhone() {
        val phone = et_phone.text.toString().trim()
        val validate = et_validate.text.toString().trim()
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请填写手机号码")
            return
        }
        if (TextUtils.isEmpty(validate)) {
            ToastUtils.showShort("请填写验证码")
            return
        }

        ApiClient.getInstance().changePhone(phone, validate,
            object : CacheLoadingCallback(){
                override fun onSuccess(result: Result) {
                    // On success it posts RefreshEvent(8) before finishing, and finishes the whole
                    // activity rather than popping this fragment; activity?. skips finishing if
                    // the fragment is detached.
                    if(result.isOk){
                        ToastUtils.showShort("操作成功")
                        EventBus.post(RefreshEvent(8))
                        activity?.finish()
                    }else{
                        ToastUtils.showShort(result.message)
                    }
                }
            }.setLoadingListener(this@RebindPhoneStep2Fragment,"绑定中")
        )
    }

    // Checks emptiness first and then format with RegexUtils.isMobileSimple, and calls sendSms
    // only after both checks pass.
    fun requestVerifyCode() {
        val phone = et_phone.text.toString().trim()
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请填写手机号码")
            return
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort("请输入正确的手机号")
            return
        }
        ApiClient.getInstance().sendSms(phone,
            object : CacheLoadingCallback() {
                override fun onSuccess(result: Result) {
                    if(result.isOk){
                        mCountDownTextView.startCountDown(60)
                    }else{
                        ToastUtils.showShort(result.message)
                    }
                }
            }.setLoadingListener(this@RebindPhoneStep2Fragment,"请求验证码")
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
