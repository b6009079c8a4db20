/*
 * Renders one entry in the user's own list of works and handles playing and deleting it. update
 * reads the bound WordManagerModel, labels it long or short, and wires the cover to playVideo and
 * the menu icon to showDeleteDialog. It then sets the status views by check: values 0, 1 and 2
 * each go through bindItem and then set their own visibility and badge. A check of 3 marks a local
 * draft, which plays from its local file and is deleted through PostWorkUtil. Published works are
 * fetched from ApiClient before they play. Every non-draft work is deleted remotely and then
 * removed from the adapter.
 */
package com.priveria.weipa.ui.mine.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ConvertUtils
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.base.BaseAdapterView
import com.priveria.framework.net.Result
import com.priveria.weipa.R
import com.priveria.weipa.db.PostWorkUtil
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.model.VideoDetails
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.model.WordManagerModel
import com.priveria.weipa.ui.focus_on.activity.VideoDetailActivity
import com.priveria.weipa.ui.mediaLibrary.DeleteAllWatchRecordDialog
import com.priveria.weipa.ui.record_video.activity.PlayVideoActivity
import com.priveria.weipa.utils.NumberFormatUtils
import com.priveria.weipa.utils.TimeFormatter

class WorkManagerItemView(context: Context) :
    BaseAdapterView<WordManagerModel>(context){
    /**
     * A new dialog is created for each delete request; the confirm listener uses this field to
     * dismiss it.
     */
    private lateinit var deleteDialog: DeleteAllWatchRecordDialog

    override fun initView() {

    }

    override fun update() {
        if (data.is_long ==1){
            findViewById<TextView>(R.id.tvVideoType).setText("长视频")
        }else{
            findViewById<TextView>(R.id.tvVideoType).setText("短视频")
        }

        // Both click lambdas read data when tapped, so they act on whatever model is bound at that
        // moment.
        findViewById<ImageView>(R.id.ivCover).setOnClickListener {
            playVideo(data)
        }
        findViewById<ImageView>(R.id.ivMenu).setOnClickListener {
            showDeleteDialog(data)
        }

        // Any other value, such as the draft value 3, changes none of these views, so they keep
        // what an earlier update set.
        when (data.check) {
            0 -> { //审核中
                bindItem(data)
                // Pending works hide both counts and show only the state badge.
                findViewById<TextView>(R.id.tvPlayNum).setVisibility(GONE)
                findViewById<TextView>(R.id.tvLikeNum).setVisibility(GONE)
                findViewById<TextView>(R.id.tvState).setVisibility(VISIBLE)
                findViewById<TextView>(R.id.tvState).text = "审核中"
                findViewById<TextView>(R.id.tvState)
                    .setBackgroundResource(R.drawable.shape_255_127_0_r5)
            }
            1 -> { //已发布
                bindItem(data)
                findViewById<TextView>(R.id.tvPlayNum).setVisibility(VISIBLE)
                findViewById<TextView>(R.id.tvLikeNum).setVisibility(VISIBLE)
                findViewById<TextView>(R.id.tvIncomeNum).setVisibility(VISIBLE)
                findViewById<TextView>(R.id.tvState).text = "已发布"
                findViewById<TextView>(R.id.tvState)
                    .setBackgroundResource(R.drawable.shape_0_208_136_r5)


                // play and like are turned into strings before formatCount and shown after their
                // labels.
                val tvPlayNum = findViewById<TextView>(R.id.tvPlayNum)
                tvPlayNum.text =
                    "播放量:" + NumberFormatUtils.formatCount(
                        data.play.toString()
                    )

                val tvLikeNum = findViewById<TextView>(R.id.tvLikeNum)
                tvLikeNum.text =
                    "点赞:" + NumberFormatUtils.formatCount(
                        data.like.toString()
                    )

            }
            2 -> { //未通过
                bindItem(data)
                findViewById<TextView>(R.id.tvIncomeNum).visibility = GONE
                // Rejected works make the counts INVISIBLE, so they still take up space in the
                // row, while pending works use GONE and give up that space.
                findViewById<TextView>(R.id.tvPlayNum).setVisibility(INVISIBLE)
                findViewById<TextView>(R.id.tvLikeNum).setVisibility(INVISIBLE)
                findViewById<TextView>(R.id.tvState).setVisibility(VISIBLE)
                findViewById<TextView>(R.id.tvState).text = "未通过"
                findViewById<TextView>(R.id.tvState)
                    .setBackgroundResource(R.drawable.shape_126_126_126_r5)
            }
            else -> {}
        }
    }

    /**
     * Layout resource given to BaseAdapterView for this item.
     */
    override fun getViewRes() = R.layout.item_view_work_manager_child

    @SuppressLint("SetTextI18n")
    fun bindItem(data: WordManagerModel) {
        // The cover is cropped with corners of 2.5dp, converted to pixels for the loader.
        ImageLoadUtils.loadRoundedCrop(
            context, data.cover,
            findViewById<ImageView>(R.id.ivCover),ConvertUtils.dp2px(2.5f)
        )
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = data.title
        val tvTime = findViewById<TextView>(R.id.tvTime)
        tvTime.text = data.getCreated_at()
        findViewById<TextView>(R.id.tvDuration).text = TimeFormatter.formatDuration(data.duration)
    }

    private fun showDeleteDialog(data: WordManagerModel) {
        deleteDialog = DeleteAllWatchRecordDialog.newInstance("删除")
        // context must be an AppCompatActivity, or this cast throws. The dialog is added to its
        // fragment manager under the tag workmanager.
        deleteDialog.show(
            (context as AppCompatActivity).supportFragmentManager,
            "workmanager"
        )
        // The listener is attached after show. Confirming first dismisses the dialog and then
        // deletes the model that was passed in when the menu was tapped.
        deleteDialog.setListener(object : DeleteAllWatchRecordDialog.OnConfirmListener {
            override fun onConfirm() {
                deleteDialog.dismiss()
                deleteItem(data)
            }
        })
    }

    /**
     * Sends the cover and menu IDs to the same actions as the listeners set in update. Other IDs
     * get only the base handling.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.ivCover->                 playVideo(data)

            R.id.ivMenu ->                 showDeleteDialog(data)

            else -> {}
        }
    }



    /**
     * Only published works (check 1) and local drafts (check 3) can play; every other value shows
     * a toast.
     */
    fun playVideo(data: WordManagerModel) {
        when (data.check) {
            1 -> openVideoDetail(data.id)
            // Local draft that has not been uploaded yet
            3 -> if (data.postWork.localVideo.length > 0) {
                // The local file path is used as both mu and smu, and id, title, cover and
                // duration are left empty or zero. An empty localVideo path shows a
                // playback-failed toast instead.
                val item = VideoInfo2()
                item.id = 0
                item.title = ""
                item.mu = data.postWork.localVideo
                item.smu = data.postWork.localVideo
                item.duration = 0
                item.cover = ""
                PlayVideoActivity.start(context, item)
            } else {
                ToastUtils.showShort("播放失败")
            }

            else -> ToastUtils.showShort("审核通过才可播放")
        }
    }

    /**
     * The details arrive asynchronously. is_long below is read from the view's bound data when the
     * response comes back, not from the response itself.
     */
    fun openVideoDetail(videoId: Int) {
        ApiClient.getInstance().getVideoInfo(videoId, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    val videoDetails =
                        JsonUtils2.fromJson(result.data, VideoDetails::class.java)
                    val videoInfo = VideoInfo2()
                    videoInfo.mu = videoDetails.mu
                    videoInfo.id = videoDetails.id
                    videoInfo.title = videoDetails.title
                    videoInfo.cover = videoDetails.cover
                    videoInfo.status = videoDetails.status
                    videoInfo.coins = videoDetails.coins
                    // smu gets mu whenever mu is non-empty. It falls back to the detail smu only
                    // when mu is null or empty.
                    if (TextUtils.isEmpty(videoDetails.mu)) {
                        videoInfo.smu = videoDetails.smu
                    } else {
                        videoInfo.smu = videoDetails.mu
                    }
                    videoInfo.like = videoDetails.like
                    videoInfo.comment = videoDetails.comment_count
                    videoInfo.is_free = videoDetails.is_free
                    videoInfo.from = videoDetails.from
                    videoInfo.is_long = data.is_long
                    videoInfo.user = videoDetails.user
                    // The detail duration is divided by 1000 before it is stored; for example,
                    // 90000 becomes 90.
                    videoInfo.duration = videoDetails.duration / 1000
                    videoInfo.play = videoDetails.play
                    videoInfo.hot = videoDetails.hot
                    var objects = ArrayList<VideoInfo2>()
                    objects.add(videoInfo)
                    // Only long works open VideoDetailActivity. For a short work the fetch
                    // finishes without opening any screen.
                    if (data.is_long == 1){
                        VideoDetailActivity.launcher.startAtPosition(context,videoInfo)
                    }
                } else {
                    // A response that is not OK shows its message as a toast.
                    ToastUtils.showShort(result.message)
                }
            }
        })
    }

    fun deleteItem(data: WordManagerModel) {
        // Drafts exist only locally and are removed through PostWorkUtil. A null postWork shows a
        // try-again toast instead.
        if (data.check == 3) {
            val postWork = data.postWork
            if (postWork != null) {
                PostWorkUtil.deleteWork(postWork)
            } else {
                ToastUtils.showShort("操作失败，稍后重试呢")
            }
        } else {
            deleteRemote(data)
        }
    }

    /**
     * On success the model is removed from the adapter and the whole list is redrawn with
     * notifyDataSetChanged. On failure the server message is shown and the list stays as it is.
     */
    private fun deleteRemote(data: WordManagerModel) {
        ApiClient.getInstance().deleteVideo(
            data.id,
            object : CacheLoadingCallback() {
                override fun onSuccess(result: Result) {
                    if (result.isOk) {
                        ToastUtils.showShort("操作成功")
                        adapter.remove(data)
                        adapter.notifyDataSetChanged()
                    } else {
                        ToastUtils.showShort(result.message)
                    }
                }
            })
    }



}
