/*
 * Collects app-wide helpers: the VIP dialog, clipboard, manifest meta-data and signatures, URL
 * signing, payment dispatch and watch-history upload. Most configuration getters read the
 * AuthLoginDeviceModel cached under "app_info" in KeyValueStore. When the model or its config is
 * missing, they fall back to a fixed default. getGlideUrl builds image requests with a referer
 * taken from that same config through getRequestReferer. pay routes a BuyVipModel by its type
 * string. Alipay outcomes come back through handleAlipayResult, which pulls resultStatus out of
 * the raw result text.
 */
package com.priveria.weipa.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import cc.shinichi.library.tool.text.MD5Util
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.monter.alipay.AlipayClient
import com.priveria.framework.basedb.KeyValueStore
import com.priveria.weipa.model.Ad2
import com.priveria.weipa.model.AuthLoginDeviceModel
import com.priveria.weipa.model.BuyVipModel
import com.priveria.weipa.notice.CallbackAlterDialogFragment
import com.priveria.weipa.ui.vip.PayWaitingActivity
import com.priveria.weipa.ui.vip.VipDetailActivity4
import com.priveria.weipa.work.UploadVideoWatchHistoryWork

object AppHelper {

    /**
     * 弹出开通VIP的提示框
     */
    fun showVipDialog(
        content: String,
        activity: Context,
        fragmentManager: FragmentManager
    ) {
        //去开通vip
        CallbackAlterDialogFragment.newInstance(content, "开通VIP", "取消")
            .setMakeSureCallback {
                // Only the confirm button opens the VIP page; cancel just dismisses the dialog.
                VipDetailActivity4.start(activity)
            }
            .show(fragmentManager, "AlterDialogFragment")

    }

