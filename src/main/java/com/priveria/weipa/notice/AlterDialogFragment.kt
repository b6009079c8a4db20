/*
 * Shows a centered, dimmed alert with a message and confirm/cancel buttons, and reports the
 * pressed button to an OnAlterClickListener. Callers build it through a companion factory, which
 * packs the texts and the isCancel flag into the arguments Bundle. initArguments copies them into
 * the mutable fields, and initViews then binds the views and puts the texts on them. Clicks arrive
 * in onClick, which dismisses the dialog before calling the listener, so the listener should be
 * set before the user can tap.
 */
package com.priveria.weipa.notice

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.hj.chen.lao0713.R
import com.priveria.framework.base.BaseDialogFragment

/**
 * Desc: 通用提示弹窗
 */
class AlterDialogFragment : BaseDialogFragment() {

    var content: String = ""
    var makeSureContent: String = ""
    var cancelContent: String = ""
    @JvmField var cancelable = true

    lateinit var tvContent: TextView
    lateinit var tvMakeSure: TextView
    lateinit var tvCancel: TextView

    var alterClickListener: OnAlterClickListener? = null

    interface OnAlterClickListener {
        fun onCancel()
        fun onMakeSure()
    }

    companion object {
        /**
         * Stores only the message; with no isCancel key, initArguments reads false, so this dialog
         * ignores back press and outside touches.
         */
        fun newInstance(content: String): AlterDialogFragment {
            return AlterDialogFragment().apply {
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
        ): AlterDialogFragment {
            return AlterDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("content", content)
                    putString("makeSureContent", makeSureContent)
                    putString("cancelContent", cancelContent)
                    putBoolean("isCancel", true)
                }
            }
        }

        /**
         * Matches newInstanceWithCancel when isCancel keeps its default; passing false makes
         * initArguments set cancelable to false.
         */
        fun newInstance(
            content: String,
            makeSureContent: String,
            cancelContent: String,
            isCancel: Boolean = true
        ): AlterDialogFragment {
            return AlterDialogFragment().apply {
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
     * Both overrides return the same field set from arguments, so back-press and outside-touch
     * dismissal always agree.
     */
    override fun isCancelable(): Boolean {
        return cancelable
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return cancelable
    }

    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        // A missing key becomes an empty string, which initViews treats as keeping the layout's
        // own text.
        content = bundle.getString("content") ?: ""
        cancelContent = bundle.getString("cancelContent") ?: ""
        makeSureContent = bundle.getString("makeSureContent") ?: ""
        // getBoolean defaults to false here, so the field's initial true is overwritten whenever
        // this runs, even if the bundle has no isCancel key.
        cancelable = bundle.getBoolean("isCancel")
    }

    override fun initViews(view: View) {
        tvContent = view.findViewById(R.id.tvContent)
        tvMakeSure = view.findViewById(R.id.tvMakeSure)
        tvCancel = view.findViewById(com.priveria.weipa.R.id.tvCancel)
        tvMakeSure.setOnClickListener(this)
        tvCancel.setOnClickListener(this)
        tvContent.text = content

        // An empty cancelContent, as from the single-argument factory, leaves the cancel text
        // defined in the layout untouched.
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

    override fun onClick(v: View) {
        super.onClick(v)
        // The ids must come from the same R classes used for findViewById above: tvCancel from
        // com.priveria.weipa.R, tvMakeSure from the imported R. Each branch dismisses before
        // notifying the listener.
        when (v.id) {
            com.priveria.weipa.R.id.tvCancel -> {
                dismiss()
                alterClickListener?.onCancel()
            }
            R.id.tvMakeSure -> {
                dismiss()
                alterClickListener?.onMakeSure()
            }
        }
    }

    /**
     * A later call replaces the earlier listener. Returns this so it can be chained after a
     * factory call, e.g. newInstance(msg).setOnAlterClickListener(l).
     */
    fun setOnAlterClickListener(onAlterClickListener: OnAlterClickListener): AlterDialogFragment {
        alterClickListener = onAlterClickListener
        return this
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }


}
