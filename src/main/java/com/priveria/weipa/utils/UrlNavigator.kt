package com.priveria.weipa.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.priveria.framework.utils.EventBus as EventBusHelper
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.net.Result
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.browser.activity.WebViewActivity
import com.priveria.weipa.model.AuthLoginDeviceModel
import com.priveria.weipa.model.NoticeEvent
import com.priveria.weipa.model.VideoDetails
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.ui.discovered.ClassifyDetailActivity
import com.priveria.weipa.ui.discovered.LabelDetailAct
import com.priveria.weipa.ui.discovered.VideoCollectionActivity
import com.priveria.weipa.ui.discovered.model.DiscoverRecommendModel
import com.priveria.weipa.ui.focus_on.activity.VideoDetailActivity
import com.priveria.weipa.ui.game.GameActivity
import com.priveria.weipa.ui.main.MainActivity3
import com.priveria.weipa.ui.mine.activity.BusinessChargeActivity
import com.priveria.weipa.ui.mine.activity.CreationCenterActivity
import com.priveria.weipa.ui.mine.profile_home.PersonalHomePageActivity
import com.priveria.weipa.ui.vip.DiamondDetailActivity
import com.priveria.weipa.ui.vip.InviteShareAct
import com.priveria.weipa.ui.vip.VipDetailActivity4

/**
 * Dispatches custom URL schemes (video://, buyvip://, url://, ...) to the matching screens and H5 pages.
 */
object UrlNavigator {

