/*
 * Declares the page-status switches and a static helper that keeps the screen on for a player
 * view.
 */
package com.priveria.framework.base;

import android.app.Activity;
import android.view.View;

/**
 * 页面状态（加载中/完成/出错/空/无网络）的切换，由Activity/Fragment基类实现
 */
public interface ActivityViewHelper {

    /**
     * 绑定要显示状态的容器并显示加载中
     */
    void setStatusLoading(View container);

    void setStatusComplete();

    void setStatusError();

    void setStatusEmpty();

    void setStatusNetworkError();

    /**
     * 把一个视频播放器挂到页面上：播放器显示期间页面保持屏幕常亮
     */
    static void attachView(Activity activity, View player) {
        // The activity is not read; the flag belongs to the view and lasts while its window is
        // visible.
        player.setKeepScreenOn(true);
    }
}
