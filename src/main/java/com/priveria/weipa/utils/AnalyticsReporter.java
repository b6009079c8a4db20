/*
 * Sends app analytics to Firebase through one shared instance that is built when the class loads
 * and turns collection on at once. Each report method builds a Bundle seeded with the current
 * user's VIP flag, code and nickname, adds its own key, and logs it under the matching event name
 * through logEvent. Because construction calls Utils.getApp(), the app context must already be set
 * up in Utils before this class is first touched.
 */
package com.priveria.weipa.utils;

import android.app.Activity;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.priveria.framework.basedb.KeyValueStore;
import com.priveria.weipa.model.UserInfo2;
import com.priveria.weipa.model.VideoPlayTimeModel;

public class AnalyticsReporter {
    private FirebaseAnalytics firebaseAnalytics;

    public final static String CLICK_EVENT = "click_event";//点击事件
    public final static String ACTION_EVENT = "action_event";//行为事件
    public final static String VIDEO_EVENT = "video_event";//视频事件
    public final static String VIDEO_PLAY_TIME = "视频播放时长";//视频播放时长

    /**
     * Built eagerly during class initialization, so any failure in initAnalytics surfaces as a
     * class initialization error.
     */
    private static final AnalyticsReporter instance = new AnalyticsReporter();

    private AnalyticsReporter() {
        initAnalytics();
    }

    public static AnalyticsReporter getInstance() {
        return instance != null ? instance : new AnalyticsReporter();
    }

    private void initAnalytics() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(Utils.getApp());
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
    }

    public void setCurrentScreen(Activity activity, String activityName) {
        firebaseAnalytics.setCurrentScreen(activity, activityName, null);
    }

    public void reportClickEvent(String type) {
        Bundle bundle = createBaseBundle();
        // The event name doubles as the bundle key, so the type string travels under click_event.
        bundle.putString(CLICK_EVENT, type);
        logEvent(CLICK_EVENT, bundle);
    }

    public void reportActionEvent(String type) {
        Bundle bundle = createBaseBundle();
        bundle.putString(ACTION_EVENT, type);
        logEvent(ACTION_EVENT, bundle);
    }

    public void reportVideoPlayTime(VideoPlayTimeModel videoPlayTimeModel) {
        if (videoPlayTimeModel == null) {
            return;
        }
        AppLogger.log("reportPlayVideoTime", "time = " + videoPlayTimeModel.getTime());
        AppLogger.log("reportPlayVideoTime", "videoId = " + videoPlayTimeModel.getVideoId());

        Bundle bundle = createBaseBundle();
        // The video_event key carries the fixed label, while time and videoId carry the model's
        // values.
        bundle.putString(VIDEO_EVENT, VIDEO_PLAY_TIME);
        bundle.putString("time", videoPlayTimeModel.getTime());
        bundle.putInt("videoId", videoPlayTimeModel.getVideoId());
        logEvent(VIDEO_EVENT, bundle);
    }

    public void logEvent(String event, Bundle bundle) {
        if (bundle == null) {
            // A null bundle is swapped for an empty one, which is how the single-argument overload
            // logs an event with no parameters.
            bundle = new Bundle();
        }
        firebaseAnalytics.logEvent(event, bundle);
    }

    public void logEvent(String event) {
        logEvent(event, null);
    }

    private Bundle createBaseBundle() {
        Bundle bundle = new Bundle();
        // The stored user_info2 object only decides whether user fields are added; the values
        // themselves are read from WeipaUtils.getUserInfo(). With no stored user the bundle stays
        // empty, and isVIP is true only when is_vip equals "y".
        UserInfo2 mCurrentUser = KeyValueStore.getInstance().getObject("user_info2", UserInfo2.class);
        if (mCurrentUser == null) {
            return bundle;
        }
        bundle.putBoolean("isVIP", WeipaUtils.getUserInfo().getIs_vip().equals("y"));
        bundle.putString("user_code", WeipaUtils.getUserInfo().getCode());
        bundle.putString("user_name", WeipaUtils.getUserInfo().getNick());
        return bundle;
    }
}
