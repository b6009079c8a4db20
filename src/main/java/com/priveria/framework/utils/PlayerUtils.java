/*
 * Static helper that passes the activity and its player view to ActivityViewHelper.attachView; the
 * private constructor stops any instance being made.
 */
package com.priveria.framework.utils;

import android.app.Activity;
import android.view.View;

import com.priveria.framework.base.ActivityViewHelper;

/**
 * 播放页的播放器设置
 */
public class PlayerUtils {

    private PlayerUtils() {
    }

    /**
     * 播放器显示期间保持屏幕常亮
     */
    public static void setup(Activity activity, View player) {
        ActivityViewHelper.attachView(activity, player);
    }
}