    /**
     * 获取 meta-data 值
     * @param context 上下文
     * @param name    meta-data 对应的key
     * @return meta-data 值
     */
    fun getMetaData(context: Context, name: String): String? {
        // Despite the nullable return type, an empty string is returned, never null, when the key
        // is absent or the package lookup fails.
        var channelName: String = ""
        try {
            val ai = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            channelName = ai.metaData?.getString(name) ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return channelName
    }

    /**
     * Produces method|time|code|sign. For example, currentTimeMillis 5000000 gives time "5030"
     * (seconds plus 30); code is the first 8 characters of md5("5030"); sign is md5 over
     * method|secret|time|code|url. The secret is hashed into sign but never appears in the output.
     */
    fun signUrl(url: String): String {
        val secret = TestUtil.getSecret()
        val method = "md5"
        //签名时间
        val time = (System.currentTimeMillis() / 1000 + 30).toString()
        //随机码
        val code = MD5Util.md5Encode(time).substring(0, 8)
        //需要签名的字符串
        val need = arrayListOf(method, secret, time, code, url).joinToString("|")
        //进行md5签名得到sign
        val sign: String = MD5Util.md5Encode(need)
        return arrayListOf(method, time, code, sign).joinToString("|")
    }

    /**
     * 复制到剪贴板
     */
    fun copyToClipboard(context: Context, content: String) {
        val mClipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip has a null label; only the plain text is placed as the primary clip.
        val mClipData = ClipData.newPlainText(null, content)
        mClipboardManager.setPrimaryClip(mClipData)
    }

    fun getShopTips(): String? {
        val defaultText = "温馨提示：\n" +
                "1、请认准商家联系方式，服务过程中如遇到服务与描述不一致，额外收费等情况，请及时停止，以防被骗\n" +
                "2、可与商家在私房TV内私信沟通，如遇到被骗或服务与描述不一致，沟通内容可作为凭证向官方投诉"
        // No cached model, or a model without config, yields the built-in tips text.
        val authModel = KeyValueStore.getInstance().get("app_info", AuthLoginDeviceModel::class.java)
                ?: return defaultText
        val config: AuthLoginDeviceModel.ConfigBean = authModel.config?:return defaultText
        val shopTips = config.rule.shop_tips
        // An empty server value also falls back to the built-in text.
        return if (TextUtils.isEmpty(shopTips)) defaultText else shopTips
    }

    /**
     * 获取请求 referer
     * @return String
     */
    private fun getRequestReferer(): String? {
        // Fixed fallback used whenever the model, config, sys section or request_referer is
        // unavailable.
        val defaultUrl = "http://www.qq.com"
        val authModel = KeyValueStore.getInstance().get("app_info", AuthLoginDeviceModel::class.java)
                ?: return defaultUrl
        val config: AuthLoginDeviceModel.ConfigBean = authModel.config?:return defaultUrl
        val sys = config.sys?:return defaultUrl
        val request_referer = sys.request_referer
        LogUtils.d("getRequest_referer = $request_referer")
        // Null or empty both count as empty here, so the result is never null.
        return if (TextUtils.isEmpty(request_referer)) defaultUrl else request_referer
    }

    /**
     * 获取短视频跳过秒数
     * @return int
     */
    fun getShortAdSkip(): Int {
        val authModel = KeyValueStore.getInstance().get("app_info", AuthLoginDeviceModel::class.java)
                ?: return 0
        val config: AuthLoginDeviceModel.ConfigBean = authModel.config?:return 0
        val rule = config.rule?:return 0
        val shortAdSkip: String = rule.short_ad_skip
        // The rule stores the value as a string; a non-numeric value makes parseInt throw
        // NumberFormatException instead of returning 0.
        return Integer.parseInt(shortAdSkip)
    }

    /**
     * 是否开启游戏
     * @return Boolean
     */
    fun isGameOpen(): Boolean {
        val authModel = KeyValueStore.getInstance().get("app_info", AuthLoginDeviceModel::class.java)
                ?: return false
        val config: AuthLoginDeviceModel.ConfigBean = authModel.config?:return false
        // 0==1 is plain false, matching the other early returns.
        val rule = config.rule?:return 0==1
        val shortAdSkip: Int = rule.is_open_game
        // Only 1 counts as open; any other number gives false.
        return shortAdSkip ==1
    }

    /**
     * 获取广告跳过秒数
     * @return int
     */
    fun getAdSkip(): Int {
        val authModel = KeyValueStore.getInstance().get("app_info", AuthLoginDeviceModel::class.java)
                ?: return 0
        val config: AuthLoginDeviceModel.ConfigBean = authModel.config?:return  0
        val rule = config.rule?:return  0
        val adSkip: String = rule.ad_skip
        // Same parsing as getShortAdSkip, applied to ad_skip, with the same behavior on
        // non-numeric text.
        return Integer.parseInt(adSkip)
    }

    /**
     * 获取 video_out 广告设置
     * @return List<Ad2>?
     */
    fun getVideoOut(): List<Ad2>? {
        val authModel = KeyValueStore.getInstance().get("app_info", AuthLoginDeviceModel::class.java)
                ?: return null
        // Returns null both when nothing is cached and when video_out is absent, so callers cannot
        // tell the two apart.
        return authModel.video_out?:return null
    }

    fun getVideoIn(): List<Ad2>? {
        val authModel = KeyValueStore.getInstance().get("app_info",AuthLoginDeviceModel::class.java)
            ?: return null
        // Same lookup as getVideoOut, for video_in.
        return authModel.video_in?:return null
    }

    /**
     * 是否已商家认证
     * @return Boolean
     */
    fun isShopAuth(): Boolean {
        val userInfo = getUserInfo()
        // Only the value 1 counts as shop-authenticated.
        return userInfo.is_shop_auth == 1
    }

    /**
     * 获取GlideUrl
     * @return GlideUrl
     */
    fun getGlideUrl(url: String): GlideUrl? {
        LogUtils.d("getGlideUrl = $url")
        var url = url
        // An empty url is replaced by a fixed placeholder, because GlideUrl rejects empty strings.
        if (TextUtils.isEmpty(url)) {
            url = "aa"
        }
        val lazyHeaders: LazyHeaders = LazyHeaders.Builder()
            .addHeader("referer", getRequestReferer()!!)
            .build()
        return GlideUrl(url, lazyHeaders)
    }

    /**
     * Packs the watch record into WorkManager input Data under these keys, which the worker must
     * read back by the same names.
     */
    fun enqueueWatchHistory(video_id: Int,duration: Int,is_long: Int,type_ids: String){
        val data = Data.Builder()
            .putInt("video_id", video_id)
            .putInt("duration",duration)
            .putInt("is_long", is_long)
            .putString("type_ids", type_ids)
            .build()
        // The work waits until any network connection is available before it runs.
        val constrainsBuilder = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val request = OneTimeWorkRequest.Builder(UploadVideoWatchHistoryWork::class.java)
            .setConstraints(constrainsBuilder)
            .setInputData(data)
            .build()
        // The no-argument getInstance relies on WorkManager already being initialized for the app.
        WorkManager.getInstance().enqueue(request)
    }

    /**
     * 获取应用签名
     */
    @SuppressLint("PackageManagerGetSignatures")
    fun getSignatures(context: Context, packageName: String): Array<Signature>? {
        try {
            val packageInfo =
                context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            // Any exception, including an unknown package name, leads to the null return below.
            return packageInfo.signatures
        } catch (exception: Exception) {

        }
        return null
    }

    fun pay(activity: Activity, model: BuyVipModel) {
        // A type other than the three listed falls through and does nothing.
        when(model?.type){
            "alipay" -> {
                // Hands the payment link to the Alipay SDK; the raw result string comes back in
                // the lambda.
                AlipayClient.getInstance().pay(
                    model.link, activity
                ) { result ->
                    handleAlipayResult(model, result)
                }
            }
            "wechat" -> {
                ToastUtils.showShort("尚未开通")
            }
            "url" -> {
                //打开支付等待页，并在浏览器中打开支付链接
                if("y" == model.jump){
                    try {
                        LogUtils.d("model="+model.price)
                        // Opens the waiting page first, then the link in an external viewer. Any
                        // exception is swallowed, so if this call throws, the browser is never
                        // opened.
                        PayWaitingActivity.start(activity, model)
                        val browserIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(model.link)
                        )
                        activity.startActivity(browserIntent)
                    }catch (e:Exception){

                    }
                }else{
                    ToastUtils.showShort("購買成功 - -")
                }
            }
        }
    }

    private fun handleAlipayResult(buyVipModel: BuyVipModel, result: String?) {
        LogUtils.d("buyVipModel.link = " + buyVipModel.link)
        // The lazy group captures the text between the braces that follow resultStatus=.
        val reg = "resultStatus=\\{(.+?)\\}"
        val resultStatus = RegexUtils.getInstance()
            .getSubUtilSimple(result, reg)
        // Any other captured status shows the not-completed toast.
        if (resultStatus.equals("9000")) { // "9000"为成功
            ToastUtils.showLong("支付成功，尽情玩耍吧！")
        } else {
            ToastUtils.showLong("支付未完成")
        }
    }
}
