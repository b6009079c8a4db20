/*
 * Binds upload-list rows of WordManagerModel into a list item, showing a work's cover, video type,
 * title, creation time, duration and upload state, and handles taps on the menu, cover and edit
 * views. convert looks up each row's views into shared fields, and the status branch,
 * updateStateVisibility and showUploadProgress then write through those fields, so they act on the
 * row bound most recently. An item whose check is 3 is shown by its PostWork status; other check
 * values hide the progress and state views. Deleting goes through a confirm dialog, then either to
 * the PostWorkUtil store or to the server's delete call. Playback either copies a local file into
 * the cache or fetches details from the server first.
 */
package com.priveria.weipa.ui.mine.widget

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hj.chen.lao0713.R
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.net.Result
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.db.PostWorkUtil
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.PostWork
import com.priveria.weipa.model.VideoDetails
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.model.WordManagerModel
import com.priveria.weipa.ui.focus_on.activity.VideoDetailActivity
import com.priveria.weipa.ui.mediaLibrary.DeleteAllWatchRecordDialog
import com.priveria.weipa.ui.record_video.activity.PlayVideoActivity
import com.priveria.weipa.ui.record_video.activity.PostVideoActivity
import com.priveria.weipa.utils.AppStorage
import com.priveria.weipa.utils.TimeFormatter

class UploadListProvider : QuickItemBinder<WordManagerModel>() {

    /**
     * These view fields are reassigned on every convert call, so between binds they refer to the
     * last bound row's views rather than to any particular item.
     */
    lateinit var tvTime: TextView
    lateinit var progressBar: ProgressBar
    lateinit var tvProgressState: TextView
    lateinit var tvState: TextView
    lateinit var tvTitle: TextView
    lateinit var tvDuration: TextView
    lateinit var ivMenu: ImageView
    lateinit var ivCover: ImageView
    lateinit var tvVideoType: TextView
    private lateinit var dialog: DeleteAllWatchRecordDialog
    lateinit var tv_edit_upload_list: TextView

    /**
     * Registering these ids makes the binder deliver taps on those three views to onChildClick;
     * the ids come from two different R classes.
     */
    init {
        addChildClickViewIds(R.id.ivMenu)
        addChildClickViewIds(R.id.ivCover)
        addChildClickViewIds(com.priveria.weipa.R.id.tv_edit_upload_list)
    }
    /**
     * View lookups happen before the null check, so an item without a postWork returns with its
     * views left as they were and none of its fields rewritten.
     */
    override fun convert(holder: BaseViewHolder, item: WordManagerModel) {
        tvTime = holder.getView(R.id.tvTime)
        progressBar = holder.getView(R.id.progressBar)
        tvProgressState = holder.getView(com.priveria.weipa.R.id.tvProgressState)
        tvState = holder.getView(R.id.tvState)
        tvTitle = holder.getView(R.id.tvTitle)
        tvDuration = holder.getView(R.id.tvDuration)
        ivMenu = holder.getView(R.id.ivMenu)
        ivCover = holder.getView(R.id.ivCover)
        tvVideoType = holder.getView(R.id.tvVideoType)
        tv_edit_upload_list =holder.getView(com.priveria.weipa.R.id.tv_edit_upload_list)
        val postWork = item.postWork ?: return
        ImageLoadUtils.loadRoundedCenterCrop(context, postWork.localCover, ivCover)
        // Only a topic_id of "1" gets the long-video label; every other value gets the short-video
        // label.
        if (postWork.topic_id.equals("1")) {
            tvVideoType.text = "长视频"
        } else {
            tvVideoType.text = "短视频"
        }

        tvTitle.text = postWork.content
        tvTime.text = item.created_at
        tvDuration.text = TimeFormatter.format(postWork.duration)
        // For check 3 the status picks the layout: -2 draft, -1 queued at 0%, 1 uploading with
        // live progress, 2 succeeded, 3 failed; any other status leaves visibility and text
        // unchanged.
        if (item.check == 3) {
            when (postWork.status) {
                // 草稿
                -2 -> {
                    updateStateVisibility(false)
                    tvState.setTextColor(context.resources.getColor(com.priveria.weipa.R.color.color_0_208_136))
                    tvState.text = "草稿"
                }

                // 准备上传
                -1 -> {
                    updateStateVisibility(true)
                    progressBar.progress = 0
                    tvProgressState.text = "0%"
                }

                // 正在上传
                1 -> {
                    updateStateVisibility(true)
                    showUploadProgress(item)
                }

                // 上传成功
                2 -> {
                    updateStateVisibility(false)
                    tvState.setTextColor(context.resources.getColor(com.priveria.weipa.R.color.color_red))
                    tvState.text = "上传成功"
                }

                // 上传失败
                3 -> {
                    updateStateVisibility(false)
                    tvState.setTextColor(context.resources.getColor(com.priveria.weipa.R.color.color_red))
                    tvState.text = "上传失败"
                }

                // 其他状态不处理
                else -> { /* Do nothing */ }
            }
        } else {
            // Items with any other check value show neither progress, state text nor the edit
            // link.
            progressBar.visibility = View.GONE
            tvProgressState.visibility = View.GONE
            tvState.visibility = View.GONE
            tv_edit_upload_list.visibility = View.GONE
        }
    }

