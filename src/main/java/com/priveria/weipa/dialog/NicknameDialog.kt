/*
 * Centered dialog that edits the user's nickname, shows a live character count, and, after a
 * successful server update, stores the new nickname locally and notifies the rest of the app.
 * newInstance puts the current nickname into the arguments, which nicknameArg reads lazily.
 * initViews finds the views and calls bindListeners, which wires up the submit button and the
 * counter. Submitting calls doSubmit, whose callback saves the nickname, posts a refresh event,
 * calls any OnSubmitListener and closes the dialog.
 */
package com.priveria.weipa.dialog

import com.priveria.weipa.utils.getUserInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.priveria.framework.base.BaseDialogFragment
import com.priveria.framework.basedb.KeyValueStore
import com.priveria.framework.net.Result
import com.priveria.framework.utils.EventBus
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.model.NicknameBus
import com.priveria.weipa.model.RefreshEvent
import com.priveria.weipa.utils.ViewUtils

class NicknameDialog : BaseDialogFragment() {
    /**
     * Read once, on first use; missing arguments or a missing key give an empty string.
     */
    private val nicknameArg: String by lazy { arguments?.getString("nickName") ?: "" }
    var submitListener: OnSubmitListener? = null
    var submitButton: ImageButton? = null
    var nicknameEdit: EditText? = null
    var wordCountView: TextView? = null
    var progressBar: ProgressBar? = null

    interface OnSubmitListener {
        fun onNicknameSubmitted(nickname: String)
    }

    companion object {
        fun newInstance(nickName: String): NicknameDialog {
            val args = Bundle()
            args.putString("nickName", nickName)
            val fragment = NicknameDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Both setters return the dialog, so they can be chained after newInstance.
     */
    fun setShowDismissListener(showDismissFragmentListener: BaseDialogFragment.DismissListener?): NicknameDialog {
        callback = showDismissFragmentListener
        return this
    }

    fun setOnSubmitListener(onClickSubmitListener: OnSubmitListener?): NicknameDialog {
        submitListener = onClickSubmitListener
        return this
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getViewRes(): Int = R.layout.dialog_fragment_eidt_nickname

    override fun initViews(view: View) {
        wordCountView = view.findViewById(com.hj.chen.lao0713.R.id.tvTextNum)
        submitButton = view.findViewById(R.id.tvSubmit)
        nicknameEdit = view.findViewById(R.id.etEditNickname)

        ViewUtils.clickWithTrigger(view.findViewById<ImageView>(R.id.iv_finish)) {
            dismiss()
        }

        // The current nickname becomes the hint, not the text, so the field starts empty while the
        // counter shows the old length: for "Tom" it reads 3/10 until the user types and
        // onTextChanged replaces it.
        if (!TextUtils.isEmpty(getNickName())) {
            nicknameEdit?.setHint(getNickName())
        }
        wordCountView?.setText(getNickName().length.toString() + "/10")
        bindListeners()
    }

    private fun bindListeners() {
        submitButton?.let { bt ->
            ViewUtils.clickWithTrigger(bt) {
                // Leading and trailing spaces are removed before the check, so input made only of
                // spaces counts as empty and is not sent.
                val ns = (nicknameEdit?.getText()).toString().trim()
                if (TextUtils.isEmpty(ns)) {
                    ToastUtils.showShort("不能为空呢")
                } else {
                    doSubmit(ns)
                }
            }
        }
        nicknameEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Counts the raw, untrimmed length, so "ab " shows 3/10; it only displays the count
            // and does not limit what can be typed.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(charSequence)) {
                    wordCountView?.text = "0/10"
                } else {
                    wordCountView?.text = "${charSequence.length}/10"
                }
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
    }

    // 提交数据
    private fun doSubmit(nickname: String) {
        progressBar?.visibility = View.VISIBLE
        ApiClient.getInstance()
            .updateNick(nickname, object : CacheLoadingCallback() {
                // Runs after both success and failure, so the progress bar is hidden either way.
                override fun onFinish() {
                    super.onFinish()
                    progressBar?.visibility = View.GONE
                }

                override fun onSuccess(t: Result) {
                    // On success the cached user info under user_info2 gets the new nick, then a
                    // RefreshEvent with code 108 and a NicknameBus is posted, and only then does
                    // the submit listener run.
                    if (t.isOk) {
                        val userInfo2 = getUserInfo()
                        userInfo2.nick = nickname
                        KeyValueStore.getInstance().put("user_info2", userInfo2)
                        EventBus.post(
                            RefreshEvent(
                                108,
                                NicknameBus(nickname)
                            )
                        )
                        if (submitListener != null) {
                            submitListener?.onNicknameSubmitted(nickname)
                        }
                        // The state-loss variant avoids an exception if the reply arrives after
                        // the host has saved its state.
                        dismissAllowingStateLoss()
                    }
                    // Runs for both outcomes, so the server's message is shown whether or not the
                    // update worked; on failure the dialog stays open.
                    ToastUtils.showShort(t.getMessage())
                }
            })
    }

    private fun getNickName(): String {
        return nicknameArg
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
