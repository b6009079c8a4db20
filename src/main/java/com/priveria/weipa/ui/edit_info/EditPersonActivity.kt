package com.priveria.weipa.ui.edit_info

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.PermissionUtils
import com.monter.changeavaterview.SelectPictureDialog
import com.priveria.framework.utils.EventBus as EventBusUtils
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.basedb.KeyValueStore
import com.priveria.framework.net.Result
import com.priveria.framework.widget.ItemView
import com.priveria.weipa.App
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.dialog.NicknameDialog
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.AppUpdate2
import com.priveria.weipa.model.AuthLoginDeviceModel
import com.priveria.weipa.model.RefreshEvent
import com.priveria.weipa.model.UserInfo2
import com.priveria.weipa.notice.CallbackAlterDialogFragment
import com.priveria.weipa.notice.ItemListDialog
import com.priveria.weipa.ui.mine.activity.DouyinIdCardAct
import com.priveria.weipa.ui.scan.ScanQrCodeActivity
import com.priveria.weipa.ui.vip.VipDetailActivity4
import com.priveria.weipa.ui.welfare_cards.dialog.AvatarPickerDialog
import com.priveria.weipa.update.UpdateAppDialogFragment
import com.priveria.weipa.update.VersionComparator
import com.priveria.weipa.utils.AnalyticsReporter
import com.priveria.weipa.utils.AppHelper
import com.priveria.weipa.utils.AppLogger
import com.priveria.weipa.utils.CacheDirUtils
import com.priveria.weipa.utils.CacheUtils
import com.priveria.weipa.utils.DeviceIdProvider
import com.priveria.weipa.utils.ListUtils
import com.priveria.weipa.utils.ViewUtils.clickWithDebounce
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst
import top.zibin.luban.Luban
import java.io.File

/**
 * Profile editing screen. Avatar and nickname changes are allowed only when userInfo2.is_vip is
 * "y". The screen also checks the app version, clears caches, logs out and signs in again by
 * device ID, and opens the QR scanner.
 */
class EditPersonActivity : BaseActivity() {
    /**
     * Read lazily so the intent is queried only on first use; if there is no intent the value is
     * null, isCreatorMode == true fails, and the generic title is shown.
     */
    private val isCreatorLazy = lazy { intent?.getBooleanExtra(EXTRA_TITLE, false) }
    private val isCreatorMode: Boolean?
        get() = isCreatorLazy.value

    /**
     * startActivity is what puts EXTRA_TITLE into the intent; passing true makes initView show the
     * creator title instead of the plain one.
     */
    companion object Holder {
        const val EXTRA_TITLE = "title"
        fun startActivity(context: Context, isCreator: Boolean) {
            val intent = Intent(context, EditPersonActivity::class.java)
            intent.putExtra(EXTRA_TITLE, isCreator)
            context.startActivity(intent)
        }
    }

    override fun getViewRes(): Int {
        return R.layout.activity_edit_person
    }

