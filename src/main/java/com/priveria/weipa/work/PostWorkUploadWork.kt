/*
 * A WorkManager job that uploads one PostWork in three steps and saves the row to the local
 * database after each step. The video must upload before the cover is sent, and both must succeed
 * before the post request. Any failure falls through to the same final save with status 3. enqueue
 * passes the row to the job as JSON in its input data.
 */
package com.priveria.weipa.work

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.priveria.framework.net.Result as ApiResult
import com.priveria.framework.utils.JsonUtils2
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.db.AppDataBase
import com.priveria.weipa.model.LabelTagInfoModel
import com.priveria.weipa.model.PostWork
import java.io.File

/**
 * Uploads a work waiting in the upload list (status -1): the video, then the cover (progress saved to
 * the PostWork row as it goes, status 1), then posts it to /video/user/upload. Ends in status 2
 * (uploaded) or 3 (failed).
 */
class PostWorkUploadWork(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val work = JsonUtils2.fromJson(inputData.getString("post_work"), PostWork::class.java) ?: return Result.failure()
        val dao = AppDataBase.getInstance().postWorkDao()
        work.status = 1
        dao.save(work)
        // Progress is saved on each new whole percent. The shared progress field runs 0–100 for
        // the video, then restarts for the cover.
        val video = uploadFile(work.localVideo, "video") {
            work.videoProgress = it
            work.progress = it
            dao.save(work)
        }
        val cover = video?.let {
            work.remoteVideoPath = it.getResultStr("file_path")
            work.remoteVideoName = it.getResultStr("file_name")
            uploadFile(work.localCover, "cover") {
                work.coverProgress = it
                work.progress = it
                dao.save(work)
            }
        }
        var posted = false
        if (cover != null) {
            work.remoteCover = cover.getResultStr("file_path")
            // type holds a JSON array of labels, whose ids are joined with commas: ids 3 and 7
            // give "3,7", and an empty type gives an empty string.
            val labels = if (work.type.isNullOrEmpty()) emptyList()
            else JsonUtils2.parseArray(work.type, LabelTagInfoModel::class.java)
            val response = ApiClient.getInstance().uploadVideo(work.topic_id, work.coins, work.content, work.remoteCover,
                work.duration.toString(), labels.joinToString(",") { it.id.toString() }, work.remoteVideoPath)
            posted = parse(response?.body()?.string())?.isOk == true
        }
        // On failure, progress keeps its last reported value.
        work.progress = if (posted) 100 else work.progress
        work.status = if (posted) 2 else 3
        dao.save(work)
        return if (posted) Result.success() else Result.failure()
    }

    private fun uploadFile(path: String?, dir: String, onProgress: (Int) -> Unit): ApiResult? {
        // A missing path or file returns null, which the caller treats like a failed upload.
        if (path.isNullOrEmpty() || !File(path).exists()) return null
        // last starts at -1, so even 0% is reported once. Fractions 0.512 and 0.518 both give 51,
        // and only the first one saves.
        var last = -1
        val response = ApiClient.getInstance().uploadFileSync(File(path), dir) { progress ->
            val percent = (progress.fraction * 100).toInt()
            if (percent != last) {
                last = percent
                onProgress(percent)
            }
        }
        return parse(response?.body()?.string())?.takeIf { it.isOk }
    }

    private fun parse(body: String?): ApiResult? =
        if (body.isNullOrEmpty()) null else JsonUtils2.fromJson(body, ApiResult::class.java)

    companion object {
        fun enqueue(work: PostWork) {
            val data = Data.Builder().putString("post_work", JsonUtils2.toJson(work)).build()
            WorkManager.getInstance().enqueue(OneTimeWorkRequest.Builder(PostWorkUploadWork::class.java).setInputData(data).build())
        }
    }
}
