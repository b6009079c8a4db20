/*
 * Sets up the dialog's window and wires one close view, while subclasses supply the binding type
 * and fill in their views. onCreate sets the content from the lazily built binding, so the binding
 * is inflated there unless a subclass reads it earlier.
 */
package com.priveria.weipa.notice

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.priveria.weipa.R
import java.lang.reflect.ParameterizedType

/**
 * A dialog over a view binding: the binding class is the type argument, inflated by its static
 * inflate(LayoutInflater). The subclass sets up its views, every registered view dismisses, and
 * the width is widthRatio of the screen.
 */
abstract class BaseBindingDialog<VB : ViewBinding>(context: Context?) : Dialog(context!!, R.style.CustomDialog),
    View.OnClickListener {

    protected var listener: ConfirmListener? = null

    @Suppress("UNCHECKED_CAST")
    protected val binding: VB by lazy {
        // genericSuperclass is read from the concrete class, so this works only when that class
        // extends BaseBindingDialog directly with a concrete binding type as the first argument.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        type.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
    }

    abstract val widthRatio: Double

    abstract val anchorView: View?

    abstract val closeView: View?

    open fun getGravity(): Int = Gravity.CENTER

    abstract fun setupViews()

    fun setOnConfirmListener(listener: ConfirmListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // With a transparent window background, only the layout's own drawing shows around the
        // content.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(getGravity())
        // Example: on a screen 1080 px wide, a widthRatio of 0.8 gives a window 864 px wide, and
        // the height follows the content.
        val width = (context.resources.displayMetrics.widthPixels * widthRatio).toInt()
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        closeView?.setOnClickListener(this)
        // setupViews runs last, so by then the binding, the window size and the close listener are
        // all in place.
        setupViews()
    }

    override fun onClick(v: View) {
        dismiss()
    }
}
