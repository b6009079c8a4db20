/*
 * Forwards tagged debug messages to LogUtils.dTag.
 */
package com.priveria.weipa.utils;

import com.blankj.utilcode.util.LogUtils;

public class AppLogger {

    public static void log(String tag, String message){
        LogUtils.dTag(tag,message);
    }
}
