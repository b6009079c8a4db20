/*
 * Shows a centered notice dialog with an optional title, a content message and a confirm button
 * that closes it. The text comes from the arguments bundle built by create and is read once in
 * initViews. That same bundle sets cancelEnabled, which both cancel checks return. A small cache
 * of looked-up child views is kept and emptied when the view is destroyed.
 */
package com.priveria.weipa.ui.welfare.dialog

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.priveria.framework.base.BaseDialogFragment
import com.priveria.weipa.R

class ActionResultDialog : BaseDialogFragment() {

    var cancelEnabled: Boolean = true

    override fun getViewRes(): Int = R.layout.dialog_action_result_notice

    override fun getGravity(): Int = Gravity.CENTER

    override fun getDimAmount(): Float = 0.7f

    override fun isCancelable(): Boolean {
        return cancelEnabled
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return cancelEnabled
    }

    override fun initViews(view: View) {
        arguments?.let {
            it.getString("title")?.let { title ->
                (view.findViewById<View>(com.hj.chen.lao0713.R.id.tv_title) as? TextView)?.text = title
            }
            it.getString("content")?.let { content ->
                (view.findViewById<View>(R.id.tv_content) as? TextView)?.text = content
            }
            // Bundle.getBoolean gives false when the key is absent, so a dialog built without
            // create is not cancelable; create always stores true.
            cancelEnabled = it.getBoolean("isCancel")
        }
        (view.findViewById<View>(R.id.tv_make_sure) as? TextView)?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.tv_make_sure) {
            dismiss()
        }
    }

    //region Cache
    private val viewCache = mutableMapOf<Int, View>()
    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Returns the cached view, or finds it in the current view and caches it; a null result is not
     * cached, so a missing id is searched again on each call.
     */
    fun getCachedView(id: Int): View? {
        val cachedView = viewCache[id]
        if (cachedView != null) {
            return cachedView
        }
        val view = view?.findViewById<View>(id)
        if (view != null) {
            viewCache[id] = view
            return view
        }
        return null
    }
    //endregion
    override fun onDestroyView() {
        super.onDestroyView()
        // Emptied here so later lookups never hand back views from the destroyed hierarchy.
        clearViewCache()
    }

    companion object {
        fun create(title: String? = null, content: String): ActionResultDialog {
            return ActionResultDialog().apply {
                // A null title is stored as null, so getString returns null and initViews leaves
                // the layout's own title text.
                arguments = bundleOf("title" to title, "content" to content, "isCancel" to true)
            }
        }
    }
}
