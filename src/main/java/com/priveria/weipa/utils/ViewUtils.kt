/*
 * isValidClick keeps one last-handled time per view in a shared map and decides each tap. throttle
 * wraps a block in a click listener that asks isValidClick, and every public set-up function
 * routes to throttle.
 */
package com.priveria.weipa.utils

import android.view.View
import java.util.WeakHashMap

/**
 * Click listeners that drop repeated taps: a view's click is handled only when its last handled
 * click is at least CLICK_INTERVAL ms ago. All the set-up functions below do the same; a null
 * view gets nothing.
 */
object ViewUtils {

    private const val CLICK_INTERVAL = 500L

    /**
     * A WeakHashMap, so a view that is otherwise unreachable can be collected together with its
     * entry; the click listeners that use it run on the main thread.
     */
    private val lastClickTimes = WeakHashMap<View, Long>()

    @JvmStatic
    fun isValidClick(view: View): Boolean {
        val now = System.currentTimeMillis()
        val last = lastClickTimes[view]
        // E.g. a click at 1000 ms is handled; one at 1300 ms is dropped and leaves the stored
        // 1000; one at 1500 ms is handled, since 500 is not below the interval.
        if (last != null && now - last < CLICK_INTERVAL) {
            return false
        }
        lastClickTimes[view] = now
        return true
    }

    private fun throttle(view: View?, block: () -> Unit) {
        // Replaces any click listener the view had; a dropped tap runs nothing.
        view?.setOnClickListener { if (isValidClick(it)) block() }
    }

    @JvmStatic
    fun clickDebounce(view: View?, block: () -> Unit) = throttle(view, block)

    @JvmStatic
    fun clickWithTrigger(view: View?, block: () -> Unit) = throttle(view, block)

    @JvmStatic
    fun clickWithDebounce(view: View?, block: () -> Unit) = throttle(view, block)

    @JvmStatic
    fun clickWithInterval(view: View?, block: () -> Unit) = throttle(view, block)

    @JvmStatic
    fun setThrottledClick(view: View?, clickListener: () -> Unit) = throttle(view, clickListener)

    @JvmStatic
    fun setThrottleClick(view: View?, block: () -> Unit) = throttle(view, block)

    @JvmStatic
    fun setThrottleClickListener(view: View?, block: () -> Unit) = throttle(view, block)

    @JvmStatic
    fun throttleClick(view: View?, block: () -> Unit) = throttle(view, block)

    @JvmStatic
    fun setClickListener(view: View?, block: () -> Unit) = throttle(view, block)

    @JvmStatic
    fun setOnClickListener(view: View?, block: () -> Unit) = throttle(view, block)

    @JvmStatic
    fun onSingleClick(view: View?, block: () -> Unit) = throttle(view, block)

    @JvmStatic
    fun setOnSingleClick(view: View?, block: () -> Unit) = throttle(view, block)

    @JvmStatic
    fun setOnSingleClickListener(view: View?, block: () -> Unit) = throttle(view, block)
}
