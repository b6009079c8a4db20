/*
 * Drives a profile and settings screen. Each time it becomes visible it fetches the user profile
 * and the unread-message flag from ApiClient and renders them into the layout. Click handlers open
 * other screens, copy the account code, toggle the gesture lock, check for updates and clear
 * caches. Profile data flows from the network callback through JsonUtils2 into KeyValueStore and
 * then renderUserInfo, and EventBus events trigger reloads or re-renders. A row of launcher icons
 * shares appList and selectedIconPos between the adapter click handler, switchLauncherIcon and
 * SPUtils, while two AsyncTasks measure and clear caches off the main thread.
 */
package com.priveria.weipa.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.AsyncTask
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.priveria.framework.basedb.KeyValueStore
import com.priveria.framework.net.Result
import com.priveria.framework.utils.EventBus as EventBusUtils
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.widget.ItemView
import com.priveria.weipa.App
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.AppUpdate2
import com.priveria.weipa.model.NoticeEvent
import com.priveria.weipa.model.RefreshEvent
import com.priveria.weipa.model.UserInfo2
import com.priveria.weipa.notice.CallbackAlterDialogFragment
import com.priveria.weipa.ui.edit_info.EditUphostActivity
import com.priveria.weipa.ui.lock.CreateGesturePasswordActivity
import com.priveria.weipa.ui.lock.ValidatePasswordActivity
import com.priveria.weipa.ui.login.BindPhoneActivity
import com.priveria.weipa.ui.login.RebindPhoneActivity
import com.priveria.weipa.ui.mine.activity.AccountPwdActivity
import com.priveria.weipa.ui.mine.activity.AlterAccountAct
import com.priveria.weipa.ui.mine.activity.DouyinIdCardAct
import com.priveria.weipa.ui.mine.activity.MyMessageActivity2
import com.priveria.weipa.ui.mine.adapter.DeskIconAdapter
import com.priveria.weipa.ui.mine.model.AppDetailData
import com.priveria.weipa.ui.vip.DiamondDetailActivity
import com.priveria.weipa.ui.vip.InviteShareAct
import com.priveria.weipa.ui.vip.VipDetailActivity4
import com.priveria.weipa.update.UpdateAppDialogFragment
import com.priveria.weipa.update.VersionComparator
import com.priveria.weipa.utils.AnalyticsReporter
import com.priveria.weipa.utils.AppHelper
import com.priveria.weipa.utils.CacheDirUtils
import com.priveria.weipa.utils.CacheUtils
import com.priveria.weipa.utils.LazyClickListener
import com.priveria.weipa.utils.NumberFormatUtils
import com.priveria.weipa.utils.clickWithDebounce
import com.priveria.weipa.widget.SpaceItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst

/**
 * Views registered with setOnClickListener(this) in bindListeners are routed through
 * LazyClickListener to onLazyClick, which dispatches on the view id; the message card, lock
 * switch, phone row and password row use their own lambdas instead.
 */
class MineFragment : BaseFragment(), LazyClickListener {

    /**
     * Each entry's last argument is a component class name that switchLauncherIcon turns into a
     * ComponentName; the selected flag is set for selectedIconPos in onViewCreated and moved by
     * the icon click handler.
     */
    private val appList = mutableListOf(
        AppDetailData("海角社区", R.drawable.icon_douying_logo, false, "com.priveria.weipa.ui.splash.SplashActivity"),
        AppDetailData("干货", R.drawable.ic_launcher2, false, "com.priveria.weipa.launcher2"),
        AppDetailData("一起学", R.drawable.ic_launcher3, false, "com.priveria.weipa.launcher3"),
        AppDetailData("知识辅导", R.drawable.ic_launcher4, false, "com.priveria.weipa.launcher4"),
        AppDetailData("D盘管家", R.drawable.ic_launcher5, false, "com.priveria.weipa.launcher5")
    )

    companion object {
        const val ICON_POS_KEY = "iconPos"

        // Returns a fresh fragment with an empty arguments Bundle, so nothing is read from
        // arguments later.
        fun createInstance(): MineFragment {
            val arg = Bundle()
            val fragment = MineFragment()
            fragment.arguments = arg
            return fragment
        }
    }

