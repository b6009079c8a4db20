/*
 * Sends an image file to another app. Each public method builds the same ACTION_SEND intent
 * through imageIntent and may pin it to one app, either by package or by exact component. It then
 * passes the intent to start, which chooses between a chooser and a direct launch.
 */
package com.priveria.weipa.share.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands a saved image file to another app with ACTION_SEND, through the app's FileProvider.
 */
public class ShareFileUtils {

    private static final String AUTHORITY = "com.example.appupdate.apkdownload";

    public static void shareImage(Context context, String path) {
        start(context, imageIntent(context, path));
    }

    public static void shareImageToQQ(Context context, String path) {
        start(context, imageIntent(context, path).setPackage("com.tencent.mobileqq"));
    }

    public static void shareImageToWeChat(Context context, String path) {
        start(context, imageIntent(context, path)
                .setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")));
    }

    /** WeChat moments. */
    public static void shareImageToWeChatFriend(Context context, String path) {
        start(context, imageIntent(context, path)
                .setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI")));
    }

    public static void shareImageToWeibo(Context context, String path) {
        start(context, imageIntent(context, path).setPackage("com.sina.weibo"));
    }

    private static Intent imageIntent(Context context, String path) {
        // FileProvider turns the path into a content URI; the authority must match a provider
        // declared in the manifest, and a file outside that provider's configured paths makes
        // getUriForFile throw IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, new File(path));
        return new Intent(Intent.ACTION_SEND)
                .setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    private static void start(Context context, Intent intent) {
        // Only an intent with neither a package nor a component goes through the chooser. A pinned
        // intent launches its app directly, and startActivity throws ActivityNotFoundException if
        // that app is absent, which ShareUtil.isInstallApp can check first.
        if (intent.getComponent() == null && intent.getPackage() == null) {
            intent = Intent.createChooser(intent, null);
        }
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
