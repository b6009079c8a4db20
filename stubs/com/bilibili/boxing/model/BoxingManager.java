/* Stand-in for boxing 1.0.x (not served): holds the config of the picker being shown and reads MediaStore. */
package com.bilibili.boxing.model;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;

import java.util.ArrayList;
import java.util.List;

public class BoxingManager {
    private static final BoxingManager INSTANCE = new BoxingManager();
    private BoxingConfig config;

    public static BoxingManager getInstance() {
        return INSTANCE;
    }

    public BoxingConfig getBoxingConfig() {
        return config;
    }

    public void setBoxingConfig(BoxingConfig config) {
        this.config = config;
    }

    /**
     * Adds to out one page of the images (or, in VIDEO mode, the videos within the duration bounds) that
     * MediaStore holds, newest first, and returns how many there are in all. Blocking: call off the main thread.
     */
    public int loadMedia(ContentResolver cr, int page, int pageSize, List<BaseMedia> out) {
        boolean video = config != null && config.getMode() == BoxingConfig.Mode.VIDEO;
        Uri uri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.MIME_TYPE};
        String selection = null;
        List<String> args = new ArrayList<>();
        if (video && config.getVideoMinDuration() > 0) {
            selection = MediaStore.Video.VideoColumns.DURATION + ">=?";
            args.add(String.valueOf(config.getVideoMinDuration()));
        }
        if (video && config.getVideoMaxDuration() > 0) {
            selection = (selection == null ? "" : selection + " AND ") + MediaStore.Video.VideoColumns.DURATION + "<=?";
            args.add(String.valueOf(config.getVideoMaxDuration()));
        }
        try (Cursor c = cr.query(uri, projection, selection, args.toArray(new String[0]),
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            if (c == null) return 0;
            if (c.moveToPosition(page * pageSize)) {
                int added = 0;
                do {
                    String id = c.getString(0);
                    String path = c.getString(1);
                    long size = c.getLong(2);
                    out.add(video ? new BaseMedia(id, path, size) : new ImageMedia(id, path, size, c.getString(3)));
                } while (++added < pageSize && c.moveToNext());
            }
            return c.getCount();
        } catch (SecurityException e) {
            // No storage permission: nothing to offer.
            return 0;
        }
    }
}
