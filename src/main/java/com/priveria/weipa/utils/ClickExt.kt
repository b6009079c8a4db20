/*
 * Every extension here is a one-line alias with no behaviour of its own; all of them forward to
 * ViewUtils.clickWithDebounce. Changing the debounce there changes every one of them at once.
 * setDebounceClickListener is the same call for code that passes the view as an argument.
 * newArrayList is an unrelated varargs shortcut for arrayListOf.
 */
package com.priveria.weipa.utils

import android.view.View

/*
 * The click extensions the screens call under their own names: each drops repeat taps within
 * ViewUtils' window before running the action.
 */

fun View.click(block: () -> Unit) = ViewUtils.clickWithDebounce(this, block)
/**
 * This clickDebounce is an extension on View that goes to clickWithDebounce; the
 * ViewUtils.clickDebounce that Click.kt calls is a separate method.
 */
fun View.clickDebounce(block: () -> Unit) = ViewUtils.clickWithDebounce(this, block)
fun View.clickNoRepeat(block: () -> Unit) = ViewUtils.clickWithDebounce(this, block)
/**
 * Whatever the name suggests, this gives the same debounce as the other aliases, with no
 * throttling of its own.
 */
fun View.clickThrottleFirst(block: () -> Unit) = ViewUtils.clickWithDebounce(this, block)
fun View.clickWithDebounce(block: () -> Unit) = ViewUtils.clickWithDebounce(this, block)
/**
 * No extra delay is added here; the block runs under the same rule as click.
 */
fun View.clickWithDelay(block: () -> Unit) = ViewUtils.clickWithDebounce(this, block)
fun View.clickWithInterval(block: () -> Unit) = ViewUtils.clickWithDebounce(this, block)
fun View.clickWithTrigger(block: () -> Unit) = ViewUtils.clickWithDebounce(this, block)
fun View.fastClick(block: () -> Unit) = ViewUtils.clickWithDebounce(this, block)
fun View.onSingleClick(block: () -> Unit) = ViewUtils.clickWithDebounce(this, block)
/**
 * No reactive library is involved; this is the same forwarding call as the rest.
 */
fun View.rxView(block: () -> Unit) = ViewUtils.clickWithDebounce(this, block)
fun View.setClickListener(block: () -> Unit) = ViewUtils.clickWithDebounce(this, block)
fun View.setLazyClick(block: () -> Unit) = ViewUtils.clickWithDebounce(this, block)
fun View.setLazyClickListener(block: () -> Unit) = ViewUtils.clickWithDebounce(this, block)
fun View.setOnClick(block: () -> Unit) = ViewUtils.clickWithDebounce(this, block)
fun View.setOnDebouncedClick(block: () -> Unit) = ViewUtils.clickWithDebounce(this, block)
fun View.setOnThrottleClick(block: () -> Unit) = ViewUtils.clickWithDebounce(this, block)
fun View.setThrottleClick(block: () -> Unit) = ViewUtils.clickWithDebounce(this, block)
fun View.setThrottledClickListener(block: () -> Unit) = ViewUtils.clickWithDebounce(this, block)
fun View.singleClick(block: () -> Unit) = ViewUtils.clickWithDebounce(this, block)
fun View.throttleClick(block: () -> Unit) = ViewUtils.clickWithDebounce(this, block)
/**
 * For callers that pass the view in as an argument instead of calling on it as a receiver.
 */
fun setDebounceClickListener(view: View, block: () -> Unit) = ViewUtils.clickWithDebounce(view, block)

/**
 * Builds a new mutable ArrayList from the arguments; calling it with no arguments gives an empty
 * list.
 */
fun <T> newArrayList(vararg items: T): ArrayList<T> = arrayListOf(*items)
