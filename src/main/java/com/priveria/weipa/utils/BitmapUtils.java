/*
 * One static helper that writes a bitmap to a file path as a JPEG at quality 90.
 */
package com.priveria.weipa.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Writes the bitmap as a JPEG to path, creating the parent folder; true when the file was
     * written. A null bitmap writes nothing.
     */
    public static boolean saveBitmap(Context context, String path, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        // A bare file name has no parent, so in that case no folder is created.
        if (parent != null) {
            parent.mkdirs();
        }
        // try-with-resources closes the stream on every path. compress returns false when encoding
        // fails, and an IO error is logged and also returns false.
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            LogUtils.e("saveBitmap " + path, e);
            return false;
        }
    }
}
