/*
 * Makes an activity draw under a transparent status bar and pushes its title view down by the
 * bar's height. setupStatusBar or setTranslucentStatus sets the window flags. adjustTitleView or
 * fitTitleView then grows the title view by a height read from the system dimension.
 */
package com.priveria.framework.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏：内容画到透明状态栏下面，标题栏加上状态栏的高度
 */
public class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * 状态栏透明，内容延伸到状态栏下面
     */
    public static void setTranslucentStatus(Activity activity) {
        setWindowTranslucent(activity.getWindow());
    }

    public static void setupStatusBar(Activity activity) {
        setTranslucentStatus(activity);
    }

    public static void setWindowTranslucent(Window window) {
        // With the translucent flag set, the system draws its own scrim and ignores
        // setStatusBarColor, so the flag is cleared before the window takes over drawing the bar
        // background.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decorView = window.getDecorView();
        // OR-ing keeps existing flags; LAYOUT_FULLSCREEN lets content start at the top of the
        // screen, and LAYOUT_STABLE keeps the insets steady.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * 深色背景上的状态栏：浅色图标和文字
     */
    public static void applyStatusBarStyle(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // Clears only the light-status-bar bit and leaves the other flags untouched.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 标题栏加高一个状态栏的高度，内容下移到状态栏下方
     */
    public static void adjustTitleView(Activity activity, View titleView) {
        int statusBarHeight = getStatusBarHeight(activity);
        ViewGroup.LayoutParams params = titleView.getLayoutParams();
        // Only a fixed positive height grows; match_parent and wrap_content are negative and stay
        // as they are. Each call adds the height again, so call it once per view.
        if (params != null && params.height > 0) {
            params.height += statusBarHeight;
            titleView.setLayoutParams(params);
        }
        // Example: a title 144 px tall with top padding 0 and a 72 px status bar becomes 216 px
        // tall with top padding 72.
        titleView.setPadding(titleView.getPaddingLeft(), titleView.getPaddingTop() + statusBarHeight,
                titleView.getPaddingRight(), titleView.getPaddingBottom());
    }

    public static void fitTitleView(Activity activity, View titleView) {
        adjustTitleView(activity, titleView);
    }

    private static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // resId 0 means the dimension was not found, and the height falls back to 0.
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
