/*
 * Shows the same centered, dimmed alert layout as a confirm/cancel prompt, but reports button
 * presses through two optional lambdas instead of a listener interface. A factory stores the texts
 * and isCancel in the arguments Bundle. The text properties read them lazily through
 * requireArguments, so they must not be read on an instance without arguments. initViews binds the
 * views, registers a handler for each button through ViewUtils.clickWithInterval and applies the
 * texts; each handler dismisses first and then invokes its callback, if one was set.
 */
package com.priveria.weipa.notice

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.hj.chen.lao0713.R
import com.priveria.framework.base.BaseDialogFragment
import com.priveria.weipa.utils.ViewUtils

/**
 * 通用提示弹窗，带按钮回调
 */
class CallbackAlterDialogFragment : BaseDialogFragment() {

    /**
     * Each value is read from the arguments once, on first access, and then cached, so later
     * changes to the arguments are not seen.
     */
    private val contentLazy = lazy { requireArguments().getString("content") ?: "" }
    val content by contentLazy

    private val makeSureContentLazy = lazy { requireArguments().getString("makeSureContent") ?: "" }
    private val makeSureContent by makeSureContentLazy

    private val cancelContentLazy = lazy { requireArguments().getString("cancelContent") ?: "" }
    private val cancelContent by cancelContentLazy


    lateinit var tvContent: TextView
    lateinit var tvMakeSure: TextView
    lateinit var tvCancel: TextView

    /**
     * Held only on this instance and never put into arguments; null means the button just
     * dismisses.
     */
    private var cancelCallback: (() -> Unit)? = null
    private var makeSureCallback: (() -> Unit)? = null

    /**
     * This flag, together with the isCancel argument, drives both back-press and outside-touch
     * dismissal through the two overrides below.
     */
    @JvmField var cancelable = true


    companion object {
        /**
         * No isCancel key is stored here; isCancelable falls back to a default of true, so this
         * dialog can be dismissed by back press or outside touch.
         */
        fun newInstance(content: String): CallbackAlterDialogFragment {
            return CallbackAlterDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("content", content)
                }
            }
        }

        /**
         * 带取消弹窗
         * @param content 显示内容
         * @param makeSureContent 确定按钮内容
         * @param cancelContent 取消按钮内容
         */
        fun newInstanceWithCancel(
            content: String,
            makeSureContent: String,
            cancelContent: String
        ): CallbackAlterDialogFragment {
            return CallbackAlterDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("content", content)
                    putString("makeSureContent", makeSureContent)
                    putString("cancelContent", cancelContent)
                    putBoolean("isCancel", true)
                }
            }
        }

        fun newInstance(
            content: String,
            makeSureContent: String,
            cancelContent: String,
            isCancel: Boolean = true
        ): CallbackAlterDialogFragment {
            return CallbackAlterDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("content", content)
                    putString("makeSureContent", makeSureContent)
                    putString("cancelContent", cancelContent)
                    putBoolean("isCancel", isCancel)
                }
            }
        }
    }

    /**
     * Both conditions must allow cancelling. For example, cancelable = true with isCancel = false
     * gives false. With no arguments at all, the ?. call yields null, null != false is true, and
     * only the field decides.
     */
    override fun isCancelable(): Boolean {
        return cancelable && arguments?.getBoolean("isCancel", true) != false
    }

    /**
     * Routing all three overrides to isCancelable keeps back press and outside touches on one
     * rule.
     */
    override fun isDialogCancelable(): Boolean = isCancelable()

    override fun isCanceledOnTouchOutside(): Boolean = isCancelable()

    override fun initViews(view: View) {
        tvContent = view.findViewById(R.id.tvContent)
        tvMakeSure = view.findViewById(R.id.tvMakeSure)
        tvCancel = view.findViewById(com.priveria.weipa.R.id.tvCancel)

        // In both handlers dismiss runs before the callback, so the callback is invoked after the
        // dialog has been asked to close.
        ViewUtils.clickWithInterval(tvMakeSure) {
            dismiss()
            makeSureCallback?.invoke()
        }

        ViewUtils.clickWithInterval(tvCancel) {
            dismiss()
            cancelCallback?.invoke()
        }

        tvContent.text = content

        // An empty string keeps the layout's default cancel text; the same holds for the confirm
        // text below.
        if (cancelContent.isNotEmpty()) {
            tvCancel.text = cancelContent
        }

        if (makeSureContent.isNotEmpty()) {
            tvMakeSure.text = makeSureContent
        }

    }

    override fun getViewRes(): Int = com.priveria.weipa.R.layout.dialog_fragment_alter
    override fun getGravity(): Int = Gravity.CENTER
    override fun getDimAmount(): Float = 0.7f

    /**
     * initViews does not register this fragment as a click listener; the buttons use the handlers
     * set there, and this method only delegates to the base class.
     */
    override fun onClick(v: View) {
        super.onClick(v)
    }

    /**
     * Pass null to clear the callback. Returns this so it can be chained after a factory call, as
     * with setCancelCallback.
     */
    fun setMakeSureCallback(listener: (() -> Unit)?): CallbackAlterDialogFragment {
        makeSureCallback = listener
        return this
    }

    fun setCancelCallback(listener: (() -> Unit)?): CallbackAlterDialogFragment {
        cancelCallback = listener
        return this
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }


}