    /**
     * @param position ad position; when not empty the click is reported.
     */
    @JvmStatic
    @JvmOverloads
    fun handleUrl(activity: Activity, url: String = "", isSplashAd: Boolean = false, isBackToMain: Boolean = false, position: String?) {
        // Branches are tested top to bottom and only the first matching prefix runs; a url
        // matching none, including the default empty string, opens nothing but still reaches the
        // ad reporting below.
        when {
            url.startsWith("video://") -> {
                // Text after the scheme that is not a whole number opens nothing.
                val id = url.substring("video://".length).toIntOrNull()
                // The fetch is asynchronous, so handleUrl returns and the ad reporting below runs
                // before this callback navigates.
                if (id != null) ApiClient.getInstance().getVideoInfo(id, object : CacheLoadingCallback() {
                    override fun onSuccess(result: Result) {
                        if (result.isOk()) {
                            // result.data is parsed into VideoDetails and copied field by field
                            // into the VideoInfo2 that the detail screen takes.
                            val videoDetails = JsonUtils2.fromJson(result.data, VideoDetails::class.java)

                            val videoInfo = VideoInfo2()
                            videoInfo.mu = videoDetails.mu
                            videoInfo.id = videoDetails.id
                            videoInfo.title = videoDetails.title
                            videoInfo.cover = videoDetails.cover
                            videoInfo.status = videoDetails.status
                            videoInfo.coins = videoDetails.coins
                            // smu prefers mu: with mu "a" and smu "b" it becomes "a", and with mu
                            // empty or null it falls back to "b".
                            if (TextUtils.isEmpty(videoDetails.mu)) {
                                videoInfo.smu = videoDetails.smu
                            } else {
                                videoInfo.smu = videoDetails.mu
                            }
                            videoInfo.like = videoDetails.like
                            videoInfo.comment = videoDetails.comment_count
                            videoInfo.is_free = videoDetails.is_free
                            videoInfo.from = videoDetails.from
                            videoInfo.is_long = if (videoDetails.is_long) 1 else 0
                            videoInfo.user = videoDetails.user
                            // duration is divided by 1000 before storing, so a reported 90000
                            // becomes 90.
                            videoInfo.duration = videoDetails.duration / 1000
                            videoInfo.hot = videoDetails.hot
                            videoInfo.play = videoDetails.play

                            // Only long videos open the detail page.
                            if (videoInfo.is_long == 1) {
                                // With isBackToMain the flag is handed to startDetail; otherwise
                                // startAtPosition opens the item at position 0.
                                if (isBackToMain) {
                                    VideoDetailActivity.launcher.startDetail(activity, videoInfo, isBackToMain)
                                } else {
                                    VideoDetailActivity.launcher.startAtPosition(activity, videoInfo, 0)
                                }
                                // A splash caller is finished only after a detail page was
                                // started; an OK result for a video that is not long navigates
                                // nowhere and leaves it open.
                                if (isSplashAd) {
                                    activity.finish()
                                }
                            }

                        } else {
                            // On a failed result the server message is toasted, and a splash
                            // caller is replaced by MainActivity3 instead of staying open.
                            ToastUtils.showShort(result.getMessage())
                            if (isSplashAd) {
                                MainActivity3.launch(activity)
                                activity.finish()
                            }
                        }
                    }
                })
            }

            url.startsWith("buycoins://") -> {
                if (isSplashAd) {
                    MainActivity3.launch(activity, "diamont_recharge_detail")
                    activity.finish()
                } else {
                    DiamondDetailActivity.start(activity)
                }
            }

            url.startsWith("buyvip://") -> {
                if (isSplashAd) {
                    MainActivity3.launch(activity, "MEMBER_RECHARGE_DETAIL")
                    activity.finish()
                } else {
                    VipDetailActivity4.start(activity)
                }
            }

            // Everything after the prefix goes to the system as an ACTION_VIEW intent; any
            // exception, such as no app being able to handle it, is swallowed and nothing opens.
            url.startsWith("url://") -> {
                try {
                    val uri_path = url.substring("url://".length)
                    val uri = Uri.parse(uri_path)
                    val it = Intent(Intent.ACTION_VIEW, uri)
                    activity.startActivity(it)
                } catch (e: Exception) {
                }
            }

            url.startsWith("urlself://") -> {
                try {
                    val uri_path = url.substring("urlself://".length)
                    WebViewActivity.openSelf(activity, uri_path, false, false)
                } catch (e: Exception) {
                }
            }

            url.startsWith("tag://") -> {
                val item = DiscoverRecommendModel.DataBean()
                val key_id = url.substring("tag://".length)
                val parsedKeyId = key_id.toIntOrNull()
                if (parsedKeyId != null) {
                    item.key_id = parsedKeyId
                    LabelDetailAct.start(activity, item)
                }
            }

            url.startsWith("type://") -> {
                val tag_id = url.substring("type://".length)
                ClassifyDetailActivity.start(activity, tag_id)
            }

            url.startsWith("user://") -> {
                val code = url.substring("user://".length)
                PersonalHomePageActivity.startWithUserCode(activity, code)
            }

            url.startsWith("game://") -> {
                GameActivity.start(activity)
            }

            url.startsWith("business://") -> {
                BusinessChargeActivity.start(activity)
            }

            url.startsWith("collection://") -> {
                val cid = url.substring("collection://".length)
                VideoCollectionActivity.start(activity, cid)
            }

            url.startsWith("index://") -> {
                EventBusHelper.post(NoticeEvent(3, 0))
            }

            url.startsWith("share://") -> {
                InviteShareAct.start(activity)
            }

            url.startsWith("createcenter://") -> {
                // An empty or null upload_auth sends the user to the create H5 page through
                // openCreatePage; any other value opens CreationCenterActivity.
                if (TextUtils.isEmpty(getUserInfo().upload_auth)) {
                    openCreatePage(activity)
                } else {
                    CreationCenterActivity.start(activity)
                }
            }

        }

        // Reporting needs a non-empty position; TextUtils.isEmpty treats null as empty, so the
        // position!! below never sees null.
        if (!TextUtils.isEmpty(position)) {
            Log.e("wedq", "Show   is ad : " + position + "  url " + url + " ")
            reportEvent("ad", position + "||" + url)
            // Ad positions additionally report task "3"
            if (position!!.contains("ad_")) {
                // Only positions containing "ad_" also report task "3", and the result of that
                // call is not acted on.
                ApiClient.getInstance().reportTask("3", object : CacheLoadingCallback() {
                    override fun onSuccess(result: Result) {
                        result.isOk()
                    }
                })
            }
        }

    }

    /**
     * Fire-and-forget call; the EmptyResultCallback discards the success result.
     */
    fun reportEvent(event: String, event_data: String) {

        ApiClient.getInstance().reportAction(event, event_data, EmptyResultCallback())
    }

    @JvmStatic
    fun openInviteH5(context: Context?) {
        val statusBarHeight: Int = BarUtils.getStatusBarHeight()
        LogUtils.d("statusBarHeight= $statusBarHeight")
        val model: AuthLoginDeviceModel? = getLoginDeviceInfo()
        // A null at any step of this chain leaves invite_h5 null, which TextUtils.isEmpty rejects
        // with a toast before anything opens.
        val invite_h5 = model?.config?.sys?.invite_h5
        if (TextUtils.isEmpty(invite_h5)) {
            ToastUtils.showShort("获取不到链接")
            return
        }
        // For example, a 72 px status bar at density 3 yields ?height=24 after the conversion
        // below.
        LogUtils.d("invite_h5= " + invite_h5)

        // The status bar height, after SizeUtils.px2dp, is appended as the height query parameter.
        WebViewActivity.open(context, invite_h5 + "?height=" + SizeUtils.px2dp(statusBarHeight.toFloat()), false, false)
    }

