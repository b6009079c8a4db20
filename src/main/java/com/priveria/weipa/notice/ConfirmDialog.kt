/*
 * Shows a prompt with content text, a cancel button and a confirm button. The cancel button is
 * hidden when it has no label. Calls to setDataContent made before creation are stored for init to
 * apply; later calls write straight to the views. Either button dismisses the dialog and then
 * reports whether confirm was pressed.
 */
package com.priveria.weipa.notice

import android.content.Context
import android.view.View
import com.priveria.weipa.R
import com.priveria.weipa.binding.DialogPromptBinding
import com.noober.background.view.BLTextView

/**
 * 确认对话框
 */
class ConfirmDialog(context: Context) : BaseDialog<DialogPromptBinding>(context) {

    private var leftText: CharSequence? = null
    private var rightText: CharSequence? = null
    private var contentText: CharSequence? = null
    /**
     * Set by init. It tells setDataContent whether the views exist yet.
     */
    private var ready: Boolean = false
    override val cancelView: BLTextView
        get() = binding.cancelView

    override val confirmView: BLTextView
        get() = binding.confirmView

    override fun init() {
        binding.apply {
            cancelView.text = leftText
            confirmView.text = rightText
            contentView.text = contentText

            confirmView.paint.isFakeBoldText = true
            cancelView.paint.isFakeBoldText = true

            // With no left label, only the confirm button stays visible.
            if (leftText.isNullOrEmpty()) {
                cancelView.visibility = View.GONE
            }
            ready = true
        }
    }

    /**
     * 设置提示内容
     * @param content 内容
     * @param left 左侧文字
     * @param right 右侧文字
     */
    fun setDataContent(
        content: CharSequence,
        left: CharSequence? = null,
        right: CharSequence? = "确定"
    ): ConfirmDialog {
        // Once the dialog is ready, a null or empty left hides the cancel button. Nothing here
        // makes that button visible again.
        if (ready) {
            binding.apply {
                if (left.isNullOrEmpty()) {
                    cancelView.visibility = View.GONE
                } else {
                    cancelView.text = left
                }
                if (!right.isNullOrEmpty()) confirmView.text = right
                if (content.isNotEmpty()) contentView.text = content
            }
        } else {
            // Before creation, a null or empty argument keeps the previously stored value instead
            // of clearing it.
            if (!left.isNullOrEmpty()) leftText = left
            if (!right.isNullOrEmpty()) rightText = right
            if (content.isNotEmpty()) contentText = content
        }
        return this
    }

    /**
     * Both buttons reach this method. isConfirm is true only for confirmView.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        // 点击了确认的按钮
        listener?.onButtonClick(v.id == R.id.confirmView)
    }
}
