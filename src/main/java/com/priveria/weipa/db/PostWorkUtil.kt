/*
 * addWork and addWorkInDraft differ only in the status they pass to save. save fills a PostWork,
 * stores it synchronously through the DAO, and writes the returned id back into the work. Only a
 * work with status -1 is then handed to PostWorkUploadWork, and by then it carries its real row
 * id.
 */
package com.priveria.weipa.db

import androidx.lifecycle.LiveData
import com.priveria.weipa.model.PostWork
import com.priveria.weipa.work.PostWorkUploadWork

/**
 * The local works of the upload list. Status: -2 draft, -1 waiting to upload, 1 uploading,
 * 2 uploaded, 3 failed. A work id of 0 makes a new row; another id replaces that work.
 */
object PostWorkUtil {

    fun addWork(coins: Int, isLong: String, workId: Long, content: String, videoPath: String?, coverPath: String?,
                labels: String, duration: Long, coverSize: Long, videoSize: Long) {
        save(-1, coins, isLong, workId, content, videoPath, coverPath, labels, duration, coverSize, videoSize)
    }

    fun addWorkInDraft(coins: Int, isLong: String, workId: Long, content: String, videoPath: String?, coverPath: String?,
                       labels: String, duration: Long, coverSize: Long, videoSize: Long) {
        save(-2, coins, isLong, workId, content, videoPath, coverPath, labels, duration, coverSize, videoSize)
    }

    private fun save(status: Int, coins: Int, isLong: String, workId: Long, content: String, videoPath: String?,
                     coverPath: String?, labels: String, duration: Long, coverSize: Long, videoSize: Long) {
        val work = PostWork()
        work.id = workId
        work.status = status
        work.coins = coins
        // isLong is stored in the topic_id column, and labels goes into type at 762.
        work.topic_id = isLong
        work.content = content
        work.localVideo = videoPath
        work.localCover = coverPath
        work.type = labels
        work.duration = duration
        work.coverSize = coverSize
        work.videoSize = videoSize
        // For a new work, 0 becomes the id SQLite assigned; for an existing id the same row is
        // replaced.
        work.id = AppDataBase.getInstance().postWorkDao().save(work)
        // Drafts are never queued; saving again with the draft's id and status -1 replaces it and
        // queues it.
        if (status == -1) PostWorkUploadWork.enqueue(work)
    }

    fun deleteWork(work: PostWork) {
        // The DAO deletes by id, so only work.id matters here.
        AppDataBase.getInstance().postWorkDao().delete(work)
    }

    fun getAllByLiveData(): LiveData<List<PostWork>> = AppDataBase.getInstance().postWorkDao().getAllByLiveData()
}
