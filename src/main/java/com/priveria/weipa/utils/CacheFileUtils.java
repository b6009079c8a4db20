/*
 * One static method that builds a .jpg path under image/<last name of parent> in the cache folder,
 * creating that folder first.
 */
package com.priveria.weipa.utils;

import android.content.Context;

import java.io.File;

/**
 * Cached images that belong to a folder (e.g. the frames taken from a video): they go under
 * "image/&lt;folder name&gt;" in the app's cache folder.
 */
public class CacheFileUtils {

    public static String getImageCachePath(Context context, String parent, String fileName) {
        // Only the last name of parent is kept, so a parent of /sdcard/v/clip.mp4 gives
        // image/clip.mp4. A null parent becomes a folder named null through String.valueOf. A
        // fileName of frame1 becomes frame1.jpg.
        File dir = new File(AppStorage.getCacheDir(context), "image" + File.separator + new File(String.valueOf(parent)).getName());
        dir.mkdirs();
        return new File(dir, fileName + ".jpg").getPath();
    }
}
