/*
 * A WorkManager job that removes the cached cover images of one video. It finds the image cache
 * directory for the video's folder, then deletes the matching files there and in its compress
 * subfolder, sparing one kept path. It always reports success, so a run is never retried.
 */
package com.priveria.weipa.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.priveria.weipa.utils.CacheFileUtils;

import java.io.File;

/**
 * Deletes the cover frames cached for a video (SelectVideoCoverActivity): the frames named after the
 * video and the compressed copies beside them, all but filterImageUrl unless deleteAll is set.
 */
public class DeleteCoverCacheWork extends Worker {

    public DeleteCoverCacheWork(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        String videoPath = getInputData().getString("imageCacheParent");
        if (videoPath == null) {
            return Result.success();
        }
        boolean deleteAll = getInputData().getBoolean("deleteAll", false);
        // With deleteAll, keep is null and never equals a path, so every matching file goes;
        // otherwise keep must be a full path to spare that file.
        String keep = deleteAll ? null : getInputData().getString("filterImageUrl");
        File video = new File(videoPath);
        File dir = new File(CacheFileUtils.getImageCachePath(getApplicationContext(), video.getParent(), "x")).getParentFile();
        // Frames are matched by the video's file name plus an underscore; for example, clip.mp4
        // gives clip.mp4_. The empty prefix on the next call matches every file in compress.
        delete(dir, video.getName() + "_", keep);
        delete(new File(dir, "compress"), "", keep);
        return Result.success();
    }

    private static void delete(File dir, String prefix, String keep) {
        File[] files = dir.listFiles();
        // listFiles gives null for a missing or unreadable directory; then nothing is deleted.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Only plain files are deleted, so the compress subfolder survives the first pass.
            if (file.isFile() && file.getName().startsWith(prefix) && !file.getPath().equals(keep)) {
                file.delete();
            }
        }
    }
}
