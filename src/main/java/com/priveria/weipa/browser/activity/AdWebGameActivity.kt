/*
 * Hosts a full-screen web game in a WebView, launched through start with a URL and a balance
 * string. initView applies the window flags, configures the WebView settings and its two clients,
 * and loads the URL (directly or through the cache interceptor, and only on a fresh start). It
 * then starts a 30-second ping schedule, wires GameBridge actions and waits for the first layout.
 * Navigation requests go through openUrl, which hands payment and intent links to other apps and
 * loads the rest in place. File-chooser callbacks are parked in two fields until onActivityResult
 * answers them, and onDestroy tears down the WebView, the scheduler and the bridge.
 */
package com.priveria.weipa.browser.activity

import android.annotation.TargetApi
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.Toolbar

import androidx.core.content.ContextCompat

import game.sdk.floating.menu.GameBridge

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.model.Response
import com.priveria.framework.utils.EventBus
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.net.Result
import com.priveria.framework.widget.TitleView
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.browser.utils.AndroidInterface
import com.priveria.weipa.model.RefreshEvent
import com.priveria.weipa.ui.game.MyWalterActivity
import com.priveria.weipa.ui.game.wiget.NumberProgressBar

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

import me.jessyan.autosize.internal.CancelAdapt

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst

/**
 * 游戏网页浏览页面
 */
class AdWebGameActivity : BaseActivity(), CancelAdapt {
    /**
     * Target page read from the intent in initView; start refuses empty URLs, but a launch without
     * the extra leaves this null.
     */
    private var url: String? = null

    /**
     * When true, page loads and resource requests go through WebViewCacheInterceptorInst instead
     * of the plain WebView; it stays false in this class, so every branch that checks it takes the
     * plain path.
     */
    private var useCacheWebView = false

    //   是否显示工具栏
    private var toolbarVisible = false
    /**
     * Pending single-file callback from the openFileChooser variants; held until onActivityResult
     * answers it and then cleared.
     */
    private var fileCallback: ValueCallback<Uri>? = null
    /**
     * Pending multi-file callback from onShowFileChooser; onActivityResult prefers it over
     * fileCallback when both are set.
     */
    private var fileCallbacks: ValueCallback<Array<Uri>>? = null
    /**
     * Created by startHeartbeat during initView; onDestroy shuts it down, so it relies on initView
     * having run first.
     */
    private lateinit var heartbeatExecutor: ScheduledExecutorService
    /**
     * Set by GlobalLayoutListener after the first global layout of the WebView.
     */
    private var pageLoaded: Boolean = false
    /**
     * Balance posted in RefreshEvent when the exit call completes; starts from the intent's
     * balance.
     */
    private var balance: String = "0"
    /**
     * Raw balance extra from the intent, defaulting to "0"; this value, not balance, is handed to
     * MyWalterActivity on charge.
     */
    private var activityBalance: String = "0"


    override fun getViewRes(): Int {
        return R.layout.activity_ad_web_game
    }

    override fun enableSlideClose(): Boolean {
        // 禁止
        return false
    }

    /**
     * Order matters: window flags go before super.initView, and both clients are attached before
     * the first loadUrl so the initial navigation already goes through them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        applyFullscreenFlags()
        super.initView(savedInstanceState)

        url = intent.getStringExtra(URL_KEY)
        activityBalance = intent.getStringExtra("balance") ?: "0"
        // balance copies activityBalance unless the extra was an empty string, in which case
        // balance keeps its initial "0"; a missing extra gives "0" either way.
        if (!TextUtils.isEmpty(activityBalance)) {
            balance = activityBalance
        }

        // toolbarVisible is never set to true in this class, so the toolbar is always hidden.
        findViewById<Toolbar>(R.id.toolbar).visibility = if (toolbarVisible) View.VISIBLE else View.GONE

        configureWebView()

        setupWebViewClient()
        setupWebChromeClient()

        // On recreation onRestoreInstanceState rebuilds the WebView from the saved bundle, so
        // loading the URL again is skipped.
        if (savedInstanceState == null) {
            if (useCacheWebView) {
                WebViewCacheInterceptorInst.getInstance()
                    .loadUrl(findViewById<WebView>(R.id.webview), url)
            } else {
                findViewById<WebView>(R.id.webview).loadUrl(url)
            }
        }

        // The left arrow just runs onBackPressed, so it behaves exactly like the system back key.
        findViewById<TitleView>(R.id.titleView).setLeftButton(R.drawable.icon_white_arrow_left) {
            onBackPressed()
        }
        // Pings run on a pool thread, not the UI thread.
        startHeartbeat()
        registerGameActions()
        // The listener fires once after the next layout pass and then removes itself.
        registerLayoutListener(findViewById(R.id.webview))
    }

    /**
     * Hides the status and navigation bars and keeps the screen on; it is reapplied from initView,
     * onAttachedToWindow, onResume and the first global layout so the bars are hidden again at
     * each of these points.
     */
    private fun applyFullscreenFlags() {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // These visibility flags are not sticky: a touch that reveals the bars clears them until
        // this method runs again.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)

        supportActionBar?.hide()

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // The extra BarUtils call runs only on devices that report a navigation bar.
        if (BarUtils.isSupportNavBar() && !toolbarVisible) {
            BarUtils.setNavBarVisibility(
                this,
                false
            )
        }
    }

