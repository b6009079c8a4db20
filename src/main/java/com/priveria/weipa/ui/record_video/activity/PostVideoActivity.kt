/*
 * Screen for publishing a recorded or picked video, or reopening a saved draft, with a title,
 * topic labels and a diamond price. init fills the fields from the launch extras according to
 * open_type. initView then fills the form, starts a background read of the video's duration to tag
 * it short or long, and wires the clicks. Publish and save-draft gather the same values and pass
 * them to PostWorkUtil; they differ only in their checks and in which method they call. Picker and
 * topic-chooser results update videoPath and the labels, and onNewIntent relaunches the screen
 * with the current form state so restoreFromIntent can refill it.
 */
package com.priveria.weipa.ui.record_video.activity

import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bilibili.boxing.Boxing
import com.bilibili.boxing.model.config.BoxingConfig
import com.bilibili.boxing.model.entity.BaseMedia
import com.bilibili.boxing_impl.ui.BoxingActivity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ObjectUtils
import com.monter.changeavaterview.util.config.SelectorConfig
import com.priveria.framework.basedb.KeyValueStore
import com.priveria.framework.utils.ClickThrottle
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.widget.TitleView
import com.priveria.weipa.R
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.db.PostWorkUtil
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.LabelTagInfoModel
import com.priveria.weipa.model.PostWork
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.notice.CallbackAlterDialogFragment
import com.priveria.weipa.ui.mediaLibrary.UploadListActivity
import com.priveria.weipa.ui.mine.activity.SelectorBasicActivity
import com.priveria.weipa.ui.record_video.adapter.PostVideoLabelAdapter
import com.priveria.weipa.utils.ViewUtils
import java.io.File

class PostVideoActivity : BaseActivity() {

    /**
     * Two entry points; the open_type extra each one writes tells init which of the other extras
     * to read.
     */
    companion object Starter {
        private const val OPEN_TYPE_VIDEO = 0
        private const val OPEN_TYPE_POST_WORK = 1

        fun startVideo(context: Context, videoPath: String?, coverPath: String?) {
            val i = Intent(context, PostVideoActivity::class.java)
            i.putExtra("videoPath", videoPath)
            i.putExtra("coverPath", coverPath)
            i.putExtra("open_type", OPEN_TYPE_VIDEO)
            context.startActivity(i)
        }

        /**
         * init reads this back with getSerializableExtra and a cast to PostWork.
         */
        fun startPostWork(context: Context, postWork: PostWork?) {
            val i = Intent(context, PostVideoActivity::class.java)
            i.putExtra("postWork", postWork)
            i.putExtra("open_type", OPEN_TYPE_POST_WORK)
            context.startActivity(i)
        }
    }

    private var videoTitle: String? = null
    private var videoPath: String? = null
    private var coverPath: String? = null
    private var labelAdapter: PostVideoLabelAdapter? = null
    private var labelListString: String? = null
    private var postWork: PostWork? = null
    /**
     * Held in milliseconds; both save paths divide it by 1000 and store seconds.
     */
    private var duration: Long = 0L
    private var workId: Long = 0L
    private var openType: Int = 0
    private var coinsNum: Int = 0
    /**
     * "1" marks a long video and "0" a short one; startDurationCheck overwrites it once the real
     * length is known.
     */
    private var isLong: String = "1"

    /**
     * Parsed from a stored string on first use, which is the price hint in initView, and then
     * reused as the price cap in publishWork and onNewIntent.
     */
    private val diamondLimit: Int by lazy {
        KeyValueStore.getInstance().getString("upload_diamond_limit").toInt()
    }

