/*
 * Builds paths in the video folder on top of AppStorage.getCacheDir and creates the folder on each
 * call.
 */
package com.priveria.weipa.utils;

import android.content.Context;

import java.io.File;

/**
 * The video cache folder ("video" under the app's cache folder) and the files copied into it.
 */
public class CacheDirUtils {

    public static String getVideoCacheRootPath(Context context) {
        File dir = new File(AppStorage.getCacheDir(context), "video");
        dir.mkdirs();
        return dir.getPath();
    }

    /**
     * A new file path in the video cache folder, named by the current time.
     */
    public static String getVideoCachePath(Context context) {
        // Names come from the millisecond clock, so two calls within the same millisecond get the
        // same path.
        return getVideoCacheRootPath(context) + File.separator + System.currentTimeMillis() + ".mp4";
    }
}
