/*
 * Binds one row of the upload list from a WordManagerModel's postWork, whose status sets the look:
 * -2 draft, -1 waiting, 1 uploading, 2 succeeded, 3 failed. Waiting and uploading rows show a
 * progress bar and progress text, the others a state label, and draft and failed rows also show an
 * edit button. Taps on the menu, cover and edit views ask before deleting the work, play its local
 * video, or reopen it for posting.
 */
package com.priveria.weipa.adapters.work.binder

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.framework.basedb.KeyValueStore
import com.priveria.weipa.R
import com.priveria.weipa.db.PostWorkUtil
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.model.WordManagerModel
import com.priveria.weipa.ui.mediaLibrary.DeleteAllWatchRecordDialog
import com.priveria.weipa.ui.record_video.activity.PlayVideoActivity
import com.priveria.weipa.ui.record_video.activity.PostVideoActivityBackUp
import com.priveria.weipa.utils.TimeFormatter

/**
 * A row of the upload list: a local work (PostWork) with its draft, waiting, uploading, done or
 * failed state.
 */
class WordManagerItemBinder : QuickItemBinder<WordManagerModel>() {

    init {
        // Registers the three views whose taps reach onChildClick.
        addChildClickViewIds(R.id.ivMenu, R.id.ivCover, R.id.tv_edit_upload_list)
    }

    override fun getLayoutId(): Int = R.layout.item_view_upload_list

    override fun convert(holder: BaseViewHolder, data: WordManagerModel) {
        // Rows without a postWork bind nothing.
        val postWork = data.postWork ?: return
        ImageLoadUtils.loadRoundedImage(context, postWork.localCover, holder.getView<ImageView>(R.id.ivCover))
        // A topic_id of exactly "1" is labelled a long video; any other value, null included, is
        // labelled a short one.
        holder.setText(R.id.tvVideoType, if (postWork.topic_id == "1") "长视频" else "短视频")
        holder.setText(R.id.tvTitle, postWork.content)
        holder.setText(R.id.tvTime, data.created_at)
        holder.setText(R.id.tvDuration, TimeFormatter.format(postWork.duration))
        val progressBar = holder.getView<ProgressBar>(R.id.progressBar)
        val tvProgressState = holder.getView<TextView>(R.id.tvProgressState)
        val tvState = holder.getView<TextView>(R.id.tvState)
        // Statuses -1 and 1 show the progress bar and progress text; every other status shows the
        // state label.
        val uploading = postWork.status == -1 || postWork.status == 1
        progressBar.visibility = if (uploading) View.VISIBLE else View.GONE
        tvProgressState.visibility = if (uploading) View.VISIBLE else View.GONE
        tvState.visibility = if (uploading) View.GONE else View.VISIBLE
        // Gone unless the status is -2 (draft) or 3 (failed).
        holder.setGone(R.id.tv_edit_upload_list, postWork.status != -2 && postWork.status != 3)
        when (postWork.status) {
            -2 -> {
                tvState.setTextColor(context.resources.getColor(R.color.color_0_208_136))
                tvState.text = "草稿"
            }
            -1 -> {
                // Reset to 0 so a recycled row does not keep an earlier work's progress.
                progressBar.progress = 0
                tvProgressState.text = "等待上传"
            }
            1 -> {
                progressBar.progress = postWork.progress
                // videoProgress only picks the label; the number shown is progress, so
                // videoProgress 100 with progress 40 reads as a cover upload at 40%.
                tvProgressState.text = if (postWork.videoProgress < 100) "上传视频${postWork.progress}%" else "上传封面${postWork.progress}%"
            }
            2 -> {
                tvState.setTextColor(context.resources.getColor(R.color.color_red))
                tvState.text = "上传成功"
            }
            3 -> {
                tvState.setTextColor(context.resources.getColor(R.color.color_red))
                tvState.text = "上传失败"
            }
        }
    }

    override fun onChildClick(holder: BaseViewHolder, view: View, data: WordManagerModel, position: Int) {
        val postWork = data.postWork ?: return
        when (view.id) {
            R.id.ivMenu -> {
                val dialog = DeleteAllWatchRecordDialog.newInstance("删除")
                dialog.setListener(object : DeleteAllWatchRecordDialog.OnConfirmListener {
                    override fun onConfirm() {
                        // Dismisses before deleting the work; this binder does not itself remove
                        // the row.
                        dialog.dismiss()
                        PostWorkUtil.deleteWork(postWork)
                    }
                })
                // Throws ClassCastException if the context is not an AppCompatActivity.
                dialog.show((context as AppCompatActivity).supportFragmentManager, "delete_work")
            }
            R.id.ivCover -> {
                if (postWork.localVideo.isNullOrEmpty()) {
                    ToastUtils.showShort("播放失败")
                } else {
                    // Both the mu and smu fields get the same local file path.
                    PlayVideoActivity.start(context, VideoInfo2().apply {
                        title = postWork.content
                        mu = postWork.localVideo
                        smu = postWork.localVideo
                    })
                }
            }
            R.id.tv_edit_upload_list -> {
                val limit = KeyValueStore.getInstance().getString("upload_diamond_limit")
                // A missing or non-numeric stored limit becomes 0, so "50" gives 50 and "abc"
                // gives 0.
                PostVideoActivityBackUp.startPostWork(context, postWork, limit?.toIntOrNull() ?: 0)
            }
        }
    }
}
