/*
 * Callback contract through which the comment input screens report showing, sending and closing.
 */
package com.priveria.weipa.ui.hot_video.dialog_fragment;

public interface SendMessageListener {
    /** 显示输入框 **/
    void onShow();
    /** 发送消息 **/
    void onSend(boolean isBarrage, String text);
    /** 关闭输入框 **/
    void dismiss();
}