    /**
     * The two groups are mutually exclusive: true shows the progress bar and percent text, false
     * shows the state text and the edit link.
     */
    private fun updateStateVisibility(showProgress: Boolean) {
        if (showProgress) {
            progressBar.visibility = View.VISIBLE
            tvProgressState.visibility = View.VISIBLE
            tvState.visibility = View.GONE
            tv_edit_upload_list.visibility = View.GONE
        } else {
            progressBar.visibility = View.GONE
            tvProgressState.visibility = View.GONE
            tvState.visibility = View.VISIBLE
            tv_edit_upload_list.visibility = View.VISIBLE
        }
    }
    /**
     * Acts only on status 1. At progress 100 it shows the waiting-for-review text and, 1500 ms
     * later, removes the stored work record. Below 100 the bar takes the progress value and the
     * label names the stage from videoProgress: with videoProgress 100 and progress 40 it reads
     * "上传封面40%".
     */
    fun showUploadProgress(item: WordManagerModel) {
        val postWork = item.postWork ?: return
        if (postWork.status != 1) return

        if (postWork.progress == 100) {
            tvProgressState.text = "上传成功，等待审核"
            tvProgressState.postDelayed({
                deleteWorkAfterDelay(postWork)
            }, 1500)
        } else {
            progressBar.progress = postWork.progress
            if (postWork.videoProgress < 100){
                tvProgressState.text = "上传视频${postWork.progress}%"
            }else{
                tvProgressState.text = "上传封面${postWork.progress}%"
            }
        }
    }

    override fun getLayoutId(): Int {
        return com.priveria.weipa.R.layout.item_view_upload_list
    }

