/*
 * Two hooks that mark the start and end of each network request.
 */
package com.priveria.framework.net;

/**
 * 网络请求开始/结束的回调，由界面基类实现（显示/隐藏加载框）
 */
public interface NetCallback {

    void onNetStart(String url);

    void onNetFinish();
}