    /**
     * The first ping goes out 30 seconds after start, then every 30 seconds; a fixed-rate task
     * stops repeating if sendPing throws.
     */
    private fun startHeartbeat() {
        heartbeatExecutor = Executors.newScheduledThreadPool(10)
        heartbeatExecutor.scheduleAtFixedRate({
            sendPing()
        }, 30, 30, TimeUnit.SECONDS)
    }

    /**
     * The bridge is set up with this activity, and its listener maps string actions: charge opens
     * MyWalterActivity with activityBalance, reload refreshes the WebView, exit goes to
     * onExitRequested; any other action, or null, is ignored.
     */
    private fun registerGameActions() {
        GameBridge.getInstance().setup(true, activity)
        GameBridge.getInstance().setActionListener(object : GameBridge.OnActionListener {
            override fun onAction(action: String?) {
                when (action) {
                    "charge" -> {
                        // 充值
                        MyWalterActivity.start(activity, activityBalance)
                    }

                    "reload" -> {
                        // 重新加载
                        reloadWebView()
                    }

                    "exit" -> {
                        // 退出游戏
                        onExitRequested()
                    }
                }
            }

        })
    }

    private fun onExitRequested() {
        // 不做处理
    }

    /**
     * The bridge's floating menu is shown while the window is attached and hidden on detach; flags
     * are reapplied here because the window now exists.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        GameBridge.getInstance().show()
        applyFullscreenFlags()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        GameBridge.getInstance().hide()
    }

    /**
     * A null view or a missing observer skips registration, which leaves pageLoaded false.
     */
    private fun registerLayoutListener(view: View?) {
        if (view == null) {
            return
        }
        val observer = view.viewTreeObserver ?: return
        observer.addOnGlobalLayoutListener(GlobalLayoutListener(view, this))
    }