    /**
     * The adapter holds this same list instance, so flipping selected on an entry and calling
     * notifyItemChanged is enough to redraw it.
     */
    private val iconAdapter = DeskIconAdapter(appList)
    /**
     * Read once when the fragment is constructed, defaulting to 0; it must stay within appList's
     * indices (0 to 4) because onViewCreated and the click handler index appList with it.
     */
    private var selectedIconPos = SPUtils.getInstance().getInt(ICON_POS_KEY, 0)
    /**
     * Remembers the last avatar URL drawn so renderUserInfo reloads the image only when the URL
     * changes; starting empty means the first non-empty avatar always loads.
     */
    var avatarUrl = ""
    /**
     * Writes one profile into the header, balance, VIP and account rows; it uses requireView, so
     * it must only run while the fragment's view exists.
     */
    private fun renderUserInfo(model: UserInfo2) {
        LogUtils.dTag(TAG, model.toString())
        if (avatarUrl != model.avatar) {
            ImageLoadUtils.loadCircleImage(context, model.avatar, requireView().findViewById<ImageView>(R.id.iv_user_avatar))
            avatarUrl = model.avatar
        }
        requireView().findViewById<TextView>(R.id.tv_user_title).setText(model.nick)
        requireView().findViewById<TextView>(R.id.tvDonYinID).setText(model.code)
        requireView().findViewById<TextView>(R.id.tvCurrentDiamondNum).setText("当前钻石余额：" + (NumberFormatUtils.formatCount(model.coins.toString())))
        // Falls back to the fixed VIP label when the rank text is empty.
        var rank = "VIP会员"
        if (!TextUtils.isEmpty(userInfo2.rank_type_str)) {
            rank = userInfo2.rank_type_str
        }
        requireView().findViewById<TextView>(R.id.tvVip).setText(rank)
        requireView().findViewById<TextView>(R.id.tvVIPTip).setText(model.vip_expired_text)
        if (!TextUtils.isEmpty(model.bind_mobile)) {
            val phone = model.bind_mobile
            // Masks the middle four of eleven digits, e.g. "13812345678" becomes "138****5678";
            // strings without a 3+4+4 digit run are left unchanged.
            val hidePhone = phone.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
            requireView().findViewById<ItemView>(R.id.itemBindPhone).setRightText(" " + hidePhone)


            // Builds the masked number followed by " 换绑", with the accent colour applied only from
            // the end of the number to the end of the text, so just the suffix is coloured.
            val ssb = SpannableStringBuilder()
            ssb.append(hidePhone)
            val foregroundColorSpan = ForegroundColorSpan(resources.getColor(R.color.colorAccent))
            val spanStartIndex = ssb.length
            ssb.append(" 换绑")
            ssb.setSpan(foregroundColorSpan, spanStartIndex, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            val styledText = SpannedString(ssb)

            requireView().findViewById<ItemView>(R.id.itemBindPhone).setRightText(styledText)
            requireView().findViewById<ItemView>(R.id.itemBindPhone).hideRightImage()
            requireView().findViewById<TextView>(R.id.tv_tip).setVisibility(View.GONE)
        } else {
            // No bound phone: the row offers binding and the tip text is shown, the reverse of the
            // branch above.
            requireView().findViewById<ItemView>(R.id.itemBindPhone).setRightText("立即绑定")
            requireView().findViewById<TextView>(R.id.tv_tip).setVisibility(View.VISIBLE)
        }
        // The login-password row is visible only when the profile reports isIsset_account as true.
        if (model.isIsset_account) {
            requireView().findViewById<ItemView>(R.id.itemLoginPwd).setVisibility(View.VISIBLE)
        } else {
            requireView().findViewById<ItemView>(R.id.itemLoginPwd).setVisibility(View.GONE)
        }
    }


    override fun getViewRes(): Int = R.layout.fragment_mine

    /**
     * On each transition to visible, the lock switch is synced from the stored gesture password
     * (empty or missing means unchecked) and both profile and message status are refreshed from
     * the server.
     */
    override fun onVisibilityChanged(isVisibleToUser: Boolean, invokeInResumeOrPause: Boolean) {
        super.onVisibilityChanged(isVisibleToUser, invokeInResumeOrPause)
        if (isVisibleToUser) {
            //判断手势密码
            val GesturePwd = KeyValueStore.getInstance().getString("_gesture_password")
            requireView().findViewById<ItemView>(R.id.itemLock).setChecked(!TextUtils.isEmpty(GesturePwd))
            loadUserInfo()
            loadMessageStatus()

        }


    }

    /**
     * Shows the new-message dot only when the server returns "1"; any other value hides it, and a
     * failed result leaves it untouched. The view?. calls skip the update if the callback arrives
     * after the view is gone.
     */
    private fun loadMessageStatus() {
        ApiClient.getInstance().getMessageIsReply(object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    if (result.data == "1") {
                        view?.findViewById<ImageView>(R.id.iv_has_msg)?.setVisibility(View.VISIBLE)
                    } else {
                        view?.findViewById<ImageView>(R.id.iv_has_msg)?.setVisibility(View.GONE)
                    }
                }


            }
        })
    }

    /**
     * Order matters: listeners are bound first, then the cache-size task starts. After that the
     * version name is shown, and the icon list gets its initial selection before the adapter is
     * attached so the first bind already shows it.
     */
    override fun onViewCreated(rootView: View) {
        super.onViewCreated(rootView)
        bindListeners()
        //获取缓存
        CacheSizeLoadTask().execute()
        try {
            val pInfo: PackageInfo = App.instance.packageManager.getPackageInfo(
                App.instance.packageName, 0
            )
            requireView().findViewById<ItemView>(R.id.item_check_update).setRightText(pInfo.versionName)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        appList[selectedIconPos].selected = true
        requireView().findViewById<RecyclerView>(R.id.rv_desk_icon).adapter = iconAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_desk_icon).addItemDecoration(SpaceItemDecoration(ConvertUtils.dp2px(10f)).apply {
            setIncludeStartEdge(false)
            setIncludeEndEdge(false)
        })
        // Tapping the current icon does nothing. Otherwise, e.g. selected 0 and tap 2: entry 2 is
        // marked, entry 0 unmarked, both rows redrawn, component 0 disabled and component 2
        // enabled. Then 2 becomes selectedIconPos and is persisted under ICON_POS_KEY.
        iconAdapter.setOnItemClickListener { adapter, _, position ->
            if (position == selectedIconPos) return@setOnItemClickListener
            appList[position].selected = true
            appList[selectedIconPos].selected = false

            adapter.notifyItemChanged(position)
            adapter.notifyItemChanged(selectedIconPos)
            switchLauncherIcon(position, selectedIconPos)
            selectedIconPos = position
            SPUtils.getInstance().put(ICON_POS_KEY, selectedIconPos)
        }
    }

    /**
     * Disables the previously active launcher component before enabling the new one; DONT_KILL_APP
     * asks the package manager not to stop the running process while the component states change.
     */
    private fun switchLauncherIcon(position: Int, lastPos: Int) {
        val packageManager = requireActivity().packageManager
        packageManager.setComponentEnabledSetting(ComponentName(activity, appList[lastPos].cls), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
        packageManager.setComponentEnabledSetting(ComponentName(activity, appList[position].cls), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
    }

    private fun bindListeners() {
        requireView().findViewById<ImageView>(R.id.iv_user_avatar).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_title).setOnClickListener(this)
        requireView().findViewById<CardView>(R.id.civ_msg).clickWithDebounce {
            MyMessageActivity2.start(requireActivity())
        }
        requireView().findViewById<CardView>(R.id.cv_id).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.cl_vip_panel).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.cl_diamond_panel).setOnClickListener(this)
        // The switch itself does not store state: with no stored password it opens the create
        // screen, otherwise it opens validation with arguments 1 and true. The checked state is
        // set afterwards by onActivityResult or onVisibilityChanged.
        requireView().findViewById<ItemView>(R.id.itemLock).rightSwitch.setOnClickListener {
            //点击手势密码
            val gesturePassword = KeyValueStore.getInstance().getString("_gesture_password")
            if (TextUtils.isEmpty(gesturePassword)) {
                AnalyticsReporter.getInstance().reportClickEvent("设置-点击生成锁屏密码")
                CreateGesturePasswordActivity.start(activity)
            } else {
                AnalyticsReporter.getInstance().reportClickEvent("设置-点击关闭锁屏密码")
                ValidatePasswordActivity.start(activity, 1, true)
            }

        }

        requireView().findViewById<TextView>(R.id.tv_user_title).setOnClickListener(this)
        requireView().findViewById<ItemView>(R.id.item_clean_cache).setOnClickListener(this)
        requireView().findViewById<ItemView>(R.id.item_check_update).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_alter_account).setOnClickListener(this)
        requireView().findViewById<ItemView>(R.id.item_invite_share).setOnClickListener(this)
        // Chooses binding or rebinding from userInfo2.bind_mobile, which reflects the profile held
        // by the base class, not necessarily the last one rendered here.
        requireView().findViewById<ItemView>(R.id.itemBindPhone).setOnClickListener {
            if (TextUtils.isEmpty(userInfo2.bind_mobile)) {
                BindPhoneActivity.launch(activity)
            } else {
                RebindPhoneActivity.start(requireActivity(), userInfo2.bind_mobile)
            }

        }
        requireView().findViewById<ItemView>(R.id.itemLoginPwd).setOnClickListener {
            AccountPwdActivity.launch(requireActivity())
        }
    }

    /**
     * Reconciles the lock switch after a lock screen returns: request 42 checks the switch if a
     * password was stored and otherwise removes the key; request 100 checks it unless the result
     * was RESULT_CANCELED.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            42 -> {//设置锁屏
                val GesturePwd = KeyValueStore.getInstance().getString("_gesture_password")
                if (TextUtils.isEmpty(GesturePwd)) {
                    clearGesturePassword()
                } else {
                    requireView().findViewById<ItemView>(R.id.itemLock).setChecked(true)
                }
            }

            100 -> {
                requireView().findViewById<ItemView>(R.id.itemLock).setChecked(resultCode != Activity.RESULT_CANCELED)
            }
        }
    }

    private fun clearGesturePassword() {
        KeyValueStore.getInstance().remove("_gesture_password")
    }

    /**
     * Only ids registered in bindListeners reach this dispatcher; any other id falls through the
     * when and does nothing.
     */
    override fun onLazyClick(v: View) {
        when (v.id) {
            R.id.cl_diamond_panel -> {
                DiamondDetailActivity.start(requireActivity())
            }

            R.id.cl_vip_panel -> {
                VipDetailActivity4.start(requireActivity())
            }

            R.id.cv_id -> {
                DouyinIdCardAct.start(requireActivity())
            }

            R.id.ll_title -> {
                // Copies whatever renderUserInfo last put in tvDonYinID, which is model.code, or
                // the layout default if no profile has loaded yet.
                val douyinID = requireView().findViewById<TextView>(R.id.tvDonYinID).getText().toString()
                AppHelper.copyToClipboard(requireActivity(), douyinID)
                ToastUtils.showShort("已复制")
            }

            R.id.item_invite_share -> {
                InviteShareAct.start(requireActivity())
            }

            R.id.item_check_update -> {
                checkAppUpdate()
            }

            R.id.item_clean_cache -> {
                // Nothing is cleared until the user confirms. The callback then clears the
                // web-view cache and the video player cache, starts CacheClearTask, and deletes
                // the video cache directory; the show call requires the host activity to be a
                // FragmentActivity.
                CallbackAlterDialogFragment.newInstance("清除缓存，视频草稿将一并清除", "清除", "取消")
                    .setMakeSureCallback {
                        WebViewCacheInterceptorInst.getInstance().clearCache()
                        com.shuyu.gsyvideoplayer.cache.CacheFactory.getCacheManager().clearCache(activity, null, null)

                        CacheClearTask().execute()
                        val videoCacheRootPath = CacheDirUtils.getVideoCacheRootPath(context)
                        val delete = FileUtils.delete(videoCacheRootPath)
                        LogUtils.d("videoCacheRootPath = $videoCacheRootPath delete = $delete")

                    }.show((activity as FragmentActivity).getSupportFragmentManager(), "AlterDialogFragment");


            }

            R.id.iv_user_avatar, R.id.tv_user_title -> {
                EditUphostActivity.start(requireActivity(), false)
            }
            R.id.ll_alter_account -> {//账号管理
                AlterAccountAct.launch(requireActivity())
            }
        }
    }

    /**
     * On success the JSON is parsed, stored under "user_info2", rendered, and RefreshEvent(27) is
     * posted; onRefreshEvent here does not handle 27, so this post does not trigger another load
     * from this fragment.
     */
    private fun loadUserInfo() {
        ApiClient.getInstance().getUserInfo(object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    val userInfo = JsonUtils2.fromJson(result.data, UserInfo2::class.java)
                    KeyValueStore.getInstance().putObject("user_info2", userInfo)
                    renderUserInfo(userInfo)
                    EventBusUtils.post(RefreshEvent(27))
                }

            }


        })
    }

    /**
     * Sends the manifest metadata value "LINK" with the request and shows a loading indicator
     * bound to this fragment. A usable response is cached under "app_update_info" before the
     * installed version name is compared with the server's version_code.
     */
    private fun checkAppUpdate() {
        ApiClient.getInstance().getSiteVersion(AppHelper.getMetaData(requireActivity(), "LINK"), object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    val appUpdate: AppUpdate2 = JsonUtils2.fromJson(result.data, AppUpdate2::class.java)
                    if (ObjectUtils.isNotEmpty(appUpdate)) {
                        KeyValueStore.getInstance().putObject("app_update_info", appUpdate)
                        val appCurrentVersion = AppUtils.getAppVersionName()
                        val serverVersionCode = appUpdate.version_code
                        // The update dialog appears only when the server version is newer than
                        // the installed version. Otherwise a "latest version" toast is shown.
                        if (VersionComparator.isNewerVersion(appCurrentVersion, serverVersionCode)) {
                            val updateAppDialogFragment = UpdateAppDialogFragment.newInstance(appUpdate)
                            // The !! throws if the fragment is no longer attached when the
                            // response arrives.
                            val fm = getFragmentManager()!!
                            updateAppDialogFragment.show(fm, updateAppDialogFragment.javaClass.getSimpleName())
                        } else {
                            ToastUtils.showShort("已是最新版本")
                        }
                    }
                } else {
                    LogUtils.d("app 信息 未获取到")
                }
            }
        }.setLoadingListener(this, "请求中"))
    }

    /**
     * Runs on the main thread so it can touch views. Codes 8, 28, 17, 9 and 11 all reload from the
     * server, while 233 only re-renders the held userInfo2 without a request; other codes are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshEvent) {
        when {
            event.isCode(8) ||
                    event.isCode(28) ||
                    event.isCode(17) ||
                    event.isCode(9) -> {
                loadUserInfo()
            }

            event.isCode(11) -> {
                loadUserInfo()
            }

            event.isCode(233) -> {
                renderUserInfo(userInfo2)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoticeEvent(notice: NoticeEvent) {
        // Reloads only for code 1 carrying the Int 4; the cast assumes data is an Int and would
        // throw for any other type once code 1 matches.
        if (notice.isCode(1)) {
            if (notice.data as Int == 4) {
                loadUserInfo()
            }
        }

    }

    /**
     * Measures the image cache off the main thread and combines it with the video cache size on
     * the main thread. The view null check stops a late result from touching a destroyed view.
     */
    inner class CacheSizeLoadTask : AsyncTask<Void, Int, String>() {
        override fun doInBackground(vararg params: Void): String {
            return CacheUtils.getCacheSizeText(requireActivity())
        }

        @SuppressLint("NewApi")
        override fun onPostExecute(s: String) {
            super.onPostExecute(s)
            if (view == null) return
            try {
                val videoCacheRootPath = CacheDirUtils.getVideoCacheRootPath(context)
                val videoCacheSize = FileUtils.getSize(videoCacheRootPath)
                LogUtils.d("size = $videoCacheSize")
                var videoCache = 0
                var imageCache = 0
                if (!TextUtils.isEmpty(videoCacheSize)) {
                    // Only the integer part before the first dot is kept, e.g. video text
                    // "5.678MB" and image text "12.34" give 5 + 12 = "17 MB"; text without a dot
                    // that is not a bare number makes toInt throw.
                    videoCache = videoCacheSize.split(".").toTypedArray()[0].toInt()
                }
                if (!TextUtils.isEmpty(s)) {
                    imageCache = s.split(".").toTypedArray()[0].toInt()
                }
                requireView().findViewById<ItemView>(R.id.item_clean_cache).setRightText("${videoCache + imageCache} MB")

            } catch (e: Exception) {
                val videoCacheRootPath = CacheDirUtils.getVideoCacheRootPath(context)
                val videoCacheSize = FileUtils.getSize(videoCacheRootPath)
                requireView().findViewById<ItemView>(R.id.item_clean_cache).setRightText(videoCacheSize)
            }
        }
    }

    /**
     * Memory cache is cleared in the background, while the disk cache is cleared in onPostExecute
     * on the main thread. The row is then set to "0 MB" instead of the measured size text.
     */
    @SuppressLint("StaticFieldLeak")
    inner class CacheClearTask : AsyncTask<Void, Int, String>() {
        override fun doInBackground(vararg params: Void): String {
            CacheUtils.clearMemoryCache(activity)
            return CacheUtils.getCacheSizeText(requireActivity())
        }

        override fun onPostExecute(cacheSize: String) {
            super.onPostExecute(cacheSize)
            CacheUtils.clearDiskCache(activity)
            ToastUtils.showLong("清理成功")
            requireView().findViewById<ItemView>(R.id.item_clean_cache).setRightText("0 MB")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
