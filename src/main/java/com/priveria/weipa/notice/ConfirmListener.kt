/*
 * Callback for the notice dialogs. Both methods default to no-ops, so implementers override only
 * the one they need.
 */
package com.priveria.weipa.notice

/**
 * 确认对话框回调
 */
interface ConfirmListener {
    fun onButtonClick(isConfirm: Boolean) {}
    fun onTextInput(any: Any) {}
}
