/*
 * Runs the app's main screen: five bottom radio buttons swap fragments inside one container, and a
 * chain of startup pop-ups follows. initView styles the system bars, wires the tabs, and selects
 * the tab passed in the launch intent. It then starts the launch chain: an optional banner dialog,
 * then each skip ad in turn, then the app notice, each link started from the previous dialog's
 * dismiss. Tab fragments are created once, found again by tag, and hidden rather than removed,
 * while selectedTab and lastTabPosition track the visible tab and the mask's return target.
 * EventBus RefreshEvent codes 4, 5 and 24 open password validation, an account-changed dialog or
 * an update check.
 */
package com.priveria.weipa.ui.main

import com.priveria.weipa.utils.arrayListOf
import com.priveria.weipa.utils.getLoginDeviceInfo
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ObjectUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.priveria.framework.utils.EventBus
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.base.BaseDialogFragment
import com.priveria.framework.basedb.KeyValueStore
import com.priveria.framework.image.ImageLoader
import com.priveria.framework.net.Result
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.dialog.ProfileFragment
import com.priveria.weipa.model.AppUpdate2
import com.priveria.weipa.model.AuthLoginDeviceModel
import com.priveria.weipa.model.IsSuper
import com.priveria.weipa.model.NoticeEvent
import com.priveria.weipa.model.RefreshEvent
import com.priveria.weipa.notice.NoticeAppV2Builder
import com.priveria.weipa.notice.NoticeAppV2DialogFragment
import com.priveria.weipa.reward.CollectAndUnlockFragment
import com.priveria.weipa.ui.community.PostsTabsFragment
import com.priveria.weipa.ui.lock.ValidatePasswordActivity
import com.priveria.weipa.ui.vip.DiamondDetailActivity
import com.priveria.weipa.ui.vip.VipDetailActivity4
import com.priveria.weipa.ui.welfare_cards.dialog.WelfareCardDialog
import com.priveria.weipa.update.NoticeAppDialogFragment
import com.priveria.weipa.update.UpdateAppDialogFragment
import com.priveria.weipa.update.VersionComparator
import com.priveria.weipa.utils.AppHelper
import com.priveria.weipa.utils.UrlNavigator
import com.priveria.weipa.utils.clickNoRepeat
import com.noober.background.view.BLButton
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity3: BaseActivity() {

    /**
     * Last fragment shown by switchTab; onActivityResult forwards results only to this one.
     */
    private var currentFragment: Fragment? = null
    /**
     * Last tab other than 2, starting at 0; the mask's dismiss button returns here.
     */
    private var lastTabPosition = 0
    /**
     * Index of the next skip ad to show. Only incremented here, so a later run of showSkipAdList
     * in the same activity resumes after the ads already shown.
     */
    private var adIndex = 0
    /**
     * Starts at 0, so the first back press is always far outside the exit window and only shows
     * the toast.
     */
    private var lastBackPressTime = 0L
    /**
     * Set by the account dialog's onBeforeShow and cleared by its dismiss, so repeated code-5
     * events don't stack dialogs.
     */
    private var accountDialogShowing = false
    /**
     * A missing extra becomes an empty string, which matches neither action in
     * handleActionPosition.
     */
    private val actionPosition: String by lazy {
        intent.getStringExtra("actionPosition") ?: ""
    }
    /**
     * Defaults to 0, the home tab. A value outside 0..4 matches no branch in switchTab, so every
     * container fragment is hidden and no button is marked selected.
     */
    private val tab: Int by lazy {
        intent.getIntExtra("tab", 0)
    }

    /**
     * List order is the tab index used by switchTab; rbtn4 sits at index 2, the masked tab.
     */
    private var tabButtons: ArrayList<RadioButton> = arrayListOf()

    // 当前选中的tab索引
    private var selectedTab = -1

    /**
     * setupTabs runs before handleLaunchActions, so the first fragment's transaction is queued
     * before any launch dialog or activity is started.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTranslucentBar()
        BarUtils.setStatusBarLightMode(this, false)
        if (BarUtils.isSupportNavBar()) {
            BarUtils.setNavBarColor(this, resources.getColor(R.color.main_color))
        }
        setupTabs()
        handleLaunchActions()
        findViewById<BLButton>(R.id.buyVipView).setOnClickListener {
            VipDetailActivity4.start(activity)
        }
        // Hides the mask and returns to the previous tab. lastTabPosition is never 2 and
        // selectedTab is 2 while the mask shows, so selectTab always switches here.
        findViewById<BLButton>(R.id.btnDismiss).setOnClickListener {
            selectTab(lastTabPosition)
            findViewById<ConstraintLayout>(R.id.maskLayout).visibility = View.GONE
        }
    }

    companion object{
        @JvmStatic
        fun launch(context: Context, actionPosition: String?= null, tab: Int = 0) {
            val starter = Intent(context, MainActivity3::class.java)
            starter.putExtra("actionPosition", actionPosition)
            starter.putExtra("tab", tab)
            context.startActivity(starter)
        }
    }

    override fun getViewRes(): Int {
        return R.layout.fragment_main_2
    }

    /**
     * Buttons use clickNoRepeat, so rapid taps on one button don't queue several switches.
     */
    private fun setupTabs() {
        // 初始化5个tab的按钮
        tabButtons = arrayListOf(
            findViewById<RadioButton>(R.id.rbtn0),
            findViewById<RadioButton>(R.id.rbtn1),
            findViewById<RadioButton>(R.id.rbtn4),
            findViewById<RadioButton>(R.id.rbtn2),
            findViewById<RadioButton>(R.id.rbtn3)
        )

        // 给每个tab按钮设置点击事件
        tabButtons.forEachIndexed { index, button ->
            button.clickNoRepeat {
                selectTab(index)
            }
        }
        // 默认选中传入的tab
        selectTab(tab)
    }

    /**
     * Asynchronous, so the mask may appear after the tab's fragment is already visible. A result
     * that is not ok leaves the mask as it was; otherwise it hides only when is_super is 1.
     */
    private fun checkSuperUser() {
        ApiClient.getInstance().isSuperUser(object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    val json = JsonUtils2.fromJson(result.data, IsSuper::class.java)
                    if (json.is_super == 1) {
                        findViewById<ConstraintLayout>(R.id.maskLayout).visibility = View.GONE
                    } else {
                        findViewById<ConstraintLayout>(R.id.maskLayout).visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    /**
     * selectedTab starts at -1, so the first call always switches; tapping the tab already showing
     * does nothing.
     */
    private fun selectTab(position: Int) {
        // 如果点击的是当前已选中的tab，不做任何操作
        if (selectedTab == position) {
            return
        }
        // 根据位置显示对应的Fragment
        switchTab(position)

        // 更新所有tab的选中状态
        tabButtons.forEachIndexed { index, button ->
            button.isSelected = (position == index)
        }
    }

    /**
     * Exact, case-sensitive matches; any other value, including the empty default, is ignored.
     */
    private fun handleActionPosition(actionPosition: String) {
        if (TextUtils.equals(actionPosition,"diamont_recharge_detail")){
            DiamondDetailActivity.start(activity)
        } else if (TextUtils.equals(actionPosition,"MEMBER_RECHARGE_DETAIL")){
            VipDetailActivity4.start(activity)
        }
    }

    /**
     * The action's activity is started right away, alongside the first launch dialog, not after
     * the chain ends.
     */
    private fun handleLaunchActions() {
        showLaunchAd()
        handleActionPosition(actionPosition)
    }

    /**
     * A non-empty home_banner_normal list opens the banner dialog, whose dismiss continues the
     * chain; otherwise the chain skips straight to the ads or notice.
     */
    private fun showLaunchAd() {
        val model = getLoginDeviceInfo()
        val home_banner_normal = model?.home_banner_normal
        if ((model != null && home_banner_normal != null && home_banner_normal!!.isNotEmpty())){
            showBannerDialog(getLoginDeviceInfo()!!)
        } else {
            showSkipOrNotice()
        }
    }

    /**
     * The test is on skip, but the ads come from skips; when skip is set and skips is null,
     * nothing further is shown, not even the notice.
     */
    private fun showSkipOrNotice() {
        val model = getLoginDeviceInfo()
        if (model?.skip != null) {
            getLoginDeviceInfo()?.skips?.apply {
                showSkipAdList(this, getLoginDeviceInfo())
            }
        } else {
            showAppNotice(getLoginDeviceInfo())
        }
    }

    /**
     * Dismissing the banner hands control to showSkipOrNotice, the next link in the launch chain.
     */
    private fun showBannerDialog(appInfo: AuthLoginDeviceModel) {
        val dialog = NoticeAppV2Builder.create(appInfo)
            .setDismissListener(object : BaseDialogFragment.DismissListener {
                override fun onBeforeShow() {
                }
                override fun dismiss() {
                    showSkipOrNotice()
                }
            })
        dialog.showFromActivity(activity)
    }

    /**
     * Last link of the launch chain. It returns quietly when the sys config is missing or
     * app_notice is empty.
     */
    private fun showAppNotice(appInfo: AuthLoginDeviceModel?) {
        val sys: AuthLoginDeviceModel.ConfigBean.SysBean? = appInfo?.config?.sys

        if (sys == null) {
            return
        }

        val app_notice = appInfo?.config?.sys?.app_notice
        LogUtils.d("app_notice = $app_notice")
        if (!TextUtils.isEmpty(app_notice)) {
            NoticeAppV2DialogFragment.newInstanceWithContent(app_notice)
                .showFromActivity(activity)
        }
    }

    /**
     * Each ad's cover is loaded into the disk cache before its dialog opens. A failed load skips
     * the remaining ads and goes straight to the notice. With three ads, dismissing ad 0 raises
     * adIndex to 1 and shows ad 1; after ad 2, adIndex is 3 and the notice follows.
     */
    private fun showSkipAdList(ads: List<AuthLoginDeviceModel.SkipBean>, appInfo: AuthLoginDeviceModel?) {
        // When ads holds no element at adIndex, the chain goes straight to the app notice.
        if (adIndex >= ads.size) {
            showAppNotice(appInfo)
            return
        }
        val ad = ads[adIndex]
        ImageLoader.with(activity.applicationContext)
            .load(ad.cover)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : SimpleTarget<Drawable>(){
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                showAppNotice(appInfo)
            }

            override fun onResourceReady(
                resource: Drawable,
                transition: com.bumptech.glide.request.transition.Transition<in Drawable>?
            ) {
                LogUtils.d("===当前弹窗背景缓存成功了")

                val bean = ad
                val dialog = WelfareCardDialog.Builder()
                    .cover(ad.cover)
                    .build()
                    .setOnConfirm {
                        // With no link, confirming does nothing beyond the dialog's own handling.
                        if (bean.link == null) {
                            return@setOnConfirm
                        }
                        UrlNavigator.handleUrl(activity, bean.link, false, position = bean.position)
                    }
                    .setDismissListener(object : BaseDialogFragment.DismissListener {
                        override fun onBeforeShow() {}
                        override fun dismiss() {
                            // The index is advanced only on dismiss, so the next ad waits until
                            // the current dialog is closed.
                            adIndex++
                            if (adIndex < ads.size) {
                                showSkipAdList(ads, appInfo)
                            } else {
                                showAppNotice(appInfo)
                            }
                        }
                    })
                dialog.show(activity)
                }
            })
    }


    /**
     * 切换Fragment
     * @param position tab位置索引 (0-4)
     */
    private fun switchTab(position: Int) {
        // selectedTab is set first, so a repeat selectTab for this position stops early even if
        // the transaction is lost.
        selectedTab = position
        val fm: FragmentManager = supportFragmentManager
        val ft = fm.beginTransaction()
        var fragment: Fragment? = null
        // Subscribers hear of the switch before the transaction is committed.
        EventBus.post(NoticeEvent(1, position))
        when (position) {
            0 -> {
                // Looking up by tag reuses a fragment the manager already holds, for example after
                // re-creation, instead of adding a duplicate.
                fragment = supportFragmentManager.findFragmentByTag("HomePageFragment")
                if (fragment == null) {
                    fragment = HomePageFragment.newInstance()
                    ft.add(R.id.container, fragment, "HomePageFragment")
                } else {
                    // Fragment 已经存在，只需要显示
                    ft.show(fragment)
                }
            }
            1 -> {
                fragment = supportFragmentManager.findFragmentByTag("FilmLibraryFrg")
                if (fragment == null) {
                    fragment = PostsTabsFragment.newInstance()
                    ft.add(R.id.container, fragment, "FilmLibraryFrg")
                } else {
                    // Fragment 已经存在，只需要显示
                    ft.show(fragment)
                }
            }
            2 -> {
                // The super-user check runs on every visit to this tab, not just the first.
                checkSuperUser()
                fragment = supportFragmentManager.findFragmentByTag("IncestFragment")
                if (fragment == null) {
                    fragment = HomeFragment.newInstance()
                    ft.add(R.id.container, fragment, "IncestFragment")
                } else {
                    // Fragment 已经存在，只需要显示
                    ft.show(fragment)
                }
            }
            3 -> {
                fragment = supportFragmentManager.findFragmentByTag("MediaFragment")
                if (fragment == null) {
                    fragment = CollectAndUnlockFragment()
                    ft.add(R.id.container, fragment, "MediaFragment")
                } else {
                    // Fragment 已经存在，只需要显示
                    ft.show(fragment)
                }
            }
            4 -> {
                fragment = supportFragmentManager.findFragmentByTag("Profile5Fragment")
                if (fragment == null) {
                    fragment = ProfileFragment.newInstance()
                    ft.add(R.id.container, fragment, "Profile5Fragment")
                } else {
                    // Fragment 已经存在，只需要显示
                    ft.show(fragment)
                }
            }
        }

        // 隐藏当前显示的Fragment（而不是直接remove）
        fm.fragments.filter { it !== fragment && it.id == R.id.container }.forEach { ft.hide(it) }

        currentFragment = fragment
        // The hide calls for every other container fragment join this transaction.
        // commitAllowingStateLoss lets the switch run even after state is saved, at the cost that
        // the change may be lost if the activity is restored.
        ft.commitAllowingStateLoss()

        // Tab 2 is not recorded, so leaving the mask goes back to the tab shown before it.
        if (position != 2) {
            lastTabPosition = position
        }
    }
    
    /**
     * Window in milliseconds. A press at 10,000 shows the toast. A second press at 11,500 is 1,500
     * apart and exits; one at 12,500 is 2,500 apart and shows the toast again, restarting the
     * window.
     */
    private val doubleClickExitTime = 2000 // 2秒内双击退出
    override fun onBackPressed() {
        if (System.currentTimeMillis() - lastBackPressTime > doubleClickExitTime) {
            ToastUtils.showLong("再按一次退出程序")
            lastBackPressTime = System.currentTimeMillis()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Results go only to the visible fragment; hidden tab fragments don't receive them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        currentFragment?.let { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Runs on the main thread, so it can start activities and show dialogs directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshEvent) {
        if (event.isCode(4)) {
            LogUtils.dTag("stateless", "====OPEN_GESTURE_PASSWORD")
            ValidatePasswordActivity.start(activity, 1)
        } else if (event.isCode(5)) {
            if (accountDialogShowing) {
                return
            }
            val dialog = NoticeAppDialogFragment.newInstanceWithTitle("账号信息更新", "你的账号信息已更新，请退出重新登录", "好哒")
            dialog.setShowDismissListener(object : BaseDialogFragment.DismissListener {
                override fun onBeforeShow() {
                    accountDialogShowing = true
                }
                override fun dismiss() {
                    accountDialogShowing = false
                }
            })
            dialog.setListener(object : NoticeAppDialogFragment.NoticeAppDialogListener {
                override fun onDismiss() {}
                override fun onConfirm() {
                    AppUtils.exitApp()
                }
            })
            // Shown over the topmost activity, which may not be this one; confirming exits the
            // whole app.
            dialog.show(ActivityUtils.getTopActivity())
        } else if (event.isCode(24)) {
            fetchAppUpdate()
        }
    }

    /**
     * The update info is stored whether or not it is newer. The app's version name is compared
     * against the server's version_code with VersionComparator, and anything not newer only shows
     * a toast.
     */
    private fun checkAppUpdate(appUpdate: AppUpdate2) {
        // 保存信息
        KeyValueStore.getInstance().put("app_update_info", appUpdate)

        val appCurrentVersion= AppUtils.getAppVersionName()
        val serverVersionCode= appUpdate.version_code

        // 检查新版本
        if (VersionComparator.isNewerVersion(appCurrentVersion, serverVersionCode)) {
            showUpdateDialog(appUpdate)
        } else {
            // 已经是最新版本
            ToastUtils.showShort("已是最新版本")
        }
    }

    /**
     * The site-version request uses the LINK manifest meta-data value as its link argument.
     */
    private fun fetchAppUpdate() {
        val link = AppHelper.getMetaData(this, "LINK")
        ApiClient.getInstance().getSiteVersion(link, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                // An ok result whose parsed update fails ObjectUtils.isNotEmpty is dropped silently; a failed result
                // shows its message.
                if (result.isOk) {
                    val appUpdate2 = JsonUtils2.fromJson(result.data, AppUpdate2::class.java)
                    if (ObjectUtils.isNotEmpty(appUpdate2)) {
                        checkAppUpdate(appUpdate2)
                    }
                } else {
                    ToastUtils.showShort(result.message)
                }
            }
        })
    }

    /**
     * The dialog is tagged with its own class's simple name.
     */
    private fun showUpdateDialog(appUpdate: AppUpdate2) {
        val dialog = UpdateAppDialogFragment.newInstance(appUpdate)
        dialog.show(supportFragmentManager, dialog.javaClass.simpleName)
    }
}
