/*
 * Implementers supply only onLazyClick, and the default onClick drops null views first, so
 * onLazyClick always receives a non-null view.
 */
package com.priveria.weipa.utils

import android.view.View

/**
 * 只有通过 ViewUtils.isValidClick 检查的点击才会回调 onLazyClick
 */
interface LazyClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
        if (v == null) return
        if (ViewUtils.isValidClick(v)) {
            onLazyClick(v)
        }
    }

    fun onLazyClick(v: View)

}