    /**
     * Order matters: the title is set and listeners attached before the avatar and text rows are
     * filled from userInfo2, which is read once here, so later changes to it are not shown until
     * the views are bound again.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        if (isCreatorMode == true) {
            initTitle(findViewById(R.id.titleView), "编辑UP主资料")
        } else {
            initTitle(findViewById(R.id.titleView), "编辑资料")
        }

        // 设置点击事件
        initListener()
        // 加载头像
        ImageLoadUtils.loadCircleImage(
            activity,
            userInfo2.avatar,
            findViewById(R.id.iv_user_avatar)
        )
        // 绑定用户信息数据
        bindUserInfoViews()
    }

    /**
     * Fills the nickname, the account (empty text when user_account is null) and the installed
     * versionName read from the package manager.
     */
    private fun bindUserInfoViews() {
        findViewById<ItemView>(R.id.item_nick).setRightText(userInfo2.nick)
        findViewById<ItemView>(R.id.item_account).setRightText(userInfo2.user_account ?: "")
        // 版本信息显示
        try {
            val pInfo = App.instance.packageManager.getPackageInfo(
                App.instance.packageName, 0
            )
            findViewById<ItemView>(R.id.item_version).setRightText(pInfo.versionName)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun initListener() {
        clickWithDebounce(findViewById<ImageView>(R.id.iv_user_avatar)) {
            showAvatarEditOptions()
        }
        clickWithDebounce(findViewById<TextView>(R.id.tv_edit_avatar)) {
            showAvatarEditOptions()
        }
        clickWithDebounce(findViewById<ItemView>(R.id.item_nick)) {
            // Only the exact string "y" counts as VIP; any other value, null included, shows the
            // upsell dialog whose confirm button opens VipDetailActivity4.
            if (userInfo2.is_vip.equals("y")) {
                NicknameDialog.newInstance(userInfo2.nick)
                    .setOnSubmitListener(object : NicknameDialog.OnSubmitListener{
                        // The submitted string is written only to the row text; userInfo2.nick is
                        // not changed here.
                        override fun onNicknameSubmitted(updateString: String) {
                            findViewById<ItemView>(R.id.item_nick).setRightText(updateString)
                        }
                    }).show(supportFragmentManager, "nick")
            } else {
                CallbackAlterDialogFragment.newInstance("开通会员即可更改昵称～", "立即开通", "取消")
                    .setMakeSureCallback {
                        VipDetailActivity4.start(activity)
                    }
                    .show(supportFragmentManager, "AlterDialogFragment")
            }
        }
        clickWithDebounce(findViewById<ItemView>(R.id.item_version)) {
            fetchAppUpdateInfo()
        }
        clickWithDebounce(findViewById<ItemView>(R.id.item_clean_cache)) {
            // On confirm the web view cache and the video player cache are cleared first, then
            // ClearCacheTask runs, and finally the video cache root directory is deleted from
            // disk. The dialog warns that video drafts go with it.
            CallbackAlterDialogFragment.newInstance("清除缓存，视频草稿将一并清除", "清除", "取消")
                .setMakeSureCallback {
                    WebViewCacheInterceptorInst.getInstance().clearCache()
                    CacheFactory.getCacheManager().clearCache(activity, null, null)
                    ClearCacheTask().execute()

                    val videoCacheRootPath = CacheDirUtils.getVideoCacheRootPath(activity)
                    // FileUtils.delete returns whether the deletion succeeded; the result is only
                    // logged and never shown to the user.
                    val delete = FileUtils.delete(videoCacheRootPath)
                    LogUtils.d("videoCacheRootPath = $videoCacheRootPath delete = $delete")
                }
                .show(supportFragmentManager, "AlterDialogFragment")
        }
        clickWithDebounce(findViewById<TextView>(R.id.tv_log_out)) {
            // Only onSuccess is overridden, so after logout the app signs straight back in with a
            // device ID instead of leaving the user signed out; on failure nothing happens here.
            ApiClient.getInstance().logOut(object :CacheLoadingCallback() {
                override fun onSuccess(result: Result?) {
                    loginWithDeviceId()
                }
            })
        }
        clickWithDebounce(findViewById<ItemView>(R.id.item_account_example)) {
            DouyinIdCardAct.start(activity)
        }
        clickWithDebounce(findViewById<ItemView>(R.id.item_account_find)) {
            requestCameraPermission()
        }
    }

    private fun requestCameraPermission() {
        // Requests the CAMERA and STORAGE permission groups together; the scanner opens only from
        // onGranted, and any denial does nothing.
        PermissionUtils.permission("CAMERA","STORAGE")
            .rationale { tra: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest -> grantPermissionRequest(tra, shouldRequest) }
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(permissionsGranted: List<String>) {
                    ScanQrCodeActivity.start(activity)
                }

                override fun onDenied(permissionsDeniedForever: List<String>, permissionsDenied: List<String>) {
                }
            }).request()
    }

    /**
     * Always answers the rationale with again(true), so the request goes ahead without any
     * explanation being shown first.
     */
    private fun grantPermissionRequest(tra: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
        shouldRequest.again(true)
    }