    /**
     * Routes each registered child click: menu opens the delete dialog, cover plays, and the edit
     * link reopens the posting screen with the item's postWork.
     */
    override fun onChildClick(holder: BaseViewHolder, view: View, data: WordManagerModel, position: Int) {
        super.onChildClick(holder, view, data, position)
        when (view.id) {
            R.id.ivMenu -> {
                showDeleteDialog(data)
            }

            R.id.ivCover -> {
                playVideo(data)
            }

            com.priveria.weipa.R.id.tv_edit_upload_list->{
                PostVideoActivity.Starter.startPostWork(context,data.postWork)
            }
        }
    }
    /**
     * A new dialog is created and stored on each call; the listener is attached after show, and
     * confirming dismisses the dialog before deleting.
     */
    private fun showDeleteDialog(data: WordManagerModel) {
        dialog = DeleteAllWatchRecordDialog.newInstance("删除")
        // The cast requires context to be an AppCompatActivity; any other type throws
        // ClassCastException.
        dialog.show((context as AppCompatActivity).supportFragmentManager, "ddd")
        dialog.setListener(object : DeleteAllWatchRecordDialog.OnConfirmListener {
            override fun onConfirm() {
                dialog.dismiss()
                deleteItem(data)
            }
        })
    }
    /**
     * check 1 fetches server details before playing, check 3 plays the local file, and any other
     * value only shows a toast that review must pass first.
     */
    fun playVideo(data: WordManagerModel){
        if (data.check == 1){
            loadVideoDetails(data.id,data)
        }else if (data.check == 3){
            val localVideo = data.postWork?.localVideo
            if (!localVideo.isNullOrEmpty()){
                // The local path fills both mu and smu; id and duration are 0, and title and cover
                // are empty.
                val videoInfo = VideoInfo2().apply {
                    id  =0
                    title  = ""
                    mu  = data.postWork.localVideo
                    smu  = data.postWork.localVideo
                    duration  = 0
                    cover  = ""
                }
                // Every local play uses this one fixed target path. Playback starts only when FileUtils.copy
                // returns true, and a false result shows nothing.
                val savePath = "${AppStorage.getCacheDir(context).path}/item/aas.mp4"
                LogUtils.d("savePath = ${savePath}")
                val isSuc = FileUtils.copy(data.postWork.localVideo, savePath)
                if (isSuc){
                    PlayVideoActivity.start(context,videoInfo)
                }
            }else{
                ToastUtils.showShort("播放失败")
            }
        }else {
            ToastUtils.showShort("审核通过才可播放")
        }
    }
    /**
     * On an ok result the response data is parsed into VideoDetails and copied field by field into
     * a VideoInfo2; on a failed result only the message is toasted.
     */
    fun loadVideoDetails(videoId: Int,data: WordManagerModel) {
        ApiClient.getInstance().getVideoInfo(videoId, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    val videoDetails = JsonUtils2.fromJson(
                       result.data,
                        VideoDetails::class.java
                    )
                    val videoInfo = VideoInfo2()
                    videoInfo.mu = videoDetails.mu
                    videoInfo.id = videoDetails.id
                    videoInfo.title = videoDetails.title
                    videoInfo.cover = videoDetails.cover
                    videoInfo.status = videoDetails.status
                    videoInfo.coins = videoDetails.coins
                    // smu takes mu whenever mu is non-empty and falls back to the details' own smu
                    // only when mu is empty.
                    if (TextUtils.isEmpty(videoDetails.mu)){
                        videoInfo.smu = videoDetails.smu
                    }else{
                        videoInfo.smu = videoDetails.mu
                    }
                    videoInfo.like = videoDetails.like
                    videoInfo.comment = videoDetails.comment_count
                    videoInfo.is_free = videoDetails.is_free
                    videoInfo.from = videoDetails.from
                    videoInfo.is_long = if (videoDetails.is_long) 1 else 0
                    videoInfo.user = videoDetails.user
                    // Duration is divided by 1000, so 65000 becomes 65.
                    videoInfo.duration = videoDetails.duration.div(1000)
                    videoInfo.play = videoDetails.play
                    videoInfo.hot = videoDetails.hot
                    val newList = mutableListOf(videoInfo)
                    // The detail screen opens only when the list item's is_long is 1; otherwise a
                    // successful fetch shows nothing.
                    if (data.is_long == 1) {
                        VideoDetailActivity.launcher.startAtPosition(this@UploadListProvider.context, videoInfo)
                    }
                } else {
                    ToastUtils.showShort(result.message)
                }
            }
        })
    }
    /**
     * check 3 deletes the stored PostWork through PostWorkUtil and toasts if it is null; every
     * other check value deletes on the server by data.id.
     */
    fun deleteItem(data: WordManagerModel) {
        if (data.check == 3) {
            if (data.postWork != null) {
                PostWorkUtil.deleteWork(data.postWork)
            } else {
                ToastUtils.showShort("操作失败，稍后重试呢")
            }
        } else {
            deleteRemote(data)
        }
    }

    /**
     * On an ok result the row is removed from the adapter and the whole list is then refreshed
     * with notifyDataSetChanged; on failure only the message is toasted.
     */
    fun deleteRemote(data: WordManagerModel) {
        ApiClient.getInstance().deleteVideo(data.id, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk){
                    ToastUtils.showShort("操作成功")
                    this@UploadListProvider.adapter.remove(data)
                    this@UploadListProvider.adapter.notifyDataSetChanged()
                }else{
                    ToastUtils.showShort(result.message)
                }
            }
        })
    }
    companion object {
        /**
         * Deletes at once; the delay comes from the caller's postDelayed.
         */
        private fun deleteWorkAfterDelay(postWork: PostWork) {
            PostWorkUtil.deleteWork(postWork)
        }
    }
}
