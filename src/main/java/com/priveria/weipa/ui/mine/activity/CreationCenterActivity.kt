/*
 * A creator dashboard screen. It loads upload statistics from ApiClient on every resume, stores
 * the diamond limit in KeyValueStore, keeps the model in uploadInfo and binds it to the views and
 * the bottom list adapter. Tapping an upload button sets videoType, asks the server whether an
 * upload is allowed today, requests permissions and opens a Boxing video picker whose duration
 * limits depend on videoType. The picked file is copied to a cache path and handed to the cover
 * screen. Because the check and the picker are asynchronous, videoType must be set before
 * checkUploadLimit runs, since the later steps read it.
 */
package com.priveria.weipa.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bilibili.boxing.Boxing
import com.bilibili.boxing.model.config.BoxingConfig
import com.bilibili.boxing_impl.ui.BoxingActivity
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ObjectUtils
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.basedb.KeyValueStore
import com.priveria.framework.net.Result
import com.priveria.framework.widget.ItemView
import com.priveria.framework.widget.TitleView
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.RefreshEvent
import com.priveria.weipa.model.UserInfo2
import com.priveria.weipa.model.UserUploadInfoModel
import com.priveria.weipa.ui.edit_info.EditUphostActivity
import com.priveria.weipa.ui.mediaLibrary.UploadListActivity
import com.priveria.weipa.ui.mediaLibrary.WorkManagerActivity
import com.priveria.weipa.ui.mine.adapter.DouyinSchoolAdapter
import com.priveria.weipa.ui.record_video.SelectVideoCoverActivity
import com.priveria.weipa.ui.vip.DiamondDetailDetailActivity
import com.priveria.weipa.utils.CacheDirUtils
import com.priveria.weipa.utils.UrlNavigator
import com.priveria.weipa.utils.clickWithTrigger
import com.priveria.weipa.widget.CircleImageView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreationCenterActivity : BaseActivity() {

    /**
     * "0" means short video and "1" long; the upload buttons write it, and launchVideoPicker and
     * handleSelectedVideo read it after the server and permission round trips.
     */
    var videoType: String = "0"
    /**
     * Stays null until the first successful loadUploadInfo; readers fall back to 0 diamonds for
     * withdrawal and 300 for the diamond limit.
     */
    var uploadInfo: UserUploadInfoModel? = null
    /**
     * Created in initView; the non-null assertions in the click listener rely on that order.
     */
    var adapter: DouyinSchoolAdapter? = null
    override fun getViewRes(): Int = R.layout.activity_creation_center

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val titleView = findViewById<TitleView>(R.id.titleView)
        initTitle(titleView, "创作中心")
        ImageLoadUtils.loadCircleImage(this, userInfo2.avatar, findViewById<CircleImageView>(R.id.ivAvatar))
        adapter = DouyinSchoolAdapter(activity)
        // A null item url is passed on as an empty string rather than skipped.
        adapter!!.setOnItemClickListener { position, _, _ ->
            UrlNavigator.handleUrl(activity, adapter!!.data[position].url ?: "", position = null)
        }
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        initListener()
    }

    /**
     * EventBus delivers this on the main thread; only a RefreshEvent with code 17 refetches the
     * user, and every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshEvent) {
        if (event.isCode(17)) {
            fetchUserInfo()
        }
    }

    private fun fetchUserInfo() {
        ApiClient.getInstance().getUserInfo(object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    // The fresh object goes to updateUserInfo2 first, and the avatar is loaded
                    // from that parsed object, not from the inherited userInfo2.
                    val userInfo2 = JsonUtils2.parseObject(result.data, UserInfo2::class.java)
                    updateUserInfo2(userInfo2)
                    ImageLoadUtils.loadCircleImage(
                        activity,
                        userInfo2.avatar,
                        findViewById<CircleImageView>(R.id.ivAvatar)
                    )
                } else {
                    ToastUtils.showShort(result.message)
                }
            }
        })
    }

    /**
     * Reloading here refreshes the stats after returning from the upload, work, withdrawal or
     * profile screens.
     */
    override fun onResume() {
        super.onResume()
        loadUploadInfo()
    }
    /**
     * Both the fan count and its label open this same list.
     */
    private fun openFansListPage() {
        FocusOnActivity.startFocusOnActivity(activity, userInfo2.getCode(), "fans", true, "intent_form_me")
    }
    private fun initListener() {
        findViewById<TextView>(R.id.tvFansNum).clickWithTrigger {
            openFansListPage()
        }
        findViewById<TextView>(R.id.tvFan).clickWithTrigger {
            openFansListPage()
        }
        // The type is set before the asynchronous check so that the picker and cover steps see the
        // right value.
        findViewById<TextView>(R.id.tvUploadLongVideo).clickWithTrigger {
            videoType = "1"
            checkUploadLimit()
        }

        findViewById<TextView>(R.id.tvUploadShortVideo).clickWithTrigger {
            videoType = "0"
            checkUploadLimit()
        }

        findViewById<LinearLayout>(R.id.ll_withdraw).clickWithTrigger {
            // Falls back to 0 diamonds while upload info has not loaded.
            UrlNavigator
                .openCoinsWithdraw(activity, uploadInfo?.getData()?.getDiamond() ?: 0)
        }

        findViewById<ItemView>(R.id.item_my_video).clickWithTrigger {
            WorkManagerActivity.start(activity)
        }

        findViewById<TextView>(R.id.tvIncomeDetail).clickWithTrigger {
            val starter = DiamondDetailDetailActivity.Starter
            starter.launch(activity, starter.TYPE_INCOME)
        }
        findViewById<ItemView>(R.id.item_upload_list).clickWithTrigger {
            UploadListActivity.start(activity)
        }
        findViewById<LinearLayout>(R.id.ll_edit_profile).clickWithTrigger {
            EditUphostActivity.start(activity, true)
        }
    }


    /**
     * Every number comes from data.getData(); for example upload_count 2 and upload_limit 5 show
     * "今日视频上传次数2/5次", and a diamond_rate of 50 shows "分成比例：50%".
     */
    private fun bindUploadInfo(data: UserUploadInfoModel) {
        findViewById<TextView>(R.id.tvLongVideoNum).text = data.getData().getLong_video().toString()
        findViewById<TextView>(R.id.tvShortVideoNum).text = data.getData().getShort_video().toString()
        findViewById<TextView>(R.id.tvNickname).text = data.nick
        findViewById<TextView>(R.id.tv_bonus_rate).text = "分成比例：" + data.getData().getDiamond_rate() + "%"
        findViewById<TextView>(R.id.tvTotalIncomeBalanceNum).text =
            data.getData().getDiamond().toString()
        findViewById<TextView>(R.id.tvFansNum).text = data.getData().getFans().toString()
        findViewById<TextView>(R.id.tvVideoNum).text = data.getData().getPlay().toString()
        findViewById<TextView>(R.id.tvLikesNum).text = data.getData().getLike().toString()
        findViewById<TextView>(R.id.tvTodayUploadCount).text =
            "今日视频上传次数" + data.getData().getUpload_count() + "/" + data.getData().getUpload_limit() + "次"
        findViewById<TextView>(R.id.tvLabelType).text = data.getType_text()
        // The bottom list is fully replaced on each load, so repeated resumes don't duplicate
        // items.
        adapter?.replaceAll(data.getBottom())
    }
    /**
     * Only the success path with an allowed flag reaches the permission request; a failed result
     * shows the server message.
     */
    private fun checkUploadLimit() {
        ApiClient.getInstance().getUploadCan(object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    val parseObject =
                        JsonUtils2.parseObject(result.data, Int::class.javaPrimitiveType)
                    // Only a parsed value of exactly 1 allows uploading; null or any other number
                    // shows the daily-limit message.
                    val can = parseObject != null && parseObject.toInt() == 1
                    if (can) {
                        requestPermissionsThenPick()
                    } else {
                        ToastUtils.showShort("今日上传次数已用完")
                    }
                } else {
                    ToastUtils.showShort(result.message)
                }
            }
        })
    }

    private fun loadUploadInfo() {
        ApiClient.getInstance().getUploadInfo(object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    val parseObject =
                        JsonUtils2.parseObject(result.data, UserUploadInfoModel::class.java)
                    // The diamond limit is written as a string before uploadInfo is assigned and
                    // the views are bound.
                    KeyValueStore.getInstance().put("upload_diamond_limit", parseObject.getData()
                        .getDiamond_limit().toString() + "")
                    uploadInfo = parseObject
                    bindUploadInfo(parseObject)
                } else {
                    ToastUtils.showShort(result.message)
                }
            }
        })
    }

    /**
     * Storage, camera and microphone are requested together; onGranted opens the picker, while
     * onDenied shows a single message and does not distinguish denials made forever.
     */
    private fun requestPermissionsThenPick() {
        PermissionUtils.permission(
            "STORAGE", "CAMERA", "MICROPHONE"
        ).rationale { transActivity, request ->
            allowPermissionRequest(transActivity, request)
        }.callback(object : PermissionUtils.FullCallback {
            override fun onGranted(permissionsGranted: List<String>) {
                launchVideoPicker()
            }

            override fun onDenied(
                permissionsDeniedForever: List<String>,
                permissionsDenied: List<String>
            ) {
                ToastUtils.showShort("权限被拒绝！")
            }
        }).request()
    }

    /**
     * Long videos ("1") pass 300000 (5 * 60 * 1000) to withVideoMinDuration; short videos ("0")
     * pass 15000 (15 * 1000) to withVideoMinDuration and 300000 to withVideoMaxDuration.
     */
    private fun launchVideoPicker() {
        val config = BoxingConfig(BoxingConfig.Mode.VIDEO)
        if (videoType == "1") {
            config.withVideoMinDuration(5 * 60 * 1000)
        } else {
            config.withVideoMinDuration(15 * 1000)
            config.withVideoMaxDuration(5 * 60 * 1000)
        }
        // A single selection matches onActivityResult, which reads only the first returned media.
        config.withMaxCount(1)
            .withMediaPlaceHolderRes(R.drawable.icon_img_placeholder)
            .withAlbumPlaceHolderRes(R.drawable.icon_img_placeholder)

        // The picker result comes back to onActivityResult under REQUEST_CODE_BOXING.
        Boxing.of(config).withIntent(activity, BoxingActivity::class.java)
            .start(activity, REQUEST_CODE_BOXING)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked for the picker; an empty media list, such as after a
        // cancel, is filtered out by ObjectUtils.isEmpty.
        if (requestCode == REQUEST_CODE_BOXING) {
            val medias = Boxing.getResult(data)
            if (!ObjectUtils.isEmpty(medias)) {
                val baseMedia = medias[0]
                val path = baseMedia.getPath()
                handleSelectedVideo(path, true)
            }
        } else if (requestCode == 121) {
            if (resultCode == 2223) {
                loadUploadInfo()
            }
        }
    }
    /**
     * The picked file is copied to the video cache path, and the cover screen receives that copy,
     * not the original path. When FileUtils.copy returns false, nothing further happens and no message is
     * shown. Until upload info has loaded, the diamond limit falls back to 300.
     */
    fun handleSelectedVideo(path: String?, isSelect: Boolean) {
        // The cache path comes from CacheDirUtils on each call, so every pick copies to the path
        // it returns.
        val saveFilePath: String = CacheDirUtils.getVideoCachePath(activity)
        val copy = FileUtils.copy(path, saveFilePath)
        if (copy) {
            SelectVideoCoverActivity.LAUNCHER.start(
                activity,
                saveFilePath,
                videoType,
                uploadInfo?.getData()?.getDiamond_limit() ?: 300
            )
        }
    }
    companion object {
        /**
         * Matched in onActivityResult to recognize the Boxing picker result.
         */
        private const val REQUEST_CODE_BOXING = 0

        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, CreationCenterActivity::class.java)
            context.startActivity(starter)
        }

        /**
         * Used as the permission rationale; request.again(true) continues the request without
         * showing an explanation of its own.
         */
        private fun allowPermissionRequest(
            transActivity: UtilsTransActivity,
            request: PermissionUtils.OnRationaleListener.ShouldRequest
        ) {
            request.again(true)
        }
    }
}
