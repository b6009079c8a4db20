package com.priveria.framework.base;

import android.view.View;

/**
 * 基类必需要的封装方法
 *
 */
public interface BaseView2 {

    /**
     * View的ID，供子类实现
     *
     * @return View的ID
     */
    int getViewRes();

    /**
     * 初始化操作
     */
    void init();


    /**
     * 首次可见时调用，可在其中进行视图初始化操作
     */
    void onViewCreated(View view);

    /**
     * 是否使用事件总线
     */
    boolean useEventBus();
}
