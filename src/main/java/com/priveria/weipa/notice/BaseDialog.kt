/*
 * Base for dialogs whose layout comes from the ViewBinding type given as the subclass's type
 * argument. onCreate inflates that binding by reflection, sets it as the content, calls the
 * subclass's init, and then routes confirmView and cancelView clicks to onClick, which dismisses
 * by default. onStart makes the window background transparent, sizes the width to widthRatio of
 * the screen, and applies gravity.
 */
package com.priveria.weipa.notice

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StyleRes
import androidx.viewbinding.ViewBinding
import com.priveria.weipa.R
import java.lang.reflect.ParameterizedType

abstract class BaseDialog<VB : ViewBinding> @JvmOverloads constructor(context: Context?, @StyleRes themeResId: Int = com.priveria.weipa.R.style.CustomDialog) :
    Dialog(context, themeResId), View.OnClickListener {
    lateinit var binding: VB
    protected var listener: ConfirmListener? = null
    fun setCallBackListener(listener: ConfirmListener? = null): BaseDialog<VB> {
        this.listener = listener
        return this
    }
    /**
     * 反射获取 ViewBinding
     */
    @Suppress("UNCHECKED_CAST")
    private fun createBinding(): VB? {
        // Reads the type argument of the direct superclass. A subclass must therefore extend
        // BaseDialog<SomeBinding> itself; a class extending another subclass gets a plain Class
        // here and the cast throws.
        val pt = this.javaClass.genericSuperclass as ParameterizedType
        val vbClass = pt.actualTypeArguments[0] as Class<*>
        var vb: VB? = null
        try {
            // Calls the binding's static inflate(LayoutInflater). Any failure is printed and
            // returns null, which the !! in onCreate turns into a NullPointerException.
            vb = vbClass.getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater) as VB
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return vb
    }

    protected abstract fun init()

    open val gravity: Int
        get() = Gravity.CENTER
    open val widthRatio: Double
        get() = 0.8

    protected abstract val cancelView: View?

    protected abstract val confirmView: View?
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCanceledOnTouchOutside(false)
        setCancelable(true)
        binding = createBinding()!!
        setContentView(binding.root)
        // init runs after binding is assigned and before the views are wired. This order lets the
        // cancelView and confirmView getters read binding.
        init()
        confirmView?.setOnClickListener(this)
        cancelView?.setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        val win = window
        if (win != null) {
            win.setBackgroundDrawable(ColorDrawable(0))
            val params = win.attributes
            val width = context.resources.displayMetrics.widthPixels
            // For example, a 1080 px wide screen with a ratio of 0.8 gives a window 864 px wide.
            params.width = (width * widthRatio).toInt()
            win.attributes = params
            win.setGravity(gravity)
        }
    }

    override fun onClick(v: View) {
        dismiss()
    }
}
