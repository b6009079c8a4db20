package com.priveria.framework.base;

import android.os.Bundle;

/**
 * Activity基类的初始化步骤：setContentView(getViewRes()) 之后依次调用 init()、initView()
 */
public interface ViewLifecycle {

    /**
     * 布局id，0表示不设置布局
     */
    int getViewRes();

    /**
     * 初始化数据
     */
    void init();

    /**
     * 初始化视图
     */
    void initView(Bundle savedInstanceState);

    /**
     * 是否使用事件总线
     */
    boolean useEventBus();
}