    /**
     * Opens jsg_url from config.rule in an external app via ACTION_VIEW. Any exception from
     * parsing or from startActivity is swallowed, and then the call does nothing.
     */
    fun openJsgUrl(context: Context) {
        val statusBarHeight: Int = BarUtils.getStatusBarHeight()

        LogUtils.d("statusBarHeight= $statusBarHeight")

        val model: AuthLoginDeviceModel? = getLoginDeviceInfo()
        val jsg_url = model?.config?.rule?.jsg_url

        try {
            val uri = Uri.parse(jsg_url)
            val it = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(it)
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * As in openJsgUrl and openCheatPage, the status bar height is only logged, and the page opens
     * the config value unchanged.
     */
    fun openYuepaPage(context: Context?) {
        val statusBarHeight: Int = BarUtils.getStatusBarHeight()
        LogUtils.d("statusBarHeight= $statusBarHeight")
        val model: AuthLoginDeviceModel? = getLoginDeviceInfo()
        val yuepa_h5 = model?.config?.rule?.yuepa_h5
        WebViewActivity.open(context, yuepa_h5, false, false)
    }
    fun openCheatPage(context: Context?) {
        val statusBarHeight: Int = BarUtils.getStatusBarHeight()
        LogUtils.d("statusBarHeight= $statusBarHeight")
        val model: AuthLoginDeviceModel? = getLoginDeviceInfo()
        val cheat_h5 = model?.config?.rule?.cheat_h5
        WebViewActivity.open(context, cheat_h5, false, false)
    }

    /**
     * The balance is appended as a query parameter, so balance 150 gives the coins_withdraw_h5
     * address followed by ?balance=150, opened in-app through openSelf.
     */
    fun openCoinsWithdraw(activity: Activity, balance: Int) {
        val coins_withdraw_h5: String = getLoginDeviceInfo()?.config?.rule?.coins_withdraw_h5 + "?balance=" + balance

        WebViewActivity.openSelf(activity, coins_withdraw_h5, false, false)
    }

    /**
     * Same shape as openCoinsWithdraw, but it reads game_withdraw_h5, takes the balance as a
     * string and opens through WebViewActivity.open.
     */
    fun openGameWithdraw(context: Context?, balance: String) {
        val coins_withdraw_h5: String = getLoginDeviceInfo()?.config?.rule?.game_withdraw_h5 + "?balance=" + balance

        WebViewActivity.open(context, coins_withdraw_h5, false, false)
    }

    fun openCreatePage(context: Context?) {
        val model: AuthLoginDeviceModel? = getLoginDeviceInfo()
        val create_h5 = model?.config?.rule?.create_h5
        WebViewActivity.open(context, create_h5, false, false)
    }

    /**
     * 普通跳转H5
     */
    @JvmStatic
    fun openWebPage(context: Context?, url: String?, showTitle: Boolean) {
        // showTitle is forwarded as the last open argument, and any exception from opening is
        // swallowed.
        try {
            WebViewActivity.open(context, url, false, showTitle)
        } catch (e: Exception) {
        }
    }

    /**
     * Removes ads and long videos from datas in place, so the caller's list changes, then returns
     * the target's index in what remains, or 0. Walking from the end keeps unvisited indices valid
     * after each removeAt. For example, [ad, A, B(long), C] with target C becomes [A, C] and
     * returns 1.
     */
    private fun filterAdsAndIndexOf(datas: ArrayList<VideoInfo2>, videoInfo2: VideoInfo2): Int {
        var i = datas.size - 1
        if (i >= 0) {
            do {
                val index = i--
                if (datas[index].isAd || datas[index].is_long == 1) {
                    datas.removeAt(index)
                }
            } while (i >= 0)
        }
        // indexOf compares with equals; a target that is absent, or that was itself filtered out,
        // yields 0.
        var indexOf = datas.indexOf(videoInfo2)
        if (indexOf < 0) {
            indexOf = 0
        }
        return indexOf
    }

    /**
     * With url left at its empty default no branch matches, so this only does the position
     * reporting.
     */
    @JvmStatic
    fun showAd(activity: Activity, position: String?) {
        handleUrl(activity, position=position)
    }

    @JvmStatic
    fun showAdUrl(activity: Activity, url: String, position: String?) {
        handleUrl(activity, url, position=position)
    }

    /**
     * isBackToMain stays false; only the splash flag is passed through.
     */
    @JvmStatic
    fun showAdUrlFlagged(activity: Activity, url: String, isSplashAd: Boolean, position: String?) {
        handleUrl(activity, url, isSplashAd, position=position)
    }

    /**
     * Its onSuccess does nothing, and reportEvent uses it to discard results.
     */
    private class EmptyResultCallback: CacheLoadingCallback() {
        override fun onSuccess(result: Result) { }
    }
}
