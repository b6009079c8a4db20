/*
 * Shows one WebView that loads a URL taken from the launching intent, optionally through the
 * WebViewCacheInterceptorInst cache, and decides for every link whether to load it in place or
 * hand it to another app. initView reads the extras, then sets up the settings and both clients
 * before the first load, so that first request already passes through the interceptors. The
 * WebViewClient's first onPageFinished starts a DialogTimer for users who are not VIP, and when
 * the timer ends it calls saveBrowseRecord. Back presses walk the WebView history until the start
 * URL is reached. onDestroy tears down the WebView and cancels the timer.
 */
package com.priveria.weipa.browser.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.Toolbar

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.BarUtils
import com.priveria.framework.widget.TitleView
import com.priveria.weipa.R
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.browser.utils.AndroidInterface
import com.priveria.weipa.db.AppDataBase
import com.priveria.weipa.model.WebsiteBean
import com.priveria.weipa.recreation.MemberPromptDialog
import com.priveria.weipa.utils.AppLogger
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst

class BrowseWebAct : BaseActivity() {
    /**
     * 打开本页面
     */
    companion object Starter {
        //跳转的key
        const val URL_KEY = "url_key"
        /**
         * Passed to setResult on every back press, whichever branch onBackPressed then takes.
         */
        const val RESULT_CODE = 2223

        /**
         * 跳转方法
         */
        fun start(
            context: Context,
            url: String?,
            isCache: Boolean,
            showTitle: Boolean,
            isVip: Boolean = false
        ) {
            // A null or empty URL starts nothing.
            if ((TextUtils.isEmpty(url))) {
                return
            }
            val starter = Intent(context, BrowseWebAct::class.java)
            starter.putExtra(URL_KEY, url)
            // These literal keys must match the ones initView and the isVip lazy read back, or the
            // defaults of false apply.
            starter.putExtra("isCache", isCache)
            starter.putExtra("showTitle", showTitle)
            starter.putExtra("isVip", isVip)
            context.startActivity(starter)
        }
    }

    private var startUrl: String? = null
    private var useCache = false
    private var titleVisible = false
    var loadable = true
    /**
     * Read on first access, which is the first onPageFinished. A missing extra counts as non-VIP,
     * so the timer starts.
     */
    private val isVip by lazy {
        intent.getBooleanExtra("isVip", false)
    }
    /**
     * onDestroy calls cancel on this, which creates the timer even if no page ever finished
     * loading.
     */
    private val timerLazy by lazy {
        DialogTimer(this)
    }
    /**
     * Cleared after the first onPageFinished, so later loads through handleUrl never restart the
     * timer.
     */
    private var isFirstLoad = true


    override fun getViewRes(): Int {
        return R.layout.act_browse_web
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Besides being the first page, startUrl is where onBackPressed stops walking history and
        // is the URL that saveBrowseRecord stores.
        startUrl = intent.getStringExtra(URL_KEY)
        useCache = intent.getBooleanExtra("isCache", false)
        titleVisible = intent.getBooleanExtra("showTitle", false)
        // titleVisible is also checked in onPageFinished to decide whether the navigation bar is
        // hidden.
        findViewById<Toolbar>(R.id.toolbar)?.visibility =
            if (titleVisible) View.VISIBLE else View.GONE

        // webview的配置
        configureWebSettings()
        //对WebView的简单配置
        setupWebViewClient()

        setupChromeClient()
        // On recreation nothing is loaded here. onRestoreInstanceState puts back the state that
        // onSaveInstanceState saved.
        if (savedInstanceState == null) {
            if (useCache) {
                WebViewCacheInterceptorInst.getInstance().loadUrl(findViewById(R.id.webview), startUrl)
            } else {
                findViewById<WebView>(R.id.webview)?.loadUrl(startUrl)
            }
        }
        findViewById<TitleView>(R.id.titleView)?.setLeftButton(R.drawable.icon_white_arrow_left) {
            onBackPressed()
        }
        //将背景色设置为透明色  去除白屏问题
        findViewById<WebView>(R.id.webview).setBackgroundColor(0)
    }


