/*
 * Runs the screen where a recorded or drafted video gets a title, topic labels and a diamond price
 * before it is published or saved as a draft. init fills the fields from launch extras, either
 * plain paths or a PostWork draft, and initView then fills the views and wires the clicks.
 * onPostClick and saveDraft both read the form and pass the values to PostWorkUtil. onNewIntent
 * ends the current instance and starts a new one, putting the current edits into the extras so
 * that restoreFromIntent can read them back. Label and video picks come back through
 * onActivityResult, which updates the label adapter and videoPath.
 */
package com.priveria.weipa.ui.record_video.activity

import com.priveria.weipa.utils.getLoginDeviceInfo
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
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
import com.priveria.framework.utils.ClickThrottle
import com.priveria.framework.utils.JsonUtils2
import com.priveria.weipa.R
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.db.PostWorkUtil
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.LabelTagInfoModel
import com.priveria.weipa.model.PostWork
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.notice.CallbackAlterDialogFragment
import com.priveria.weipa.ui.mediaLibrary.UploadListActivity
import com.priveria.weipa.ui.record_video.SelectVideoCoverActivity
import com.priveria.weipa.ui.record_video.adapter.PostVideoLabelAdapter
import com.priveria.weipa.utils.Click
import java.io.File

/**
 * Activity whose form state lives in the fields below; the price field is read straight from the
 * edit box when saving, so coinsNum only sets its starting text.
 */
class PostVideoActivityBackUp : BaseActivity() {
    private var videoPath:String?=null
    private var coverPath:String?=null
    /**
     * Kept in milliseconds; a draft's seconds are multiplied by 1000 on load, and the value is
     * divided by 1000 again before it is handed to PostWorkUtil.
     */
    private var duration: Long = 0//毫秒
    /**
     * Only fills the price box when it is non-zero; posting and saving read getCoinsNum instead.
     */
    private var coinsNum: Int = DEFAULT_COINS_NUM //默认 0
    /**
     * Passed unchanged to PostWorkUtil and to the cover picker; for a draft it comes from
     * PostWork.topic_id.
     */
    private var isLong: String = "1"//"1"表示长视频，其他为短视频
    private var openType = OPEN_TYPE_VIDEO //启动入口类型
    private var labelAdapter: PostVideoLabelAdapter? = null
    private var postWork: PostWork? = null
    /**
     * JSON array of LabelTagInfoModel, parsed into labelAdapter in setupLabelList and replaced by
     * the label picker result.
     */
    private var labelListString:String?=null
    private var videoTitle:String?=null
    /**
     * 0 for a new work; a draft's id when one is being edited, so the same record is targeted
     * again.
     */
    private var workId:Long=0//发布编辑才有
    /**
     * Upper bound for the price; used in the hint, in the post check and passed on to the cover
     * picker.
     */
    private var diamondLimit=300
    /**
     * restoreFromIntent runs first, so a draft loaded below overwrites the restored title, labels
     * and coins; diamondLimit for drafts only comes from the restore step.
     */
    override fun init() {
        super.init()
        restoreFromIntent()
        // Read again here, with OPEN_TYPE_VIDEO (0) as default, which matches the 0 used in
        // restoreFromIntent.
        openType = intent.getIntExtra("open_type", OPEN_TYPE_VIDEO)
        if (openType == OPEN_TYPE_VIDEO) {
            videoPath = intent.getStringExtra("videoPath")
            coverPath = intent.getStringExtra("coverPath")
            isLong=intent.getStringExtra("is_long")?:"1"
            diamondLimit=intent.getIntExtra("diamond_limit",300)
            duration = intent.getLongExtra("duration", 0L)
            workId=0
        } else if (openType == OPEN_TYPE_POST_WORK) {
            // getSerializableExtra gives null when there is no "postWork" extra, so the nullable
            // cast lets the else branch below handle that case.
            postWork = intent.getSerializableExtra("postWork") as PostWork?
            if (postWork!=null){
                videoTitle=postWork!!.content
                videoPath = postWork!!.localVideo
                coverPath = postWork!!.localCover//封面
                workId=postWork!!.id
                isLong=postWork!!.topic_id
                labelListString=postWork!!.type
                coinsNum=postWork!!.coins
                // PostWork stores seconds, e.g. 12 becomes 12000 ms.
                duration = postWork!!.duration * 1000L//毫秒
            }else{
                // Draft mode with no PostWork object, such as an intent rebuilt by onNewIntent:
                // values come from plain extras, and work_id keeps the draft id.
                videoPath = intent.getStringExtra("videoPath")
                coverPath = intent.getStringExtra("coverPath")
                isLong=intent.getStringExtra("is_long")?:"1"
                diamondLimit=intent.getIntExtra("diamond_limit",300)
                duration = intent.getLongExtra("duration", 0L)
                workId=intent.getLongExtra("work_id",0L)
            }
        }
        Log.d("PostVideoActivity", "===videoPath:$videoPath coverPath:$coverPath duration = $duration")
    }

