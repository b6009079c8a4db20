package com.priveria.weipa.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.priveria.weipa.utils.CacheFileUtils
import java.io.File

/**
 * Deletes the frames cut from a video for the cover picker (and their compressed copies), keeping
 * filterImageUrl unless deleteAll is set.
 */
class DeleteCoverCacheWork(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val videoPath = inputData.getString("imageCacheParent") ?: return Result.success()
        val deleteAll = inputData.getBoolean("deleteAll", false)
        val keep = inputData.getString("filterImageUrl")
        // The same folder SelectVideoCoverActivity writes the frames to.
        val dir = File(CacheFileUtils.getImageCachePath(applicationContext, File(videoPath).parent, "")).parentFile
        dir?.walkBottomUp()?.forEach {
            if (it != dir && (deleteAll || it.path != keep)) it.delete()
        }
        return Result.success()
    }
}