    private fun setupChromeClient() {
        val webView = findViewById<WebView>(R.id.webview)
        if (webView != null) {
            webView.webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView, title: String) {
                    super.onReceivedTitle(view, title)
                    if (!TextUtils.isEmpty(title)) {
                        // Only titles longer than 20 characters reach the TitleView, cut to 20
                        // characters plus "...". A 25-character title shows its first 20
                        // characters and then "...". A title of 20 characters or fewer is never
                        // set.
                        if (title.length > 20) {
                            val titleView = findViewById<TitleView>(R.id.titleView) ?: return
                            titleView.setTitle(title.substring(0, 20) + "...")
                        }
                    }
                }
            }
        }
    }

    private fun setupWebViewClient() {
        val webView = findViewById<WebView>(R.id.webview)
        if (webView != null) {
            webView.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Uses the WebView looked up by id, not the view passed to the callback.
                    setStatusLoading(findViewById<WebView>(R.id.webview))
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    setStatusComplete()
                    // The navigation bar is hidden only when the title bar is also hidden.
                    if (BarUtils.isSupportNavBar() && !titleVisible) {
                        BarUtils.setNavBarVisibility(this@BrowseWebAct, false)
                    }
                    // 非会员首次加载完成后开始计时
                    if (!isVip && isFirstLoad) {
                        timerLazy.start()
                    }
                    // Set after any first page, whether VIP or not, so a VIP user's later pages
                    // never start the timer.
                    isFirstLoad = false
                }

                override fun onReceivedSslError(
                    view: WebView,
                    handler: SslErrorHandler,
                    error: SslError
                ) {
                    // Any certificate error stops that load instead of going on to the page.
                    handler.cancel()
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    // Both overloads hand the URL to handleUrl and return true, so the WebView
                    // never navigates on its own. handleUrl either hands the URL to another app or
                    // loads it itself.
                    val url = request.url.toString()
                    handleUrl(url, view)
                    return true
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    handleUrl(url, view)
                    return true
                }

                override fun shouldInterceptRequest(
                    view: WebView,
                    request: WebResourceRequest
                ): WebResourceResponse? {
                    AppLogger.log("shouldInterceptRequest", "shouldInterceptRequest")
                    // Requests are intercepted only when the cache is on. Otherwise the base class
                    // decides.
                    return if (useCache)
                        WebViewCacheInterceptorInst.getInstance().interceptRequest(request)
                    else
                        super.shouldInterceptRequest(view, request)
                }


                override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
                    AppLogger.log("shouldInterceptRequest", "shouldInterceptRequest url")
                    return if (useCache)
                        WebViewCacheInterceptorInst.getInstance().interceptRequest(url)
                    else
                        super.shouldInterceptRequest(view, url)
                }

                override fun onLoadResource(view: WebView, url: String) {
                    super.onLoadResource(view, url)

                }

                @RequiresApi(Build.VERSION_CODES.M)
                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError
                ) {
                    super.onReceivedError(view, request, error)

                }
            }
        }
    }

    /**
     * Checks run in order, and the first match wins. Payment schemes come first, then intent-style
     * "startapp" URLs, then anything containing "download", and every other URL loads in the
     * WebView.
     */
    private fun handleUrl(url: String, webView: WebView) {
        LogUtils.dTag("dd", url)
        //处理支付宝和微信的scheme跳转
        if (url.startsWith("alipays://platformapi/startApp?") || url.startsWith("weixin://wap/pay?")) {
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                startActivity(intent)
                // After a successful hand-off this page closes. If no app takes the intent, the
                // exception is caught and the WebView stays where it was, because
                // shouldOverrideUrlLoading already returned true.
                finish()
            } catch (e: Exception) {
            }
        } else {

            // A case-sensitive substring test, so "platformapi/startApp" with a capital A does not
            // match here.
            if (url.contains("platformapi/startapp")) {
                LogUtils.dTag("BrowseWebAct", "other")
                try {
                    // URI_INTENT_SCHEME parses the URL as an intent. Clearing the component and
                    // the selector leaves it to be resolved by action, data and categories, with
                    // BROWSABLE added.
                    val intent = Intent.parseUri(
                        url,
                        Intent.URI_INTENT_SCHEME
                    )
                    intent?.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent?.component = null
                    intent?.selector = null
                    startActivity(intent)
                    finish()
                } catch (e: Exception) {
                }

            } else if ((Build.VERSION.SDK_INT > Build.VERSION_CODES.M) &&
                (url.contains("platformapi") && url.contains("startapp"))
            ) {
                // Reached only above API 23, when both words appear but not as
                // "platformapi/startapp". An example is a URL with "platformapi" in its path and
                // "startapp" in a query value.
                LogUtils.dTag("BrowseWebAct", "other")
                try {
                    val intent = Intent.parseUri(
                        url,
                        Intent.URI_INTENT_SCHEME
                    )
                    intent?.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent?.component = null
                    intent?.selector = null
                    startActivity(intent)
                    finish()
                } catch (e: Exception) {
                }
            } else if (url.contains("download")) {
                // "download" anywhere in the URL, including in a query parameter, sends it to
                // ACTION_VIEW instead of the WebView.
                LogUtils.dTag("BrowseWebAct", "down")
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                try {
                    startActivity(intent)
                    finish()
                } catch (e: Exception) {
                }
            } else {
                // The default path, which loads through the cache when isCache was set, as in
                // initView.
                if (useCache) {
                    WebViewCacheInterceptorInst.getInstance().loadUrl(findViewById(R.id.webview), url)
                } else
                    webView.loadUrl(url)
            }
        }
    }

    /**
     * [context]：上下文
     * 功能：判断当前的手机是否有安装微信的软件
     */
    fun isWeChatInstalled(context: Context): Boolean {
        //获取包管理
        val pinfo: List<PackageInfo>? =
            context.packageManager.getInstalledPackages(0)
        // Returns true on the first package whose name equals the fixed string exactly, and
        // returns false when the list is null or has no match.
        if (pinfo != null) {
            //遍历包名
            pinfo.forEach {
                if (it.packageName == "com.tencent.mm") {
                    return true
                }
            }
        }
        return false
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebSettings() {
        val webView = findViewById<WebView>(R.id.webview)
        webView.settings.apply {
            // JavaScript must be on for the "androidWP" interface added below to be callable from
            // page scripts.
            javaScriptEnabled = true // 启用JavaScript
            domStorageEnabled = true // 启用DOM storage API
            // 允许访问文件
            allowFileAccess = true
            useWideViewPort = true
            // 自适应屏幕
            loadWithOverviewMode = true
            setSupportZoom(true)
            builtInZoomControls = false // 隐藏缩放按钮
            displayZoomControls = false // 隐藏缩放按钮
            javaScriptCanOpenWindowsAutomatically = true
            // NARROW_COLUMNS works together with useWideViewPort and loadWithOverviewMode in the
            // layout of wide pages.
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            useWideViewPort = true
        }
        // 添加JavaScript接口
        findViewById<WebView>(R.id.webview).addJavascriptInterface(
            AndroidInterface(this),
            "androidWP"
        )
        //默认编码
        webView.settings.defaultTextEncodingName = "UTF-8"
        // 文件URL不允许跨源访问
        webView.settings.apply {
            // Pages loaded from file URLs can't reach other origins. Compatibility mode lets some
            // insecure content load on secure pages.
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // 下载链接交给外部应用处理
        findViewById<WebView>(R.id.webview)
            .setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                openExternalUrl(url)
            }
    }

    // 打开外部应用
    private fun openExternalUrl(url: String) {
        // Called from the download listener. Downloads go to whichever browsable app takes the
        // URL, and then this page closes.
        val intent = Intent(Intent.ACTION_VIEW)
        //通过addCategory()方法，设置这个Intent隐式Intent，
        // 这个Intent将会百分配给可以处理网页的程序。
        intent.addCategory("android.intent.category.BROWSABLE")
        //通过setData()方法指定数据和类型。同样的，这两个方法用的参数也是Uri类型。
        intent.data = Uri.parse(url)
        //并跳转到目的地
        startActivity(intent)
        finish()
    }


    /**
     * Goes back in the WebView only when there is history and the current page's originalUrl is
     * neither startUrl nor startUrl plus "/index". Otherwise the activity closes.
     */
    override fun onBackPressed() {
        setResult(RESULT_CODE)
        val canGoBack = findViewById<WebView>(R.id.webview).canGoBack()
        val webBackForwardList =
            findViewById<WebView>(R.id.webview).copyBackForwardList()
        // A missing history list, a missing current item or an empty originalUrl all close the
        // activity.
        if (webBackForwardList == null) {
            super.onBackPressed()
            return
        }
        val currentItem = webBackForwardList.currentItem
        if (currentItem == null) {
            super.onBackPressed()
        } else {
            val originalUrl = currentItem.originalUrl
            if (TextUtils.isEmpty(originalUrl)) {
                super.onBackPressed()
            } else {
                LogUtils.d("stringExtra = $startUrl")
                LogUtils.d("originalUrl = $originalUrl")
                if (!canGoBack or (originalUrl == startUrl) or
                    (originalUrl == "$startUrl/index")
                ) {
                    super.onBackPressed()
                } else {
                    findViewById<WebView>(R.id.webview)?.apply {
                        goBack()
                    }
                }
            }
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the WebView's back/forward list in the bundle for onRestoreInstanceState to read.
        findViewById<WebView>(R.id.webview).saveState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        findViewById<WebView>(R.id.webview).restoreState(savedInstanceState)
    }

    override fun onDestroy() {
        // The WebView is torn down before super.onDestroy. Cancelling the timer keeps onFinish
        // from calling saveBrowseRecord on a destroyed activity.
        releaseWebView()
        timerLazy.cancel()
        super.onDestroy()
    }

    private fun releaseWebView() {
        // Held once: after removeView the activity no longer finds it.
        val webview = findViewById<WebView>(R.id.webview)
        if (webview != null) {
            // Detaching from the parent comes before stopLoading and destroy.
            val parent = webview.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(webview)
            }
            webview.stopLoading()

            // JavaScript is switched off before destroy, so no script runs during teardown.
            webview.settings.javaScriptEnabled = false
            webview.removeAllViews()
            webview.destroy()
        }
    }

    /**
     * Called by DialogTimer.onFinish. It first saves startUrl and then shows the dialog with the
     * tag "ExchangeDialogFrg".
     */
    fun saveBrowseRecord() {
        val browseRecordDao = AppDataBase.getInstance().browseRecordDao()
        // When startUrl is null, save receives null instead of a WebsiteBean.
        browseRecordDao.save(startUrl?.let { it1 -> WebsiteBean(true, it1) })
        MemberPromptDialog().show(supportFragmentManager, "ExchangeDialogFrg")
    }
}