    /**
     * A nested class holding the view and the host, so it can remove itself by reference inside
     * onGlobalLayout.
     */
    private class GlobalLayoutListener(
        private val view: View,
        private val host: AdWebGameActivity
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                this.view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            } else {
                // removeGlobalOnLayoutListener is the pre-API-16 name for the same removal.
                this.view.viewTreeObserver.removeGlobalOnLayoutListener(this)
            }
            // Only the first layout sets this, since the listener is gone afterwards.
            host.pageLoaded = true
            host.applyFullscreenFlags()
        }
    }

    /**
     * Result handling lives in PingCallback; a ping the server rejects only shows its message as a
     * toast.
     */
    private fun sendPing() {
        ApiClient.getInstance().sendGameAction("ping", PingCallback())
    }

    /**
     * On success balance is replaced by the data parsed as a String; onFinish or onError then
     * posts RefreshEvent with the current balance and finishes the activity.
     */
    private fun sendExit() {
        ApiClient.getInstance().sendGameAction("exit", object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    balance = JsonUtils2.parseObject(result.getData(), String::class.java)
                    LogUtils.d("gameAction exit")
                } else {
                    ToastUtils.showShort(result.getMessage())
                }
            }

            override fun onFinish() {
                super.onFinish()
                EventBus.post(RefreshEvent(31, balance))
                finish()
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                EventBus.post(RefreshEvent(31, balance))
                finish()
            }
        })
    }

    /**
     * A non-inner nested class, so the scheduled pings hold no reference to the activity.
     */
    private class PingCallback : CacheLoadingCallback() {
        override fun onSuccess(result: Result) {
            if (result.isOk) {
                LogUtils.d("gameAction ping")
            } else {
                ToastUtils.showShort(result.getMessage())
            }
        }
    }

    /**
     * Resumes the WebView and its JavaScript timers before reloading, so the reload runs even if
     * they were paused; resumeTimers applies to all WebViews in the process.
     */
    private fun reloadWebView() {
        if (findViewById<WebView>(R.id.webview) != null) {
            val webview = findViewById<WebView>(R.id.webview)
            webview.onResume()
            webview.resumeTimers()
            webview.reload()
        }
    }

    override fun onResume() {
        super.onResume()
        applyFullscreenFlags()
    }

    private fun setupWebChromeClient() {
        findViewById<WebView>(R.id.webview).webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                findViewById<NumberProgressBar>(R.id.progressBar).progress = newProgress
                // The bar hides at 99 or above and is never made visible again in this class, even
                // for later navigations.
                if (newProgress >= 99) {
                    findViewById<NumberProgressBar>(R.id.progressBar).visibility = View.GONE
                }
            }

            // All three single-file variants just park the callback and open the same picker.
            override fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?, capture: String?) {
                fileCallback = uploadMsg
                openFileChooserIntent()
            }

            fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?) {
                fileCallback = uploadMsg
                openFileChooserIntent()
            }

            fun openFileChooser(uploadMsg: ValueCallback<Uri>?) {
                fileCallback = uploadMsg
                openFileChooserIntent()
            }

            // Returning true tells the WebView that fileCallbacks will be invoked later from
            // onActivityResult.
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                fileCallbacks = filePathCallback
                openFileChooserIntent()
                return true
            }

            override fun onReceivedTitle(view: WebView, title: String) { //Set dynamic title
                super.onReceivedTitle(view, title)
                var title = title
                if (!TextUtils.isEmpty(title)) {
                    // A 25-character title becomes its first 20 characters plus "...", 23 in all;
                    // a title of 20 or fewer is shown as is.
                    if (title.length > 20) {
                        title = title.substring(0, 20) + "..."
                    }
                    findViewById<TitleView>(R.id.titleView).setTitle(title) //标题最大字数为20个字符
                }
            }
        }
    }


    private fun setupWebViewClient() {
        // Every navigation is claimed and routed through openUrl, resource requests optionally go
        // through the cache, and certificate errors stop the load.
        findViewById<WebView>(R.id.webview).webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Hides the navigation bar again after every page finishes, not only the first.
                if (BarUtils.isSupportNavBar() && !toolbarVisible) {
                    BarUtils.setNavBarVisibility(
                        this@AdWebGameActivity,
                        false
                    )
                }
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)
                // Every certificate error cancels the request, so pages with such errors don't
                // load.
                handler?.cancel()
            }

            // Returning true means the WebView never navigates on its own; openUrl decides whether
            // to load in place or hand off.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url.toString()
                openUrl(url, view)
                return true
            }

            // The pre-API-24 variant; a null URL is still claimed, but nothing is loaded.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null) {
                    openUrl(url, view)
                }
                return true
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                // With the cache off, both variants fall back to the default, and the WebView
                // fetches normally.
                return if (useCacheWebView) WebViewCacheInterceptorInst.getInstance().interceptRequest(request) else super.shouldInterceptRequest(view, request)
            }

            override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
                return if (useCacheWebView) WebViewCacheInterceptorInst.getInstance().interceptRequest(url) else super.shouldInterceptRequest(view, url)
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
            }

            @RequiresApi(Build.VERSION_CODES.M)
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                val errorCode = error?.errorCode
                val description = error?.description?.toString()
                val failingUrl = request?.url?.toString()
                super.onReceivedError(view, request, error)
            }
        }
    }

    /**
     * The picker accepts any MIME type from openable sources; its result returns to
     * onActivityResult under FILE_CHOOSER_REQUEST_CODE.
     */
    private fun openFileChooserIntent() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "*/*"
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_REQUEST_CODE)
    }

    /**
     * The multi-file callback is served by deliverFileChooserResult; the single-file one gets
     * data.data, or null on cancel. For other request codes any pending callback gets null
     * (fileCallback first), so the page is not left waiting.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // With no pending callback, the picker result has nothing to go to.
            if (fileCallback == null && fileCallbacks == null) {
                return
            }
            var result: Uri? = null
            if (data != null && resultCode == RESULT_OK) {
                result = data.data
            }
            if (fileCallbacks != null) {
                deliverFileChooserResult(requestCode, resultCode, data)
            } else {
                if (fileCallback != null) {
                    fileCallback!!.onReceiveValue(result)
                    fileCallback = null
                }
            }
        } else {
            if (fileCallback != null) {
                fileCallback!!.onReceiveValue(null)
                fileCallback = null
            } else {
                if (fileCallbacks != null) {
                    fileCallbacks!!.onReceiveValue(null)
                    fileCallbacks = null
                }
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun deliverFileChooserResult(
        requestCode: Int,
        resultCode: Int, intent: Intent?
    ) {
        // Builds the Uri array for the onShowFileChooser callback and clears it after a single
        // delivery.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && fileCallbacks != null) {
            var results: Array<Uri?>? = null
            if (resultCode == RESULT_OK && intent != null) {
                val urlStr = intent.dataString
                val clipData = intent.clipData

                // Multi-select returns items in clipData, but a non-null dataString replaces that
                // array, so when both are present only the data Uri is delivered.
                if (clipData != null) {
                    results = arrayOfNulls(clipData.itemCount)
                    for (i in 0 until clipData.itemCount) {
                        results[i] = clipData.getItemAt(i).uri
                    }
                }
                if (urlStr != null) {
                    results = arrayOf(Uri.parse(urlStr))
                }
            }
            // A cancelled pick passes null, which the WebView treats as no files chosen.
            fileCallbacks!!.onReceiveValue(results as Array<Uri>?)
            fileCallbacks = null
        }
    }

    private fun openUrl(url: String, webView: WebView?) {
        // The order of checks picks the handler: the two payment schemes open by ACTION_VIEW,
        // startapp links are parsed as intent URIs, anything containing download goes to an
        // outside viewer, and the rest loads in place; a failed launch leaves the page unchanged.
        if (url.startsWith("alipays://platformapi/startApp?") ||
            url.startsWith("weixin://wap/pay?")
        ) {
            try {
                val intent = Intent()
                intent.setAction("android.intent.action.VIEW")
                intent.setData(Uri.parse(url))
                startActivity(intent)
            } catch (e: Exception) {
            }
        } else if (url.contains("platformapi/startapp")) {
            try {
                // Component and selector are cleared and BROWSABLE is added, so the parsed intent
                // resolves by action, data and category rather than by a component named in the
                // URI.
                val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                intent.addCategory("android.intent.category.BROWSABLE")
                intent.component = null
                intent.selector = null
                startActivity(intent)
            } catch (ignored: Exception) {
            }
        } else if (Build.VERSION.SDK_INT > 23 && url.contains("platformapi") && url.contains("startapp")) {
            try {
                val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                intent.addCategory("android.intent.category.BROWSABLE")
                intent.component = null
                intent.selector = null
                startActivity(intent)
            } catch (ignored: Exception) {
            }
        } else if (url.contains("download")) {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            try {
                startActivity(intent)
            } catch (e: Exception) {
            }
        } else {
            // The cache path loads in the activity's WebView, the plain path in the WebView that
            // raised the request.
            if (useCacheWebView) {
                WebViewCacheInterceptorInst.getInstance().loadUrl(findViewById<WebView>(R.id.webview), url)
            } else {
                webView?.loadUrl(url)
            }
        }
    }

    /**
     * Same parse-and-launch as openUrl's intent branches, but it prints the stack trace of a
     * failure.
     */
    private fun launchIntentUri(url: String) {
        try {
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            intent.addCategory("android.intent.category.BROWSABLE")
            intent.component = null
            intent.selector = null
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Lets handleWeixinPay launch once; it is cleared after the first launch.
     */
    var weixinPayEnabled: Boolean = true

    private fun handleWeixinPay(url: String): Boolean {
        // When the app is present the URL opens by ACTION_VIEW; otherwise a toast is shown and the
        // WebView steps back one page.
        if (url.startsWith("weixin://wap/pay?") && weixinPayEnabled) {
            if (isWeixinInstalled(activity)) {
                weixinPayEnabled = false
                val intent = Intent()
                intent.setAction("android.intent.action.VIEW")
                intent.setData(Uri.parse(url))
                activity.startActivity(intent)
            } else {
                ToastUtils.showShort("您未安装微信~ 请安装微信并支付，祝您生活愉快")
                findViewById<WebView>(R.id.webview).goBack()
            }
            return true
        }
        return true
    }


    /**
     * 判断是否安装微信
     */
    fun isWeixinInstalled(context: Context): Boolean {
        // Scans installed packages for an exact package-name match; a null list counts as not
        // installed.
        val pinfo: List<PackageInfo>? = context.packageManager.getInstalledPackages(0)
        if (pinfo != null) {
            for (i in pinfo.indices) {
                val pn: String = pinfo.get(i).packageName
                if (pn == "com.tencent.mm") {
                    return true
                }
            }
        }
        return false
    }


    private fun configureWebView() {
        val webSettings: WebSettings = findViewById<WebView>(R.id.webview).settings
        // JavaScript, DOM storage and script-opened windows are enabled for the game page, and
        // AndroidInterface is exposed to scripts under the name androidWP.
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.allowFileAccess = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = false
        webSettings.displayZoomControls = false
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSettings.useWideViewPort = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT


        //允许Js调用Android
        findViewById<WebView>(R.id.webview).addJavascriptInterface(AndroidInterface(this), "androidWP")
        webSettings.defaultTextEncodingName = "UTF-8"

        // Both file-URL access flags are set off explicitly from API 16 onward.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.allowFileAccessFromFileURLs = false
            webSettings.allowUniversalAccessFromFileURLs = false
        }


        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) { //判断Android版本>=5.0
            CookieManager.getInstance()
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some insecure subresources, such as
            // images.
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        findViewById<WebView>(R.id.webview).setBackgroundColor(ContextCompat.getColor(this, R.color.main_color))
        findViewById<WebView>(R.id.webview).setBackgroundResource(R.color.main_color)

        // Downloads are never saved in-app; the URL is handed to openInBrowser.
        findViewById<WebView>(R.id.webview)
            .setDownloadListener(DownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                openInBrowser(url)
            })
    }

    private fun openInBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        // The BROWSABLE category limits the match to activities that accept links.
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.setData(Uri.parse(url))
        startActivity(intent)
    }


    /**
     * Queues a system download into the public Downloads folder, over Wi-Fi only; the name comes
     * from URL, Content-Disposition and MIME type, e.g. a URL ending in game.apk with no header
     * gives game.apk.
     */
    private fun startDownload(url: String, contentDisposition: String, mimetype: String) {
        val request = DownloadManager.Request(Uri.parse(url)).apply {
            allowScanningByMediaScanner()
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setAllowedOverMetered(false)
            setVisibleInDownloadsUi(false)
            setAllowedOverRoaming(true)
            setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI)
        }

        val fileName = URLUtil.guessFileName(url, contentDisposition, mimetype)
        LogUtils.d("fileName:{}", fileName)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        val downloadId = downloadManager.enqueue(request)
        LogUtils.d("downloadId:{}", downloadId)
    }


    /**
     * The back key and the title bar's arrow both end in onExitRequested instead of the default
     * finish.
     */
    override fun onBackPressed() {
        onExitRequested()
    }

    /**
     * Saves the WebView's back/forward state so onRestoreInstanceState can rebuild it and initView
     * can skip the initial load.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<WebView>(R.id.webview).saveState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        findViewById<WebView>(R.id.webview).restoreState(savedInstanceState)
    }

    /**
     * The WebView is destroyed before super.onDestroy; afterwards the ping schedule stops and the
     * bridge is released.
     */
    override fun onDestroy() {
        destroyWebView()
        super.onDestroy()
        // shutdown cancels future periodic pings; a ping already running is allowed to finish.
        heartbeatExecutor.shutdown()
        GameBridge.getInstance().release()
    }


    /**
     * Detaches the WebView from its parent first, then stops loading and turns off JavaScript
     * before destroy, since a WebView is to be removed from the view tree before it is destroyed.
     */
    fun destroyWebView() {
        if (findViewById<WebView>(R.id.webview) != null) {
            findViewById<WebView>(R.id.webview).run {
                parent?.apply { (this as ViewGroup).removeView(this@AdWebGameActivity.findViewById(R.id.webview)) }
                stopLoading()
                settings.javaScriptEnabled = false
                removeAllViews()
                destroy()
            }
        }
    }

    companion object {
        const val URL_KEY = "url_key"
        private const val FILE_CHOOSER_REQUEST_CODE = 10000


        /**
         * Puts the URL and balance extras on the intent; a null or empty URL returns without
         * starting anything.
         */
        fun start(activity: Activity, url: String?, balance: String) {
            if (TextUtils.isEmpty(url)) {
                return
            }
            val starter = Intent(activity, AdWebGameActivity::class.java)
                .apply { putExtra(URL_KEY, url) }
            starter.putExtra("balance", balance)
            activity.startActivity(starter)
        }
    }
}
