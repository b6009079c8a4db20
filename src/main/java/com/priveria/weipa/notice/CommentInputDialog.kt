/*
 * Shows a full-width comment box at the bottom of the screen, with its own soft-input dialog
 * style. Text, hint and avatar are kept in fields until init copies them into the views. After
 * init, ready lets the setters write to the views directly. Tapping send or cancelling reports the
 * typed text through ConfirmListener, and dismiss hides the keyboard before closing.
 */
package com.priveria.weipa.notice

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatImageView
import com.priveria.weipa.R
import com.priveria.weipa.binding.ViewBottomCommentBinding
import com.priveria.weipa.expand.loadImage

class CommentInputDialog(context: Context) :
    BaseDialog<ViewBottomCommentBinding>(context, R.style.DialogShowSoftInput) {
    private lateinit var imm: InputMethodManager
    /**
     * Stays false until init runs in onCreate. Before that, binding is uninitialized, so setters
     * must only store their values.
     */
    private var ready = false
    private var avatarUrl: String = ""
    private var hint: String = "我来抢楼咯"
    private var text: CharSequence = ""
    override val cancelView: View?
        get() = null
    override fun init() {
        imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        setCanceledOnTouchOutside(true) // 触摸非对话框区域关闭对话框
        binding.commentView.visibility = View.GONE
        binding.editView.visibility = View.VISIBLE
        binding.editView.setText(text)
        binding.editView.hint = hint
        binding.editView.setSelection(text.length)
        // Only init reads avatarUrl, so calling setAvatarUrl after the first creation does not
        // change the shown avatar.
        binding.mineAvatarView.loadImage(avatarUrl, 33)
        ready = true
        // A cancel, by back press or an outside touch, reports the current text through
        // onTextInput but does not call onButtonClick.
        setOnCancelListener {
            listener?.onTextInput(binding.editView.text.toString())
        }
    }

    fun setAvatarUrl(avataUrl: String) {
        this.avatarUrl = avataUrl
    }

    fun setHint(text: String) {
        this.hint = "回复@$text"
        if (ready) {
            binding.editView.hint = hint
        }
    }

    /**
     * The hint is reset to the default here. For a reply hint to appear, setHint must be called
     * after showWithText.
     */
    fun showWithText(text: CharSequence) {
        this.text = text
        this.hint = "我来抢楼咯"

        if (ready) {
            binding.editView.setText(text)
            binding.editView.hint = hint
            binding.editView.setSelection(text.length)
        }
        show()
    }

    override val gravity: Int
        get() = Gravity.BOTTOM
    override val widthRatio: Double
        get() = 1.0
    override val confirmView: AppCompatImageView
        get() = binding.sendView

    /**
     * The parent dismisses first, but binding is still valid, so the text can be read. cancelView
     * is null, so sendView is the only view wired to this method.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        listener?.onTextInput(binding.editView.text.toString())
        listener?.onButtonClick(v.id == R.id.sendView)
    }

    /**
     * imm is set in init. Calling dismiss before the dialog was ever created throws
     * UninitializedPropertyAccessException.
     */
    override fun dismiss() {
        imm.hideSoftInputFromWindow(
            binding.editView.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
        super.dismiss()
    }
}
