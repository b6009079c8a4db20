/*
 * Lets the user choose a cover image for a recorded video, either from frames sampled out of the
 * video or from a photo picked in the gallery, then compresses the choice and opens the posting
 * screen. init reads the launch extras, and initView starts a background thread that saves sampled
 * frames as cache files and hands each one to the adapter on the UI thread. The adapter's
 * selection callback stores selectedCoverPath, which the next-step button passes to compressCover.
 * A gallery pick reaches the same method through onActivityResult. WorkManager jobs for cleaning
 * up cover cache files are queued after a successful compression or on back press, and
 * PostWorkEvent codes 1, 2 and 4 close the screen.
 */
package com.priveria.weipa.ui.record_video

import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bilibili.boxing.Boxing
import com.bilibili.boxing.model.config.BoxingConfig
import com.bilibili.boxing_impl.ui.BoxingActivity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ObjectUtils
import com.priveria.weipa.R
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.PostWorkEvent
import com.priveria.weipa.model.SelectedCoverModel
import com.priveria.weipa.ui.record_video.activity.PostVideoActivityBackUp
import com.priveria.weipa.ui.record_video.adapter.SelectCoverAdapter
import com.priveria.weipa.utils.BitmapUtils
import com.priveria.weipa.utils.CacheFileUtils
import com.priveria.weipa.utils.ViewUtils
import com.priveria.weipa.work.DeleteCoverCacheWork
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class SelectVideoCoverActivity : BaseActivity() {
    private var coverAdapter: SelectCoverAdapter? = null
    private var videoPath: String? = null
    /**
     * Stays null until the adapter reports a selection; compressCover does nothing while it is
     * null or empty.
     */
    private var selectedCoverPath: String? = null
    /**
     * Written by the frame thread from the video's duration metadata and forwarded to the posting
     * screen.
     */
    private var videoDurationMs: Long = 0
    /**
     * When true, back press skips queuing the deleteAll cleanup.
     */
    private var isFromPostVideo = false
    /**
     * Forwarded unchanged, together with diamond_limit, to PostVideoActivityBackUp.startVideo.
     */
    private var is_long="0"
    private var diamond_limit=300


    companion object LAUNCHER {
        const val REQUEST_CODE_RECORD = 943
        const val REQUEST_CODE_BOXING = 951
        const val REQUEST_CODE_PREVIEW = 949

        /**
         * Puts each argument into an extra under the same key that init reads back.
         */
        fun start(
            context: Context,
            videoPath: String?,
            is_long: String,
            diamond_limit: Int,
            isFromPostVideo: Boolean = false,
        ) {
            val starter = Intent(context, SelectVideoCoverActivity::class.java)
            starter.putExtra("videoPath", videoPath)
            starter.putExtra("isFromPostVideo", isFromPostVideo)
            starter.putExtra("is_long", is_long)
            starter.putExtra("diamond_limit", diamond_limit)
            context.startActivity(starter)
        }
    }

    override fun init() {
        super.init()
        videoPath = intent.getStringExtra("videoPath")
        // A missing is_long extra falls back to "1", and a missing diamond_limit extra falls back
        // to 300.
        is_long= intent.getStringExtra("is_long")?:"1"
        diamond_limit= intent.getIntExtra("diamond_limit",300)
        isFromPostVideo = intent.getBooleanExtra("isFromPostVideo", false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        ViewUtils.setThrottleClick(findViewById<TextView>(R.id.tvLocalPhoto)) {
            openBoxingPicker()
        }
        ViewUtils.setThrottleClick(findViewById<ImageView>(R.id.ivBack)) {
            onBackPressed()
        }
        ViewUtils.setThrottleClick(findViewById<TextView>(R.id.tvNextStep)) {
            compressCover(selectedCoverPath)
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager
        coverAdapter = SelectCoverAdapter(activity)
        // Receives the cache path of the tapped thumbnail, keeps it for the next-step button and
        // shows it in the large preview.
        coverAdapter!!.setOnCoverSelectedListener { path ->
            // 当选中缩略图
            selectedCoverPath = path
            ImageLoadUtils.loadImageCropped(
                activity,
                path,
                findViewById<ImageView>(R.id.iv_current_image)
            )
        }
        recyclerView.adapter = coverAdapter
        // The video's directory and file name set where the frame cache files go and the prefix of
        // their names.
        val videoFile = File(videoPath)
        val parent = videoFile.parent
        val name = videoFile.name
        // Each getFrameAtTime decodes video, so extraction runs off the main thread and only
        // adapter updates are posted back.
        Thread {
            // 异步执行截取的帧的任务
            val mMMR = MediaMetadataRetriever()
            try {
                val videoUri = Uri.fromFile(File(videoPath))
                mMMR.setDataSource(videoPath)
                val timeString = mMMR.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                // Duration metadata is in milliseconds; if it is absent, the !! throws, the catch
                // logs it and no thumbnails are added.
                videoDurationMs = timeString!!.toLong()
                // 根据视频长度确定截取帧数量和间隔
                val millsecPerThumbnail: Long
                // For example, a 45,000 ms video falls in the else branch and gets 3000 ms, giving
                // 15 frames at 0, 3000, … 42000 ms.
                millsecPerThumbnail = when {
                    videoDurationMs <= 20000 -> {
                        1000
                    }
                    videoDurationMs > 60000 -> {
                        5000
                    }
                    else -> {
                        3000
                    }
                }
                // 这段视频的缩略图数量
                val thumbnailCount = Math.ceil((videoDurationMs * 1.0f / millsecPerThumbnail).toDouble())
                    .toInt()
                var millSec: Long = 0
                for (i in 0 until thumbnailCount) {
                    // Keeps the seek time within the video's length.
                    if (millSec > videoDurationMs) {
                        millSec = videoDurationMs
                    }
                    Log.d(TAG, "getThumbnail()  [\$i] time:\$millSec")
                    val bitmap =
                        mMMR.getFrameAtTime(TimeUnit.MICROSECONDS.convert(millSec, TimeUnit.MILLISECONDS))
                    // Name plus index gives each frame of one video its own file, and the same
                    // names again when the same video is processed later.
                    val saveFileName = "${name}_${i}"
                    val imageTmpCachePath = CacheFileUtils.getImageCachePath(activity, parent, saveFileName)
                    BitmapUtils.saveBitmap(activity, imageTmpCachePath, bitmap)
                    // The adapter is changed only on the UI thread; frame i is inserted at
                    // position i, and only the first is marked selected.
                    runOnUiThread {
                        val model = SelectedCoverModel()
                        model.path = imageTmpCachePath
                        model.setSelected(i == 0) // 第一个为默认选中

                        coverAdapter!!.add(i, model)
                    }
                    millSec += millsecPerThumbnail
                }
            } catch (e: Exception) {
                LogUtils.e(" Exception  " + e.message)
            } finally {
                // Frees the retriever whether the loop finished or threw.
                mMMR.release()
            }
        }.start()
    }

    /**
     * Given a missing file, shows a toast and stops; otherwise Luban writes the compressed copy
     * into a compress folder beside the source, using a size threshold of 100 set by ignoreBy.
     */
    private fun compressCover(currentBitmap: String?) {
        if (ObjectUtils.isNotEmpty(currentBitmap)) {
            val bitmapFile = File(currentBitmap)
            if (!bitmapFile.exists()) {
                ToastUtils.showShort("选中图片已损坏,请重新选择")
                return
            }
            val file =
                bitmapFile.parent + File.separator + "compress" //解析出存放图片的父目录
            FileUtils.createOrExistsDir(file)
            Luban.with(activity).load(currentBitmap).ignoreBy(100)
                .setTargetDir(file)
                .filter { path -> //忽略后缀为gif的文件
                    !TextUtils.isEmpty(path) && !path.lowercase(Locale.getDefault()).endsWith(".gif")
                }
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {}
                    override fun onSuccess(file: File) {
                        //压缩成功后调用，返回压缩后的图片文件
                        LogUtils.d("===压缩后的图片地址:" + file.path)

                        // Passes the video path as imageCacheParent and the compressed path as
                        // filterImageUrl, with deleteAll false.
                        enqueueDeleteCoverCacheWork(videoPath, file.path, false)

                        PostVideoActivityBackUp.startVideo(
                            activity,
                            videoPath,
                            file.path,
                            videoDurationMs,
                            diamond_limit,
                            is_long
                        )
                        finish()
                    }

                    override fun onError(e: Throwable) {
                        //当压缩出现异常时调用
                        LogUtils.d("===压缩失败" + e.localizedMessage)
                        // After a failure, the uncompressed original path is sent to the posting
                        // screen instead.
                        PostVideoActivityBackUp.startVideo(
                            activity,
                            videoPath,
                            currentBitmap,
                            videoDurationMs,
                            diamond_limit,
                            is_long
                        )
                    }
                }).launch()
        }
    }

    override fun getViewRes(): Int {
        return R.layout.activity_select_video_cover
    }

    /**
     * 跳转选择封面图片
     */
    private fun openBoxingPicker() {
        // MULTI_IMG mode capped at one item; the result comes back to onActivityResult under
        // REQUEST_CODE_BOXING.
        val config = BoxingConfig(BoxingConfig.Mode.MULTI_IMG)
        config.withMaxCount(1)
            .withMediaPlaceHolderRes(R.drawable.icon_img_placeholder)
            .withAlbumPlaceHolderRes(R.drawable.icon_img_placeholder)
        Boxing.of(config).withIntent(activity, BoxingActivity::class.java)
            .start(activity, REQUEST_CODE_BOXING)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostWorkEvent(event: PostWorkEvent) {
        // Any other event code is ignored.
        if (event.isCode(1) || event.isCode(2) || event.isCode(4)) {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_BOXING) {
            val result = Boxing.getResult(data)
            // Only the first picked item is used, and it goes through the same compression path as
            // a thumbnail.
            if (!ObjectUtils.isEmpty(result) && result != null) {
                val baseMedia = result[0]
                //压缩图片
                if (baseMedia != null) {
                    compressCover(baseMedia.path)
                }
            }
        }
    }


    override fun onBackPressed() {
        // For a fresh recording, leaving queues a cleanup with deleteAll true and an empty filter.
        if (!isFromPostVideo) {
            enqueueDeleteCoverCacheWork(videoPath, "", true)
        }
        super.onBackPressed()
    }

    /**
     * 后台清理封面缓存图片，需联网时执行
     */
    private fun enqueueDeleteCoverCacheWork(imageCacheParent: String?, filterImageUrl: String, deleteAll: Boolean) {
        // The job waits until a network connection is available; the Data keys are the names
        // DeleteCoverCacheWork receives as input.
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val data = Data.Builder()
            .putString("imageCacheParent", imageCacheParent)
            .putBoolean("deleteAll", deleteAll)
            .putString("filterImageUrl", filterImageUrl)
            .build()
        val request = OneTimeWorkRequest.Builder(DeleteCoverCacheWork::class.java)
            .setConstraints(constraints)
            .setInputData(data)
            .build()
        // No unique work name is used, so each call queues a separate job.
        WorkManager.getInstance().enqueue(request)
    }
}
