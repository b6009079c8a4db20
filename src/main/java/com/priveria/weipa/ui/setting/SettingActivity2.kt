/*
 * Builds the account-and-security settings screen. It fills the rows from stored state, such as
 * the gesture password, the app version, the bind status and the cache size. Row taps are routed
 * through onLazyClick to other screens, dialogs, cache clearing or an update check. The gesture
 * password lives in KeyValueStore under "_gesture_password". The lock switch opens a create or
 * validate screen, and onActivityResult brings the switch back in line with what those screens
 * leave stored. A RefreshEvent with code 8, 11 or 28 starts a chain: a device-ID login stores a
 * token, then the user info is fetched and saved, RefreshEvent(233) is posted, and
 * updateBindStatus redraws the bind rows.
 */
package com.priveria.weipa.ui.setting

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.priveria.framework.basedb.KeyValueStore
import com.priveria.framework.net.Result
import com.priveria.framework.utils.EventBus
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.widget.ItemView
import com.priveria.framework.widget.TitleView
import com.priveria.framework.widget.dialog.SelectListDialog
import com.priveria.weipa.App
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.AppUpdate2
import com.priveria.weipa.model.AuthLoginDeviceModel
import com.priveria.weipa.model.RefreshEvent
import com.priveria.weipa.model.UserInfo2
import com.priveria.weipa.notice.CallbackAlterDialogFragment
import com.priveria.weipa.ui.edit_info.EditUphostActivity
import com.priveria.weipa.ui.feedback.FeedbackReplyActivity
import com.priveria.weipa.ui.lock.CreateGesturePasswordActivity
import com.priveria.weipa.ui.lock.ValidatePasswordActivity
import com.priveria.weipa.ui.login.LoginActivity
import com.priveria.weipa.ui.scan.ScanQrCodeActivity
import com.priveria.weipa.ui.welfare_cards.InputInviteCodeActivity
import com.priveria.weipa.update.UpdateAppDialogFragment
import com.priveria.weipa.update.VersionComparator
import com.priveria.weipa.utils.AnalyticsReporter
import com.priveria.weipa.utils.AppHelper
import com.priveria.weipa.utils.AppLogger
import com.priveria.weipa.utils.CacheUtils
import com.priveria.weipa.utils.LazyClickListener
import com.priveria.weipa.utils.ViewUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst

/**
 * onClick comes from LazyClickListener rather than from BaseActivity, so every row listener set to
 * this activity goes through that interface's default onClick.
 */
class SettingActivity2 : BaseActivity(), LazyClickListener {

