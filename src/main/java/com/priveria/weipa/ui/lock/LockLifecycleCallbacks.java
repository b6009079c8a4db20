/*
 * Counts started activities to tell when the whole app leaves and returns. onActivityStopped marks
 * the app as gone once the count reaches zero for a reason other than a configuration change. The
 * next onActivityStarted at zero then posts OPEN_GESTURE_PASSWORD if a gesture password is stored.
 */
package com.priveria.weipa.ui.lock;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.priveria.framework.basedb.KeyValueStore;
import com.priveria.framework.utils.EventBus;
import com.priveria.weipa.constants.AppConstants;
import com.priveria.weipa.model.RefreshEvent;

/**
 * 应用从后台回到前台时，如果设置了手势密码，发出 OPEN_GESTURE_PASSWORD，由 MainActivity3 打开校验页。
 * 冷启动不在此处理（启动页自己校验）；屏幕旋转等重建不算进入后台。
 */
public class LockLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private int startedCount;
    private boolean wentBackground;

    @Override
    public void onActivityStarted(Activity activity) {
        // This check runs before the increment, so only the first activity started after a real
        // trip to the background triggers it. wentBackground starts false, so the first start
        // after launch never triggers it.
        if (startedCount == 0 && wentBackground) {
            wentBackground = false;
            String password = KeyValueStore.getInstance().getString(AppConstants.GESTURE_PASSWORD_KEY);
            // Skipped when the returning activity is the validation page itself, so that page is
            // not asked to open over itself.
            if (!TextUtils.isEmpty(password) && !(activity instanceof ValidatePasswordActivity)) {
                EventBus.post(new RefreshEvent(RefreshEvent.OPEN_GESTURE_PASSWORD));
            }
        }
        startedCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount > 0) {
            startedCount--;
        }
        if (startedCount == 0 && !activity.isChangingConfigurations()) {
            wentBackground = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
