/*
 * A full-screen dialog that holds the host until the user taps one of its two buttons. The layout
 * is inflated into content_view, which onViewCreated uses to wire the buttons. Both buttons finish
 * the host activity, and confirm also opens the member center. Touching outside and the back key
 * are both blocked, so the buttons are the only way out.
 */
package com.priveria.weipa.recreation

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.priveria.weipa.R
import com.priveria.weipa.ui.vip.RecreationMemberCenterAct
import com.priveria.weipa.utils.ViewUtils

class MemberPromptDialog : DialogFragment() {

    /**
     * Set in onCreateView, so reading it before that throws an uninitialized-property error.
     */
    lateinit var content_view: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        content_view = inflater.inflate(R.layout.dialog_live_mask, container, false)
        return content_view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置 DialogFragment 的样式为全屏对话框
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置取消按钮的点击事件
        ViewUtils.clickWithTrigger(content_view.findViewById<View>(R.id.tv_cancel)) {
            activity?.finish()
        }
        // 设置确认按钮的点击事件
        ViewUtils.clickWithTrigger(content_view.findViewById<View>(com.hj.chen.lao0713.R.id.tv_confirm)) {
            activity?.finish()
            // Uses the context of the dialog's view, so the member center is started after finish
            // has already been requested for the host.
            RecreationMemberCenterAct.start(view.context)
        }
        // 设置对话框不可取消，点击外部也不可取消
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // 禁止标题栏
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // 设置回退键监听器
        dialog?.setOnKeyListener(BackKeyListener())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // 回退键监听器类，用于拦截回退键事件
    class BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {// 如果是回退键事件则拦截处理
            // Returning true for KEYCODE_BACK consumes both its down and up events, so back never
            // dismisses the dialog; other keys fall through to normal handling.
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }

}