    override fun getViewRes(): Int {
        return R.layout.activity_setting2
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val titleView = findViewById<TitleView>(R.id.title_view)
        // The title string means "Account and security".
        initTitle(titleView, "账号与安全")
        //查看是否开启密勒
        var pwd = KeyValueStore.getInstance().getString("_gesture_password")

        // TextUtils.isEmpty treats both null and "" as empty, so a missing key and an empty stored
        // value both leave the switch unchecked.
        findViewById<ItemView>(R.id.item_lock).setChecked(!TextUtils.isEmpty(pwd))
        // The listener sits on the row's rightSwitch, not on the row itself, so only taps on the
        // switch start the create or validate flow.
        findViewById<ItemView>(R.id.item_lock).rightSwitch.setOnClickListener { v: View? ->
            onLockSwitchClick(
                v
            )
        }
        // The version name is read from this app's own package. If the lookup throws, the update
        // row simply has no right-hand text.
        try {
            val packageInfo = App.instance
                .packageManager.getPackageInfo(App.instance.packageName, 0)
            findViewById<ItemView>(R.id.item_check_update).setRightText(packageInfo.versionName)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        updateBindStatus()

        // The cache size is computed off the main thread, so the clean-cache row shows its size
        // only when CacheSizeTask finishes.
        CacheSizeTask().execute()
        initListener()
    }

    private fun onLockSwitchClick(v: View?) {
        toggleGesturePassword()
    }

    /**
     * Each of these five rows gets this activity as its click listener, so their taps arrive at
     * onClick and then at the when block in onLazyClick.
     */
    private fun initListener() {
        findViewById<ItemView>(R.id.itemViewEditInfo).setOnClickListener(this)
        findViewById<ItemView>(R.id.item_bind_phone).setOnClickListener(this)
        findViewById<ItemView>(R.id.item_id_card).setOnClickListener(this)
        findViewById<ItemView>(R.id.itemViewRebackByPhone).setOnClickListener(this)
        findViewById<ItemView>(R.id.itemViewRebackIdCard).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super<LazyClickListener>.onClick(v)
    }

    override fun onLazyClick(view: View) {
        when (view.id) {

            R.id.itemViewEditInfo ->  // 编辑资料
                EditUphostActivity.start(activity, false)

            // With no bound mobile the user goes to LoginActivity with mode 2. Otherwise a confirm
            // dialog is shown, and confirming it opens LoginActivity with mode 3.
            R.id.item_bind_phone -> if (TextUtils.isEmpty(userInfo2.bind_mobile)) {
                //绑定手机
                AnalyticsReporter.getInstance().reportClickEvent("设置-点击绑定手机号")
                LoginActivity.start(activity, 2)
            } else {
                showUnbindPhoneDialog()
            }

            R.id.item_find_account -> {
                // The item order must match onRecoverAccountSelected. Position 0, the first
                // string, scans a QR code, and position 1 opens the phone login.
                val builder = SelectListDialog.Builder().setCancelable(false).setCanceledOnTouchOutside(false).setItems(
                    ArrayList<String>().apply {
                        add("用身份卡找回")
                        add("手手机号找回")
                    }).build().setOnItemClickListener { position: Int -> this.onRecoverAccountSelected(position) }
                builder.show(activity)
            }

            R.id.item_id_card ->  // 显示身份卡
            {
                AnalyticsReporter.getInstance().reportClickEvent("设置-点击显示身份卡")
                val noticeAppDialogFragment = IDCardDialogFragment.newInstance()
                noticeAppDialogFragment.show(activity)
            }

            R.id.item_clean_cache -> {
                AnalyticsReporter.getInstance().reportClickEvent("设置-点击清理缓存")
                // The WebView cache and the video player cache are cleared right away on the main
                // thread. ClearCacheTask then handles the memory and disk caches and refreshes the
                // size text.
                WebViewCacheInterceptorInst.getInstance()
                    .clearCache()
                com.shuyu.gsyvideoplayer.cache.CacheFactory.getCacheManager().clearCache(this, null, null)
                ClearCacheTask().execute()
            }

            R.id.item_check_update -> {
                AnalyticsReporter.getInstance().reportClickEvent("设置-点击检查更新")
                checkUpdate()
            }

            R.id.item_online_feedback -> {
                AnalyticsReporter.getInstance().reportClickEvent("设置-点击意见反馈")
                FeedbackReplyActivity.start(activity)
            }

            R.id.itemViewRebackByPhone -> openLoginActivity()
            R.id.itemViewRebackIdCard -> startScanQrCode()
            R.id.tvSwitch -> {
                AnalyticsReporter.getInstance().reportClickEvent("设置-点击切換帳號")
                // This uses the same two-item pattern as item_find_account, but maps positions
                // through onSwitchAccountSelected. The mapping is the same: 0 scans and 1 logs in.
                val builder1 = SelectListDialog.Builder().setCancelable(false).setCanceledOnTouchOutside(false).setItems(
                    ArrayList<String>().apply {
                        add("用身份卡")
                        add("手機號碼")
                    }).build().setOnItemClickListener { position: Int -> this.onSwitchAccountSelected(position) }
                builder1.show(activity)
            }
            else -> {}
        }
    }

    private fun onSwitchAccountSelected(position: Int) {
        // Positions outside 0 and 1 fall to the empty else branch and do nothing.
        when (position) {
            0 -> startScanQrCode()
            1 -> openLoginActivity()
            else -> {}
        }
    }

    private fun onRecoverAccountSelected(position: Int) {
        when (position) {
            0 -> startScanQrCode()
            1 -> openLoginActivity()
            else -> {}
        }
    }

    private fun showUnbindPhoneDialog() {
        // The number is interpolated first, and trimIndent then strips the shared four-space
        // indent and the blank last line. For bind_mobile "5551234" the message becomes the
        // question line, a newline, and " 5551234" with one leading space.
        val dialog =
            CallbackAlterDialogFragment.newInstance(
                """
    解除绑定的手机号码？
     ${userInfo2.bind_mobile}
    """.trimIndent()
            )
        // The dialog does not unbind anything itself. Confirming only starts LoginActivity with
        // mode 3.
        dialog.setMakeSureCallback { LoginActivity.start(activity, 3) }
        dialog.show(
            (activity as FragmentActivity).supportFragmentManager,
            "AlterDialogFragment"
        )
    }


    private fun startScanQrCode() {
        // The rationale callback always calls again(true), so the request is shown again instead
        // of being dropped. With a FullCallback, onGranted runs only when every requested
        // permission is granted, and any denial goes to the empty onDenied.
        PermissionUtils.permission(
            "CAMERA",
            "STORAGE"
        ).rationale { _: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest -> shouldRequest.again(true) }.callback(object :
            PermissionUtils.FullCallback {
            override fun onGranted(permissionsGranted: List<String>) {
                ScanQrCodeActivity.start(activity)
            }

            override fun onDenied(
                permissionsDeniedForever: List<String>,
                permissionsDenied: List<String>
            ) {
            }
        }).request()
    }

    private fun openLoginActivity() {
        LoginActivity.start(activity, 1)
    }

    //生成或关闭密勒
    private fun toggleGesturePassword() {
        ////查看是否开启密勒
        val pwd = KeyValueStore.getInstance().getString("_gesture_password")
        // The decision uses the stored value read at tap time, not the switch's checked state. An
        // empty or missing password opens the create screen, and a stored one opens validation.
        if (TextUtils.isEmpty(pwd)) {
            AnalyticsReporter.getInstance().reportClickEvent("设置-点击生成锁屏密码")
            //没有开启，生成
            CreateGesturePasswordActivity.start(activity)
        } else {
            AnalyticsReporter.getInstance().reportClickEvent("设置-点击关闭锁屏密码")
            //开启了，关闭
            ValidatePasswordActivity.start(activity, 1, true)
        }
    }

    private fun clearGesturePassword() {
        // The key is removed outright rather than set to "", so later getString reads find it
        // absent.
        KeyValueStore.getInstance().remove("_gesture_password")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Activity.RESULT_CANCELED is 0, so any other result, including RESULT_OK (-1), marks
            // the switch as checked.
            100 -> findViewById<ItemView>(R.id.item_lock).setChecked(resultCode != 0)
            42 -> {
                // The store is read again after the validate screen returns. An empty value is
                // turned into a removed key, and a stored value rechecks the switch.
                val pwd = KeyValueStore.getInstance().getString("_gesture_password")
                if (TextUtils.isEmpty(pwd)) {
                    clearGesturePassword()
                } else {
                    findViewById<ItemView>(R.id.item_lock).setChecked(true)
                }
            }
            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshEvent) {
        // All three codes start the same device-ID login. Any other code is ignored.
        if (event.isCode(8)) {
            loginDevice()
        } else if (event.isCode(11)) {
            loginDevice()
        } else if (event.isCode(28)){
            loginDevice()
        }
    }


    //设备号登录
    private fun loginDevice() {
        val deviceId = KeyValueStore.getInstance().getString("device_id")
        // The device ID comes from the store under "device_id", and the two other arguments are
        // passed as empty strings.
        ApiClient.getInstance().authLoginDevice(deviceId, "", "", object :
            CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                AppLogger.log(TAG, "authLoginDevice")
                if (result.isOk) {
                    //登录成功
                    val authDeviceModel = JsonUtils2.fromJson(
                        result.data,
                        AuthLoginDeviceModel::class.java
                    )
                    // The token is saved before requestUserInfo runs, so the follow-up user-info
                    // request is made only after the new token is stored.
                    KeyValueStore.getInstance().putString("token_info", authDeviceModel.auth.token)
                    requestUserInfo() //需要获取用户的信息，更新本地保存的用户信息
                } else {
                    // A response that is not ok shows the server's message as a short toast, and
                    // user info is not fetched.
                    ToastUtils.showShort(result.message)
                }
            }
        }.setLoadingListener(this))
    }

    //刷新个人信息
    private fun requestUserInfo() {
        // No loading listener is attached here, and a response that is not ok is ignored without
        // any message.
        ApiClient.getInstance().getUserInfo(object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    //保存个人信息
                    val userInfo2 =
                        JsonUtils2.fromJson(
                            result.data,
                            UserInfo2::class.java
                        )
                    KeyValueStore.getInstance().putObject(
                        "user_info2",
                        userInfo2
                    )
                    // The event is posted after the new user info is saved under "user_info2".
                    // After that, this screen's bind rows are redrawn.
                    EventBus.post(RefreshEvent(233))  //发送获取到了用户的信息事件
                    updateBindStatus()
                }
            }
        })
    }

    /**
     * 绑定状态的设置
     */
    private fun updateBindStatus() {
        // A bound mobile "5551234" shows as "已绑定 5551234", meaning bound, and an empty or null
        // value shows "未绑定", meaning unbound.
        if (!TextUtils.isEmpty(userInfo2.bind_mobile)) {
            findViewById<ItemView>(R.id.item_bind_phone).setRightText("已绑定 " + userInfo2.bind_mobile)
        } else {
            findViewById<ItemView>(R.id.item_bind_phone).setRightText("未绑定")
            // The unbound branch only ever adds a listener. In initView this runs before
            // initListener, which then sets the lazy listener again. Later calls from
            // requestUserInfo replace it with a listener that routes back to onLazyClick.
            findViewById<ItemView>(R.id.item_bind_phone).setOnClickListener { v: View? ->
                onBindPhoneClicked(
                    v
                )
            }
        }
        // Only the exact string "y" counts as bound. Any other value, including null, shows "未绑定"
        // and attaches a tap that opens InputInviteCodeActivity. The bound branch only changes the
        // text.
        if (userInfo2.has_parent == "y") {
            findViewById<ItemView>(R.id.item_bind_invite_code).setRightText("已绑定")
        } else {
            findViewById<ItemView>(R.id.item_bind_invite_code).setRightText("未绑定")
            ViewUtils.clickWithTrigger(findViewById<ItemView>(R.id.item_bind_invite_code)) {
                //跳转到邀请码绑定页面
                InputInviteCodeActivity.start(activity)
            }
        }
        //加载图像
        ImageLoadUtils.loadCircleImage(
            activity,
            userInfo2.avatar,
            findViewById<ItemView>(R.id.itemViewEditInfo).ivLeft
        )
    }

    private fun onBindPhoneClicked(v: View?) {
        // This forwards to onClick, so a tap on the unbound phone row goes through the same
        // item_bind_phone case in onLazyClick.
        onClick(v)
    }

    private fun checkUpdate() {
        // The URL comes from the manifest meta-data "LINK". A missing entry becomes "", which is
        // still passed to getSiteVersion.
        val mainfUrl: String = AppHelper.getMetaData(this, "LINK") ?: ""
        ApiClient.getInstance().getSiteVersion(
            mainfUrl,
            object : CacheLoadingCallback() {
                override fun onSuccess(result: Result) {
                    if (result.isOk) {
                        val updateModel =
                            JsonUtils2.fromJson(
                                result.data,
                                AppUpdate2::class.java
                            )

                        // If parsing yields null, ObjectUtils.isNotEmpty returns false, so no
                        // comparison runs and no toast is shown.
                        if (ObjectUtils.isNotEmpty(updateModel)) {
                            checkAppVersion(updateModel)
                        }
                    } else {
                        LogUtils.d("app 信息 未获取到")
                    }
                }
            }.setLoadingListener(this, "請求中")
        )
    }


    /**
     * 检查App版本 是否需要更新
     *
     * @param updateModel 更新的model
     */
    private fun checkAppVersion(updateModel: AppUpdate2) {
        //保存到缓存
        KeyValueStore.getInstance().putObject("app_update_info", updateModel)
        //检查
        val appCurrentVersion = AppUtils.getAppVersionName()
        val serverVersionCode = updateModel.version_code
        // The installed version name is compared with the server's version_code. The update dialog
        // appears only when the comparator reports a newer version, and otherwise a toast is
        // shown.
        val isNeedUpdate = VersionComparator.isNewerVersion(appCurrentVersion, serverVersionCode)
        if (isNeedUpdate) {
            showUpdateDialog(updateModel)
        } else {
            ToastUtils.showShort("已是最新版本")
        }
    }

    /**
     * 更新的弹窗
     */
    private fun showUpdateDialog(updateModel: AppUpdate2) {
        // The fragment's simple class name is used as its tag in the activity's own
        // supportFragmentManager.
        val fragment = UpdateAppDialogFragment.newInstance(updateModel)
        fragment.show(
            supportFragmentManager,
            fragment.javaClass.simpleName
        )
    }


    /**
     * doInBackground runs on a worker thread and onPostExecute runs on the main thread. Being an
     * inner class lets the task reach findViewById and activity on this screen.
     */
    inner class CacheSizeTask : AsyncTask<Void, Int, String>() {
        override fun doInBackground(vararg params: Void): String {
            return CacheUtils.getCacheSizeText(activity)
        }

        override fun onPostExecute(s: String) {
            super.onPostExecute(s)
            findViewById<ItemView>(R.id.item_clean_cache).setRightText(s)
        }
    }

    inner class ClearCacheTask : AsyncTask<Void, Int, String>() {
        override fun doInBackground(vararg params: Void): String {
            // The memory cache is cleared and the size text is computed on the worker thread,
            // before onPostExecute runs.
            CacheUtils.clearMemoryCache(activity)
            return CacheUtils.getCacheSizeText(activity)
        }

        override fun onPostExecute(s: String) {
            super.onPostExecute(s)
            // The disk cache is cleared on the main thread in onPostExecute, followed by the
            // success toast and the size text from doInBackground.
            CacheUtils.clearDiskCache(activity)
            ToastUtils.showLong("清理成功")
            findViewById<ItemView>(R.id.item_clean_cache).setRightText(s)
        }
    }

    companion object {
        /**
         * Starts the screen with no extras, so everything shown is read from stored state in
         * initView.
         */
        fun startSettingActivity(context: Context) {
            val starter = Intent(context, SettingActivity2::class.java)
            context.startActivity(starter)
        }
    }
}
