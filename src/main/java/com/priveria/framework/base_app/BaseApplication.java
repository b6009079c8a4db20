/*
 * Keeps the running Application in a static field so code outside the UI can reach a Context.
 */
package com.priveria.framework.base_app;

import android.app.Application;
import android.content.Context;

/**
 * Application基类，保存全局实例
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set here, so get and getContext return null until onCreate has run.
        instance = this;
    }

    public static BaseApplication get() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }
}