    /**
     * Ends this instance and starts a new one from the incoming intent with the current title,
     * labels, type, limit and price added, so the new instance's init rebuilds the form; views are
     * still readable here because finish() does not tear them down at once.
     */
    override fun onNewIntent(intent: Intent) {
        finish()
        intent.putExtra("videoTitle",findViewById<EditText>(R.id.etContent).text.toString())
        intent.putExtra("labelListString",labelListString)
        intent.putExtra("open_type",openType)
        intent.putExtra("work_id",workId)
        intent.putExtra("is_long",isLong)
        intent.putExtra("diamond_limit",diamondLimit)
        // An empty price box is sent as 0; otherwise the text is parsed as an Int.
        intent.putExtra("coins_num",if (TextUtils.isEmpty(findViewById<EditText>(R.id.etCoinsNum).text.toString())) 0 else findViewById<EditText>(R.id.etCoinsNum).text.toString().toInt())
        startActivity(intent)
        LogUtils.d("onNewIntent")
    }
    override fun onDestroy() {
        super.onDestroy()
    }
    /**
     * Reads the edit state that onNewIntent puts into the intent; with a first launch these extras
     * are absent and fall back to null, 0 or 300.
     */
    private fun restoreFromIntent() {
        // 恢复内容编辑信息
        videoTitle=intent.getStringExtra("videoTitle")
        labelListString=intent.getStringExtra("labelListString")
        coinsNum=intent.getIntExtra("coins_num",0)
        openType=intent.getIntExtra("open_type",0)
        diamondLimit=intent.getIntExtra("diamond_limit",300)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Chooses the type label, icon and page title from isLong; the cover is loaded in both
        // cases.
        val titleText =if (isLong=="1") {
            findViewById<TextView>(R.id.tv_video_type_text).text = "长视频"
            findViewById<ImageView>(R.id.iv_video_type).setImageResource(R.drawable.long_video_icon)
            ImageLoadUtils.loadRoundedCenterCrop(activity, coverPath, findViewById(R.id.ivVideoCover))
            "发布长视频"
        }else  {
            findViewById<TextView>(R.id.tv_video_type_text).text = "短视频"
            findViewById<ImageView>(R.id.iv_video_type).setImageResource(R.drawable.short_video_icon)
            ImageLoadUtils.loadRoundedCenterCrop(activity, coverPath, findViewById(R.id.ivVideoCover))
            "发布短视频"
        }
        initTitle(findViewById(R.id.titleView), titleText)

        //编辑框文字监听
        findViewById<EditText>(R.id.etContent).addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                // The counter shows the trimmed length, e.g. "  hi " shows "2/20"; the watcher
                // only updates the counter.
                val inputLength = findViewById<EditText>(R.id.etContent).text.toString().trim { it <= ' ' }.length
                findViewById<TextView>(R.id.tvEtTextNum).text = "$inputLength/20"
            }
        })
        // 加载视频信息
        if (!TextUtils.isEmpty(videoTitle)) {
            findViewById<EditText>(R.id.etContent).setText(videoTitle)
            findViewById<EditText>(R.id.etContent).setSelection(videoTitle!!.length)
        }
       // Shows the withdraw rate from the login config, falling back to 15 when any part of the
       // chain is null, e.g. "1元=15钻石".
       findViewById<TextView>(R.id.tvPriceTip).text = "1元=" + (getLoginDeviceInfo()?.config?.rule?.withdraw_coins_fee ?: 15) + "钻石"
        setupLabelList()
        //按钮进行不同的状态
        if (openType==OPEN_TYPE_POST_WORK){
            findViewById<TextView>(R.id.tvSaveInLocal).text="更新草稿"
        }else{
            findViewById<TextView>(R.id.tvSaveInLocal).text="保存草稿"
        }
        findViewById<TextView>(R.id.tvChangeCover).Click {
            SelectVideoCoverActivity.LAUNCHER.start(activity, videoPath, isLong, diamondLimit,true)//更换封面
        }
        findViewById<EditText>(R.id.etCoinsNum).hint="可设置价格区间 0-"+diamondLimit+"钻石"
        // A price of 0 leaves the box empty so the range hint stays visible.
        if (coinsNum!=0){
            findViewById<EditText>(R.id.etCoinsNum).setText(coinsNum.toString())
        }
        findViewById<TextView>(R.id.btn_post_video).Click {
            // 处理发送逻辑
            onPostClick()
        }
        findViewById<TextView>( R.id.tvSaveInLocal).Click {
            saveDraft()
        }
        findViewById<ImageView>(R.id.ivVideoCover).Click {
                // With no video yet, tapping the cover opens the picker instead of playback.
                if (TextUtils.isEmpty(videoPath)) {
                    openVideoPicker()
                    return@Click
                }
                // A minimal VideoInfo2 that plays the local file, with both mu and smu set to the
                // path and the other fields blank.
                val videoInfo2 = VideoInfo2()
                videoInfo2.id = 0
                videoInfo2.title = ""
                videoInfo2.mu = videoPath
                videoInfo2.smu = videoPath
                videoInfo2.duration = 0
                videoInfo2.cover = ""
                PlayVideoActivity.start(activity, videoInfo2)
        }
    }

    private fun setupLabelList() {
        // 初始化标签
        labelAdapter = PostVideoLabelAdapter(activity)
        // The footer acts as the "add label" button at the end of the horizontal list.
        val footerView = LayoutInflater.from(activity).inflate(R.layout.view_item_add_label, null, false)
        footerView.Click { ChooseTopicActivity.start(activity) }
        labelAdapter?.addFooterView(footerView)

       // Nested scrolling is turned off so the list does not scroll along with its parent.
       findViewById<RecyclerView>( R.id.rvLabel).isNestedScrollingEnabled = false
       findViewById<RecyclerView>( R.id.rvLabel).adapter = labelAdapter
       findViewById<RecyclerView>( R.id.rvLabel).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // Labels restored from a draft or relaunch are shown before the user picks any.
        if (labelListString!=null){
            val labelList= JsonUtils2.parseArray(labelListString, LabelTagInfoModel::class.java)
            labelAdapter!!.replaceAll(labelList)
        }
        // 添加标签按钮点击监听
        labelAdapter?.setOnItemClickListener { _, _, _ ->
            if (ClickThrottle.getInstance().isFastClick) return@setOnItemClickListener
            ChooseTopicActivity.start(activity)
        }
    }

    override fun getViewRes(): Int {
        return R.layout.activity_post_video
    }
    /*******************************************************************保存草稿逻辑开始*******************************************************************/
    private fun saveDraft() {
        // The draft needs only one of title, labels, video or cover; every other field may be
        // blank.
        val etContent = findViewById<EditText>(R.id.etContent)
        val inputContent = etContent.text.toString()
        
        if (TextUtils.isEmpty(inputContent)&&labelAdapter!!.data.size == 0 &&
            TextUtils.isEmpty(videoPath) && TextUtils.isEmpty(coverPath)) {
            ToastUtils.showShort("请至少编辑一项")
            return
        }
        // A null path becomes File(""), whose length() is 0, so a missing file is recorded with
        // size 0.
        val videoFile = File(videoPath ?: "")
        val fileSize1 = videoFile.length()

        val coverFile = File(coverPath ?: "")
        val fileSize2 = coverFile.length()

        var label: String = ""
        if ( labelAdapter!!.data.size > 0) {
            label = JsonUtils2.toJSONString(labelAdapter!!.data)
        }
        // Sizes are passed cover first, then video; duration goes in whole seconds, e.g. 15500 ms
        // becomes 15.
        PostWorkUtil.addWorkInDraft(getCoinsNum(),isLong, workId, inputContent, videoPath, coverPath, label, duration / 1000, fileSize2, fileSize1)
        // A new video shows where to find the draft; when editing an existing draft the screen
        // just closes.
        if (openType==OPEN_TYPE_VIDEO){
            showPostDialog("您可以在个人页面\n作品管理-上传列表\n查看草稿")
        }else{
            finish()
        }
    }
    /*******************************************************************保存草稿逻辑结束*******************************************************************/

    /*******************************************************************发布逻辑开始*******************************************************************/
    private fun getCoinsNum():Int{
        return if (TextUtils.isEmpty(findViewById<EditText>(R.id.etCoinsNum).text.toString())) 0 else findViewById<EditText>(R.id.etCoinsNum).text.toString().toInt()
    }
    private fun onPostClick() {
        val etContent = findViewById<EditText>(R.id.etContent)
        val inputContent = etContent.text.toString()
        // Checked in order title, labels, price, video, and the first failure shows its message
        // and stops.
        if (TextUtils.isEmpty(inputContent)) {
            ToastUtils.showShort("请输入标题")
            return
        }
        if (labelAdapter!!.data.size == 0) {
            ToastUtils.showShort("请选择标签")
            return
        }
        // Only the upper bound is checked, e.g. with a limit of 300 the value 301 is rejected and
        // 300 passes.
        if (getCoinsNum()>diamondLimit){
            ToastUtils.showShort("可设置价格区间 0-"+diamondLimit+"钻石呢")
            return
        }
        if (TextUtils.isEmpty(videoPath)) {
            ToastUtils.showShort("请选择视频")
            return
        }
        val videoFile = File(videoPath!!)
        val fileSize1 = videoFile.length()

        // The cover is optional when posting; without one its size is recorded as 0.
        val coverFile = File(coverPath ?: "")
        val fileSize2 = coverFile.length()

        //发布視頻
        var label = ""
        if ( labelAdapter!!.data.size > 0) {
            label = JsonUtils2.toJSONString(labelAdapter!!.data)
        }
        //workId 草稿箱发布是有id的,其他id都是传0
        PostWorkUtil.addWork(getCoinsNum(),isLong, workId, inputContent, videoPath, coverPath, label, duration / 1000, fileSize2, fileSize1)
        if (openType==OPEN_TYPE_VIDEO){
            //在后台上传视频,您可以在"作品管理-上传列表"查看进度
            showPostDialog("将在后台上传视频,您可以在\n作品管理-上传列表\n查看进度")
        }else{
            finish()
        }
    }
    /*******************************************************************发布逻辑结束*******************************************************************/
    private fun openVideoPicker() {
        // Video-only picker with a single pick and a 15000 ms (15 s) minimum length; its result
        // comes back with request code 0.
        val config = BoxingConfig(BoxingConfig.Mode.VIDEO).apply {
            withMaxCount(1).withVideoMinDuration(15000).withMediaPlaceHolderRes(R.drawable.icon_img_placeholder).withAlbumPlaceHolderRes(R.drawable.icon_img_placeholder)
        }

        Boxing
            .of(config)
            .withIntent(activity, BoxingActivity::class.java)
            .start(activity, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An empty result, as when nothing is picked, leaves videoPath unchanged; otherwise the
        // first item's path is used.
        if (requestCode == 0) {
            val selectedVideos = Boxing.getResult(data)
            if (ObjectUtils.isEmpty(selectedVideos)) return
            val videoMedia = selectedVideos[0] as BaseMedia
            videoPath = videoMedia.path
        }
        // Label results are taken only for request 111 with result 112, and the whole list is
        // replaced, not merged.
        if (requestCode ==111&&resultCode==112) {
            if (data != null) {
                labelListString= data.getStringExtra("LabelTagInfoModel_List_String") //选择标签
                val labelList= JsonUtils2.parseArray(labelListString, LabelTagInfoModel::class.java)
                labelAdapter!!.replaceAll(labelList)
            }
        }
    }

    /**
     * Both buttons close the screen, and "前往查看" opens the upload list first.
     */
    private fun showPostDialog(msg: String) {
        CallbackAlterDialogFragment.newInstance(msg, "前往查看", "返回", false)
            .setMakeSureCallback {
                UploadListActivity.start(activity)
                finish()
            }
            .setCancelCallback {  finish()  }
            .show(supportFragmentManager, "AlterDialogFragment");
    }
    /**
     * Entry points that write the extras init reads; the open_type value decides which branch init
     * takes.
     */
    companion object Launcher {
        private const val OPEN_TYPE_VIDEO = 0
        private const val OPEN_TYPE_POST_WORK = 1
        private const val DEFAULT_COINS_NUM = 0
        /**
         * Used for a fresh video, where paths, duration, type and price limit are passed directly
         * and workId ends up 0.
         */
        fun startVideo(context: Context, videoPath: String?, coverPath: String?, duration: Long,diamondLimit:Int,is_long:String) {
            val intent = Intent(context, PostVideoActivityBackUp::class.java)
            intent.putExtra("videoPath", videoPath)
            intent.putExtra("coverPath", coverPath)
            intent.putExtra("duration", duration)
            intent.putExtra("is_long", is_long)
            intent.putExtra("diamond_limit", diamondLimit)
            intent.putExtra("open_type", OPEN_TYPE_VIDEO)
            context.startActivity(intent)
        }
        /**
         * Used for a draft, where the whole PostWork travels as a Serializable extra and only
         * diamondLimit is passed on its own.
         */
        fun startPostWork(context: Context, postWork:PostWork?,diamondLimit:Int) {
            val intent = Intent(context, PostVideoActivityBackUp::class.java)
            intent.putExtra("postWork", postWork)
            intent.putExtra("open_type", OPEN_TYPE_POST_WORK)
            intent.putExtra("diamond_limit", diamondLimit)
            context.startActivity(intent)
        }

    }
}
