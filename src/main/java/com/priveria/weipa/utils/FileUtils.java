/*
 * Resolves folders by asking the platform at call time, so nothing is cached between calls.
 * getSavePath and getSaveDir return the same path, and every method works from the application
 * that Utils.getApp() returns.
 */
package com.priveria.weipa.utils;

import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Where shared and saved images go: the app's cache folder, and the pictures folder (the
 * public one when it can be had, so the gallery lists the saved files).
 */
public class FileUtils {

    public static String getCachePath() {
        return AppStorage.getCacheDir(Utils.getApp()).getPath();
    }

    public static String getSavePath() {
        return getSaveDir();
    }

    public static String getSaveDir() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The public folder is dropped when it is unavailable, or when it is missing and can't be
        // created. The first fallback is the app's own external Pictures folder, then a "pictures"
        // folder in internal storage, which is never null.
        if (dir == null || !dir.exists() && !dir.mkdirs()) {
            dir = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        if (dir == null) {
            dir = new File(Utils.getApp().getFilesDir(), "pictures");
        }
        dir.mkdirs();
        return dir.getPath();
    }

    public static File getFileByPath(String path) {
        // Null for a null or empty path; otherwise a File object, whether or not that file exists.
        return TextUtils.isEmpty(path) ? null : new File(path);
    }
}
