/*
 * Base for search fragments: subclasses load results for a keyword, and a per-view lookup cache is
 * dropped when the view is destroyed.
 */
package com.priveria.weipa.ui.search.fragment

import android.view.View
import com.priveria.weipa.base.BaseFragment

/**
 * 通用搜索页基类，按关键字加载数据
 */
abstract class BaseSearchFragment : BaseFragment() {
    abstract fun loadData(keyword: String, refresh: Boolean)

    private var viewCache : MutableMap<Int, View> = mutableMapOf()

    private fun clearViewCache() {
        viewCache.clear()
    }

    private fun getCachedView(viewId: Int): View? {
        // Caches only non-null hits, so an id that was not found is searched again on the next
        // call.
        return viewCache[viewId] ?: run {
            val v = view?.findViewById<View?>(viewId)
            if (v != null) viewCache[viewId] = v
            v
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
