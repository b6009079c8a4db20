/*
 * Bottom-anchored dialog offering three publish actions (shoot, video, image) plus a close icon.
 * Builder collects options, and Factory.create writes them into an argument Bundle under fixed
 * keys. initArguments reads the same keys back into the private fields that the cancel,
 * outside-touch and dim hooks return. The action listener is not in the Bundle; it must be set on
 * the instance with withListener before any action is tapped.
 */
package com.priveria.weipa.ui.record_video.widget

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.priveria.framework.base.BaseDialogFragment
import com.priveria.weipa.R

class PublishChooseDialog : BaseDialogFragment() {
    /**
     * These defaults apply only when the dialog has no arguments; otherwise initArguments
     * overwrites them from the Bundle.
     */
    private var cancelText: CharSequence? = null
    private var selectedItems: BooleanArray? = null
    private var cancelableOutside = false
    private var cancelable = false
    private var dimAmount = 0f
    private var showBottomCancel = false

    /**
     * Shows nothing unless the activity is a FragmentActivity; the tag is the simple class name.
     */
    fun showFrom(activity: Activity) {
        if (activity is FragmentActivity) {
            show(activity.supportFragmentManager, javaClass.getSimpleName())
        }
    }


    protected override fun isDialogCancelable(): Boolean {
        return cancelable
    }

    protected override fun isCanceledOnTouchOutside(): Boolean {
        return cancelableOutside
    }

    override fun getDimAmount(): Float {
        return dimAmount
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initArguments(arguments: Bundle?) {
        super.initArguments(arguments)

        // Keys must match the ones Factory.create writes letter for letter, including
        // "isCancelablee". A missing boolean keeps the field's current value, a missing dim amount
        // becomes 0.5, and missing text or array becomes null.
        if (arguments != null) {
            cancelText = arguments.getCharSequence("cancelled")
            selectedItems = arguments.getBooleanArray("itemSelected")
            showBottomCancel = arguments.getBoolean("isShowBottomCancel", showBottomCancel)
            cancelableOutside = arguments.getBoolean("isCancelableOutside", cancelableOutside)
            cancelable = arguments.getBoolean("isCancelablee", cancelable)
            dimAmount = arguments.getFloat("dimamount", 0.5f)
        }
    }

    override fun initViews(rootView: View?) {
        // rootView must be non-null here; the !! throws otherwise.
        setupViews(rootView!!)
        rootView.findViewById<ImageView>(R.id.ivCancel).setOnClickListener { v -> this.dismiss() }
        // Each action passes this dialog to the listener and does not dismiss it here; reading
        // onItemClickListener before withListener throws UninitializedPropertyAccessException.
        rootView.findViewById<LinearLayout>(R.id.llPublishShoot).setOnClickListener { v -> onItemClickListener.onShootClick(this) }
        rootView.findViewById<LinearLayout>(R.id.llPublishVideo).setOnClickListener { v -> onItemClickListener.onVideoClick(this) }
        rootView.findViewById<LinearLayout>(R.id.llPublishImage).setOnClickListener { v -> onItemClickListener.onImageClick(this) }
    }

    private fun setupViews(rootView: View) {
    }

    fun getHeaderView(): View? {
        return null
    }

    override fun getViewRes(): Int {
        return R.layout.dialog_publish_choose
    }

    lateinit var onItemClickListener: OnPublishActionListener

    interface OnPublishActionListener{
        fun onShootClick(dialog: PublishChooseDialog)
        fun onVideoClick(dialog: PublishChooseDialog)
        fun onImageClick(dialog: PublishChooseDialog)
    }

    /**
     * Returns this dialog so it can be chained, e.g.
     * Builder().create().withListener(l).showFrom(activity).
     */
    fun withListener(onItemClickListener: OnPublishActionListener): PublishChooseDialog {
        this.onItemClickListener = onItemClickListener
        return this
    }

    /**
     * Defaults here differ from the dialog's fields: a built dialog is cancelable, closes on
     * outside touch and dims to 0.7 unless the with methods change them.
     */
    class Builder {

        var cancelText: CharSequence? = null

        var cancelable: Boolean = true

        var cancelableOutside: Boolean = true
        // 是否显示底部提示
        var showBottomCancel: Boolean = true

        var items: ArrayList<CharSequence>? = null
        var dimAmount: Float = 0.7f

        var selectedItems: BooleanArray? = null


        fun withCancelText(cancel: CharSequence): Builder {
            this.cancelText = cancel
            return this
        }

        fun withCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun withCancelableOutside(cancelableOutside: Boolean): Builder {
            this.cancelableOutside = cancelableOutside
            return this
        }

        fun withDimAmount(dimamount: Float): Builder {
            this.dimAmount = dimamount
            return this
        }

        fun withItems(list: ArrayList<CharSequence>): Builder {
            this.items = list
            return this
        }

        fun withSelectedItems(list: BooleanArray): Builder {
            this.selectedItems = list
            return this
        }

        fun withShowBottomCancel(showBottomCancel: Boolean): Builder {
            this.showBottomCancel = showBottomCancel
            return this
        }

        /**
         * Delegates to Factory.create, so every option reaches the dialog only through its
         * arguments.
         */
        fun create(): PublishChooseDialog {
            return Factory.create(this)
        }
    }

    companion object Factory {

        fun create(builder: Builder): PublishChooseDialog {
            // Each value is stored under the key initArguments reads, so renaming one side alone
            // drops that option.
            val args = Bundle()
            // 取消
            args.putCharSequence("cancelled", builder.cancelText)
            // 点击外部
            args.putBoolean("isCancelableOutside", builder.cancelableOutside)
            // 是否能够取消
            args.putBoolean("isCancelablee", builder.cancelable)
            // dialog item
            args.putCharSequenceArrayList("items", builder.items)
            // 选中item
            args.putBooleanArray("itemSelected", builder.selectedItems)
            // 底部提示
            args.putBoolean("isShowBottomCancel", builder.showBottomCancel)
            // 背景暗度
            args.putFloat("dimamount", builder.dimAmount)

            val dialog = PublishChooseDialog()
            dialog.setArguments(args)
            return dialog
        }
    }
}