    override fun init() {
        super.init()
        // Runs first so that a title, labels and price carried over by onNewIntent reach initView.
        restoreFromIntent()
        openType = intent.getIntExtra("open_type", OPEN_TYPE_VIDEO)
        when (openType) {
            OPEN_TYPE_VIDEO -> {
                videoPath = intent.getStringExtra("videoPath")
                coverPath = intent.getStringExtra("coverPath")
                workId = 0L
            }
            OPEN_TYPE_POST_WORK -> {
                // A draft supplies its title, paths, id, length flag and labels. Its stored
                // seconds become milliseconds here, so 90 becomes 90000.
                val work = intent.getSerializableExtra("postWork") as PostWork?
                if (work != null) {
                    postWork = work
                    videoTitle = work.getContent()
                    videoPath = work.getLocalVideo()
                    coverPath = work.getLocalCover()
                    workId = work.getId()
                    isLong = work.getTopic_id()
                    labelListString = work.getType()
                    duration = work.duration * 1000
                } else {
                    // Without a PostWork, the path, cover, length flag, duration and work id come
                    // from loose extras.
                    videoPath = intent.getStringExtra("videoPath")
                    coverPath = intent.getStringExtra("coverPath")
                    isLong = intent.getStringExtra("is_long") ?: "1"
                    duration = intent.getLongExtra("duration", 0L)
                    workId = intent.getLongExtra("work_id", 0L)
                }
            }
        }
        Log.d("PostVideoActivity", "===videoPath:$videoPath coverPath:$coverPath duration = $duration")
    }

