/*
 * Reports and clears Glide's image caches; the size of Glide's photo cache directory is summed
 * recursively and shown in KB or M.
 */
package com.priveria.weipa.utils;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;
import java.text.DecimalFormat;

public class CacheUtils {
    public static void clearMemoryCache(Context context) {
        // Glide's clearDiskCache must run off the main thread.
        Glide.get(context).clearDiskCache();
    }

    public static long getCacheSize(Context context) {
        File file = Glide.getPhotoCacheDir(context);
        return getFolderSize(file);
    }

    public static String getCacheSizeText(Context context) {
        File file = Glide.getPhotoCacheDir(context);
        // Bytes are integer-divided to KB before becoming a double; e.g. 1,536,000 bytes gives
        // 1500 KB, over 1024, so 1.46M, while 500,000 bytes gives 488.0KB.
        double size = getFolderSize(file) / 1024;
        if (size > 1024) {
            size /= 1024;
            DecimalFormat df = new DecimalFormat("0.0#");
            return df.format((double) size) + "M";
        }

        DecimalFormat df = new DecimalFormat("0.0#");
        return df.format((double) size) + "KB";

    }

    public static long getFolderSize(File folder) {
        int size = 0;
        // folder must be an existing, readable directory, since the listFiles result is iterated
        // without a null check.
        File[] fileList = folder.listFiles();
        for (File file : fileList) {
            if (file.isDirectory()) {
                size = (int) (size + getFolderSize(file));
            } else {
                size = (int) (size + file.length());
            }
        }
        return size;
    }

    public static void clearDiskCache(Context context) {
        Glide.get(context).clearMemory();
    }
}