    /**
     * Reuses the stored "device_id" when it is non-empty; otherwise it generates a UUID through
     * DeviceIdProvider and saves it, so later device logins send the same ID.
     */
    private fun loginWithDeviceId() {
        var deviceId = KeyValueStore.getInstance().getString("device_id")
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceIdProvider(this).getDeviceUuid().toString()
            KeyValueStore.getInstance().putString("device_id", deviceId)
        }
        requestDeviceLogin(deviceId)
    }
    /**
     * The invite code is sent as an empty string, and the channel takes the APP_CHANNEL meta-data
     * value when that is non-empty.
     */
    private fun requestDeviceLogin(deviceId: String) {
        val inviteCode = ""
        var channel = ""
        val appChannel = AppHelper.getMetaData(this, "APP_CHANNEL")
        if (!TextUtils.isEmpty(appChannel) && TextUtils.isEmpty(channel)) {
            // The !! cannot throw here, because TextUtils.isEmpty has already returned false for a
            // null appChannel.
            channel = appChannel!!
        }
        ApiClient.getInstance()
            .authLoginDevice(deviceId, inviteCode, channel, object : CacheLoadingCallback() {
                override fun onSuccess(result: Result) {
                    AppLogger.log(TAG, "authLoginDevice isOk = ${result.isOk}")
                    if (result.isOk) {
                        val authLoginDeviceModel = JsonUtils2.fromJson(
                            result.data,
                            AuthLoginDeviceModel::class.java
                        )
                        // The token is stored under "token_info" and the whole model under
                        // "app_info" before finish(), so both are saved by the time this screen
                        // closes; on failure the server message is shown as a toast.
                        KeyValueStore.getInstance().putString("token_info", authLoginDeviceModel.auth.token)
                        KeyValueStore.getInstance().putObject("app_info", authLoginDeviceModel)
                        finish()
                    } else {
                        ToastUtils.showShort(result.message)
                    }
                }
            })
    }
    /**
     * Clears the memory cache and measures the cache size on a background thread; onPostExecute
     * then runs on the main thread, clears the disk cache and updates the row.
     */
    inner class ClearCacheTask : AsyncTask<Void, Int, String>() {
        override fun doInBackground(vararg params: Void?): String {
            CacheUtils.clearMemoryCache(activity)
            val cacheSizeText = CacheUtils.getCacheSizeText(activity)
            return cacheSizeText
        }

        override fun onPostExecute(s: String) {
            super.onPostExecute(s)
            CacheUtils.clearDiskCache(activity)
            ToastUtils.showLong("清理成功")
            // The row is set to a fixed "0 MB" text rather than measured again after the disk
            // clear.
            findViewById<ItemView>(R.id.item_clean_cache).setRightText("0 MB")
        }
    }
    /**
     * 显示头像编辑选项对话框
     */
    private fun showAvatarEditOptions() {
        if (userInfo2.is_vip.equals("y")) {
            showAvatarSourceDialog()
        } else {
            CallbackAlterDialogFragment.newInstance("开通会员即可更改头像～", "立即开通", "取消")
                .setMakeSureCallback {
                    VipDetailActivity4.start(activity)
                }
                .show(supportFragmentManager, "AlterDialogFragment")
        }
    }

    /**
     * The LINK meta-data value is passed to getSiteVersion, and setLoadingListener ties the
     * request to this activity with a loading label.
     */
    private fun fetchAppUpdateInfo() {
        val link =
            AppHelper.getMetaData(activity, "LINK")
        ApiClient.getInstance().getSiteVersion(link,object :CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    val appUpdate: AppUpdate2 = JsonUtils2.fromJson(
                        result.data,
                        AppUpdate2::class.java
                    )
                    // Only a non-empty parsed AppUpdate2 reaches checkAppVersion; a failed result
                    // is only logged, with no message to the user.
                    if (ObjectUtils.isNotEmpty(appUpdate)) {
                        checkAppVersion(appUpdate)
                    }
                } else {
                    LogUtils.d("app 信息 未获取到")
                }
            }
        }.setLoadingListener(this,"请求中"))
    }
    private fun checkAppVersion(appUpdate: AppUpdate2) {
        // Saved under "app_update_info" before the comparison, so it is stored whether or not an
        // update is offered.
        KeyValueStore.getInstance().putObject("app_update_info", appUpdate)
        val appCurrentVersion = AppUtils.getAppVersionName()

        // The dialog opens only when isNewerVersion reports version_code as newer than the
        // installed appCurrentVersion; otherwise only a toast is shown.
        if (VersionComparator.isNewerVersion(appCurrentVersion, appUpdate.version_code)) {
            showUpdateDialog(appUpdate)
        } else {
            ToastUtils.showShort("已是最新版本")
        }
    }

    private fun showUpdateDialog(appUpdate: AppUpdate2) {
        // The dialog is shown with its own class simple name as the fragment tag.
        val updateAppDialogFragment = UpdateAppDialogFragment.newInstance(appUpdate)
        updateAppDialogFragment.show(supportFragmentManager, updateAppDialogFragment.javaClass.simpleName)
    }
    private fun showAvatarSourceDialog() {
        // Position 0 opens the built-in avatar picker and position 1 opens the local picture
        // chooser; any other position is ignored.
        val itemList = ListUtils.toArrayList(arrayOf("系统头像", "本地上传"))
        ItemListDialog.newInstance(itemList).withOnItemSelectListener(object : ItemListDialog.OnItemSelectListener{
            override fun onItemSelected(position: Int) {
                when(position) {
                    0 -> showSystemAvatarList()
                    1 -> showPictureSelectDialog()
                }
            }
        }).show(supportFragmentManager, "showTypeDialog")
    }
    /**
     * 显示系统头像列表
     */
    private fun showSystemAvatarList() {
        // For example, picking the third avatar gives position 2, so "3" is sent to the same
        // submitAvatarPath that uploaded files use.
        AvatarPickerDialog.Builder().build()
            .setOnAvatarSelectListener { position -> // 将选中头像的索引+1作为头像路径提交
                submitAvatarPath((position + 1).toString())
            }
            .show(activity)
    }

    /**
     * 显示图片选择对话框
     */
    private fun showPictureSelectDialog() {
        val builder: SelectPictureDialog.Builder = SelectPictureDialog.Builder()
        // uri.path can be null; it is passed on as a nullable value, and isNotGifPath then returns
        // false for a null or empty path.
        builder.setOnPictureSelectListener { uri: Uri ->
            // 处理选中的图片，获取路径并进行压缩
            compressAvatar(uri.path)
        }
        val dialog = builder.build()
        dialog.show(supportFragmentManager, "select_picture_dialog")
    }

    /**
     * 提交头像路径到服务器
     *
     * @param filePath 头像路径或ID
     */
    private fun submitAvatarPath(filePath: String) {
        // Shared by both avatar sources. On failure it shows the server message and keeps the
        // screen open; on success it reports an analytics event, posts RefreshEvent(17) through
        // EventBusUtils and closes the screen.
        ApiClient
            .getInstance()
            .updateAvatar(filePath, object : CacheLoadingCallback() {
                override fun onSuccess(result: Result) {
                    if (!result.isOk) {
                        ToastUtils.showShort(result.message)
                        return
                    }
                    AnalyticsReporter.getInstance().reportActionEvent("编辑资料-更改头像")
                    EventBusUtils.post(RefreshEvent(17))
                    finish()
                }
            })
    }

    /**
     * 压缩头像图片
     *
     * @param path 图片路径
     */
    private fun compressAvatar(path: String?) {
        AppLogger.log(TAG, "avatar $path")
        // 获取压缩文件存储目录
        val targetDir = (PathUtils.getExternalAppCachePath() + File.separator
                + "compress")
        // The compress folder under the external app cache path is created here if it does not
        // already exist, before Luban writes its output into it.
        FileUtils.createOrExistsDir(targetDir)

        // Output goes to targetDir; the filter passes each path to isNotGifPath, so GIF and empty
        // paths are not compressed. Only onSuccess(file) leads to an upload; onError(e) just logs
        // the failure.
        Luban.with(this)
            .load(path)
            .ignoreBy(100)
            .setFocusAlpha(true)
            .setTargetDir(targetDir)
            .filter { path -> // 过滤掉GIF图片，不进行压缩
                isNotGifPath(path)
            }
            .setCompressListener(object : top.zibin.luban.OnCompressListener {
                override fun onStart() {
                }

                // The compressed file goes to uploadAvatar, which uploads it and then passes the
                // returned server path on to submitAvatarPath.
                override fun onSuccess(file: File) {
                    uploadAvatar(file)
                }

                override fun onError(e: Throwable) {
                    LogUtils.dTag("sampleapp", "===压缩失败" + e.localizedMessage)
                }
            }).launch()
    }

    /**
     * For example, "a.GIF" becomes "a.gif" and returns false, while "a.jpg" returns true. A null
     * or empty path fails the isEmpty check first, so the !! is never reached for it.
     */
    private fun isNotGifPath(path: String?): Boolean {
        return !TextUtils.isEmpty(path) && !path!!.lowercase().endsWith(".gif")
    }

    /**
     * 上传头像文件
     *
     * @param avatar 头像文件
     */
    private fun uploadAvatar(avatar: File) {
        AppLogger.log("avatarUpload", "avatarUpload  = " + avatar.path)

        // The file is uploaded with the "avatar" type. The file_path from the response is what
        // gets submitted as the new avatar; file_name is only logged.
        ApiClient.getInstance().uploadFile(avatar, "avatar", object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    val file_name = result.getResultStr("file_name")
                    val file_path = result.getResultStr("file_path")
                    submitAvatarPath(file_path);
                    AppLogger.log(TAG, "file_name = $file_name ;file_path = $file_path")
                } else {
                    ToastUtils.showShort(result.getMessage())
                }
            }
        })
    }

    /**
     * 获取用户信息
     */
    private fun fetchUserInfo() {
        // Fetches fresh user info, stores it through updateUserInfo2 and then reloads the round
        // avatar from the new data; a failed result only shows the server message.
        ApiClient.getInstance().getUserInfo(object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    val userInfo2 =
                        JsonUtils2.fromJson(result.data, UserInfo2::class.java)
                    updateUserInfo2(userInfo2)
                    // 加载头像
                    ImageLoadUtils.loadCircleImage(
                        activity,
                        userInfo2.avatar,
                        findViewById<ImageView>(R.id.iv_user_avatar)
                    )
                } else {
                    ToastUtils.showShort(result.getMessage())
                }
            }
        })
    }
}
