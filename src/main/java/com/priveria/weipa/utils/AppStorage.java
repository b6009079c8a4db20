/*
 * Each method asks the platform for the external folder first. The platform returns null when
 * external storage is not available, and the code then falls back to an internal folder. mkdirs
 * runs on every call and does nothing when the folder already exists.
 */
package com.priveria.weipa.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The app's own storage folders: the external cache and download folders when external storage
 * is mounted, the internal ones otherwise. Each folder is created on first use.
 */
public class AppStorage {

    public static File getCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        dir.mkdirs();
        return dir;
    }

    public static File getDownloadDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            // The internal fallback is a folder named download under getFilesDir, because
            // getFilesDir takes no type argument the way getExternalFilesDir does.
            dir = new File(context.getFilesDir(), "download");
        }
        dir.mkdirs();
        return dir;
    }
}
