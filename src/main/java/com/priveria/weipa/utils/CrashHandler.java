/*
 * Chains onto the default handler captured when the instance is created. The instance must
 * therefore be constructed before it is installed with Thread.setDefaultUncaughtExceptionHandler;
 * otherwise the captured handler would not be the previous one.
 */
package com.priveria.weipa.utils;

import com.blankj.utilcode.util.LogUtils;

/**
 * Logs an uncaught exception with its thread, then hands it to the handler that was installed
 * before this one (the system's, which ends the process).
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        LogUtils.e("uncaught exception in " + thread.getName(), throwable);
        // The self check prevents an endless loop in case this instance was already the default
        // when it was created. With no previous handler, the exception is only logged.
        if (defaultHandler != null && defaultHandler != this) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