    /**
     * Closes this instance and starts a new one from the incoming intent, adding the typed title,
     * labels, open type, work id, limit and price. This way the form state survives the relaunch.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        finish()
        val etContent = findViewById<EditText>(R.id.etContent)
        val etCoinsNum = findViewById<EditText>(R.id.etCoinsNum)
        intent.putExtra("videoTitle", etContent.text.toString())
        intent.putExtra("labelListString", labelListString)
        intent.putExtra("open_type", openType)
        intent.putExtra("work_id", workId)
        intent.putExtra("diamond_limit", diamondLimit)
        // An empty price field is sent as 0.
        val coins = if (TextUtils.isEmpty(etCoinsNum.text.toString())) 0
        else etCoinsNum.text.toString().toInt()
        intent.putExtra("coins_num", coins)
        startActivity(intent)
        LogUtils.d("onNewIntent")
    }

    private fun restoreFromIntent() {
        videoTitle = intent.getStringExtra("videoTitle")
        labelListString = intent.getStringExtra("labelListString")
        coinsNum = intent.getIntExtra("coins_num", 0)
        openType = intent.getIntExtra("open_type", OPEN_TYPE_VIDEO)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val titleView = findViewById<TitleView>(R.id.titleView)
        initTitle(titleView, "发布视频")
        // The cover image is loaded only inside this check's success branches.
        startDurationCheck()

        if (!TextUtils.isEmpty(videoTitle)) {
            val etContent = findViewById<EditText>(R.id.etContent)
            etContent.setText(videoTitle)
            // Places the cursor after the restored title.
            etContent.setSelection(videoTitle!!.length)
        }

        setupLabelList()

        if (openType == OPEN_TYPE_POST_WORK) {
            // An opened draft shows "update draft" on this button; a new video shows "save draft".
            findViewById<TextView>(R.id.tvSaveInLocal)?.setText("更新草稿")
        } else {
            findViewById<TextView>(R.id.tvSaveInLocal)?.setText("保存草稿")
        }

        ViewUtils.throttleClick(findViewById<TextView>(R.id.tvChangeCover)) {
            SelectorBasicActivity.launch(this, videoPath, mConfig = SelectorConfig(1, false, false))
        }

        findViewById<EditText>(R.id.etCoinsNum).hint = "可设置价格区间 0-${diamondLimit}钻石"
        // A price of 0 means none was carried over, so the hint stays visible.
        if (coinsNum != 0) {
            findViewById<EditText>(R.id.etCoinsNum).setText(coinsNum.toString())
        }

        ViewUtils.throttleClick(findViewById<TextView>(R.id.btn_post_video)) { publishWork() }
        ViewUtils.throttleClick(findViewById<TextView>(R.id.tvSaveInLocal)) { saveDraft() }

        ViewUtils.throttleClick(findViewById<ImageView>(R.id.ivVideoCover)) {
            // With no video yet, tapping the cover opens the picker. Otherwise it plays the local
            // file, which is passed as both video URLs.
            if (TextUtils.isEmpty(videoPath)) {
                openVideoPicker()
            } else {
                val videoInfo2 = VideoInfo2().apply {
                    id = 0
                    title = ""
                    mu = videoPath
                    smu = videoPath
                    duration = 0
                    cover = ""
                }
                PlayVideoActivity.start(activity, videoInfo2)
            }
        }
    }

    private fun startDurationCheck() {
        // Runs on a worker thread because MediaMetadataRetriever reads the file. Only the view
        // updates are posted back with runOnUiThread; duration and isLong are written from this
        // thread.
        Thread {
            val mMMR = MediaMetadataRetriever()
            try {
                mMMR.setDataSource(videoPath)
                val duration_temp = mMMR.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                duration = duration_temp.toLong()
                // The cutoff is 300 000 ms (five minutes) and inclusive: a 300 000 ms clip counts
                // as short, while 300 001 ms counts as long and gets a rounded cover.
                if (duration <= 300 * 1000) {
                    isLong = "0"
                    runOnUiThread {
                        findViewById<TextView>(R.id.tv_video_type_text).text = "短视频"
                        findViewById<ImageView>(R.id.iv_video_type).setImageResource(R.drawable.short_video_icon)
                        ImageLoadUtils.loadImageCenterCrop(activity, coverPath, findViewById<ImageView>(R.id.ivVideoCover))
                    }
                } else {
                    isLong = "1"
                    runOnUiThread {
                        findViewById<TextView>(R.id.tv_video_type_text).text = "长视频"
                        findViewById<ImageView>(R.id.iv_video_type).setImageResource(R.drawable.long_video_icon)
                        ImageLoadUtils.loadImageRounded(activity, coverPath, findViewById<ImageView>(R.id.ivVideoCover))
                    }
                }
            } catch (ex: Exception) {
                LogUtils.e(" Exception  ${ex.message}")
            } finally {
                // Frees the retriever whether or not the read succeeded.
                mMMR.release()
            }
        }.start()
    }

    private fun setupLabelList() {
        labelAdapter = PostVideoLabelAdapter(activity)
        // An "add label" footer after the chips opens the topic chooser. Tapping any existing chip
        // opens it too, which returns through onActivityResult with codes 111/112.
        val inflate = LayoutInflater.from(activity).inflate(R.layout.view_item_add_label, null, false)
        ViewUtils.throttleClick(inflate) { ChooseTopicActivity.start(activity) }
        labelAdapter?.addFooterView(inflate)

        val rvLabel = findViewById<RecyclerView>(R.id.rvLabel)
        rvLabel.isNestedScrollingEnabled = false
        rvLabel.adapter = labelAdapter
        rvLabel.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

        // Labels carried in by a draft or a relaunch are parsed from their JSON list.
        if (labelListString != null) {
            val labelInfoModels = JsonUtils2.parseArray(labelListString, LabelTagInfoModel::class.java)
            labelAdapter!!.replaceAll(labelInfoModels)
        }

        labelAdapter?.setOnItemClickListener { _, _, _ ->
            if (ClickThrottle.getInstance().isTooFast) return@setOnItemClickListener
            ChooseTopicActivity.start(activity)
        }
    }

    override fun getViewRes(): Int = R.layout.activity_post_video

    private fun saveDraft() {
        val content = findViewById<EditText>(R.id.etContent).text.toString()
        if (TextUtils.isEmpty(content)) {
            // Saving is refused only when the title, labels, video and cover are all empty; any
            // one of them is enough for a draft.
            if (labelAdapter!!.data.size == 0 && TextUtils.isEmpty(videoPath) && TextUtils.isEmpty(coverPath)) {
                ToastUtils.showShort("请至少编辑一项")
                return
            }
        }

        // A null path becomes File(""), whose length() is 0, so a missing video or cover is stored
        // with size 0.
        val file = File(videoPath ?: "")
        val videoSize = file.length()
        val file1 = File(coverPath ?: "")
        val coverSize = file1.length()

        var json = ""
        // Labels are stored as a JSON string, and an empty list is stored as "".
        if (labelAdapter!!.data.size > 0) {
            json = JsonUtils2.toJson(labelAdapter!!.data)
        }

        // Duration goes in as whole seconds, so 95 400 ms is stored as 95.
        PostWorkUtil.addWorkInDraft(inputCoinsNum(), isLong, workId, content, videoPath, coverPath, json, duration / 1000, coverSize, videoSize)
        // A new video shows a dialog pointing to the upload list; an edited draft just closes.
        if (openType == OPEN_TYPE_VIDEO) {
            showResultDialog("您可以在个人页面\n作品管理-上传列表\n查看草稿")
        } else {
            finish()
        }
    }

    // Price typed into the coins field, 0 when left empty
    private fun inputCoinsNum(): Int {
        val etCoinsNum = findViewById<EditText>(R.id.etCoinsNum)
        if (TextUtils.isEmpty(etCoinsNum.text.toString())) {
            return 0
        }
        return etCoinsNum.text.toString().toInt()
    }

    private fun publishWork() {
        // Checks run in order (title, labels, price, video), and the first one that fails shows a
        // toast and stops.
        val content = findViewById<EditText>(R.id.etContent).text.toString()
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入标题")
            return
        }
        if (labelAdapter!!.data.size == 0) {
            ToastUtils.showShort("请选择标签")
            return
        }

        // The cap is inclusive: with a limit of 100, a price of 100 passes and 101 is rejected.
        if (inputCoinsNum() > diamondLimit) {
            ToastUtils.showShort("金额最高${diamondLimit}钻石")
            return
        }

        if (TextUtils.isEmpty(videoPath)) {
            ToastUtils.showShort("请选择视频")
            return
        }

        val file = File(videoPath)
        val videoSize = file.length()
        val file1 = File(coverPath ?: "")
        val coverSize = file1.length()

        var json = ""
        if (labelAdapter!!.data.size > 0) {
            json = JsonUtils2.toJson(labelAdapter!!.data)
        }

        // Takes the same arguments as addWorkInDraft, but goes through addWork.
        PostWorkUtil.addWork(inputCoinsNum(), isLong, workId, content, videoPath, coverPath, json, duration / 1000, coverSize, videoSize)
        if (openType == OPEN_TYPE_VIDEO) {
            showResultDialog("将在后台上传视频,您可以在\n作品管理-上传列表\n查看进度")
        } else {
            finish()
        }
    }

    private fun openVideoPicker() {
        // Lets the user pick exactly one video of at least 15 s. The result comes back to
        // onActivityResult under request code 0.
        val config = BoxingConfig(BoxingConfig.Mode.VIDEO)
        config.withMaxCount(1)
            .withVideoMinDuration(15 * 1000)
            .withMediaPlaceHolderRes(R.drawable.icon_img_placeholder)
            .withAlbumPlaceHolderRes(R.drawable.icon_img_placeholder)
        Boxing.of(config)
            .withIntent(activity, BoxingActivity::class.java)
            .start(activity, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A picked video replaces only videoPath; the cover, duration and length flag keep their
        // earlier values.
        if (requestCode == 0) {
            val medias = Boxing.getResult(data)
            if (!ObjectUtils.isEmpty(medias)) {
                val media: BaseMedia = medias!![0]
                videoPath = media.path
            }
        }
        // The topic chooser returns its selection as a JSON list. It replaces the chips and is
        // also kept in labelListString so onNewIntent can carry it forward.
        if (requestCode == 111 && resultCode == 112) {
            if (data == null) return
            labelListString = data.getStringExtra("LabelTagInfoModel_List_String")
            val labelInfoModels = JsonUtils2.parseArray(labelListString, LabelTagInfoModel::class.java)
            labelAdapter!!.replaceAll(labelInfoModels)
        }
    }

    private fun showResultDialog(content: String) {
        // "Go view" opens the upload list and closes this screen; "back" only closes it.
        CallbackAlterDialogFragment.newInstance(content, "前往查看", "返回", false)
            .setCancelCallback { finish() }
            .setMakeSureCallback {
                UploadListActivity.start(activity)
                finish()
            }
            .show(supportFragmentManager, "AlterDialogFragment")
    }
}
