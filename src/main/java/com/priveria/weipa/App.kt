/*
 * Sets up the application process: it opens the greenDAO session, publishes the App object through
 * the companion, and only in the main process configures logging, the OkGo HTTP client, the video
 * player and cache managers, the file downloader, crash handling, media picking and cropping, and
 * the WebView cache. isMainProcess compares the package name with the name of the process whose
 * pid matches this one, so secondary processes skip the heavy setup. initOkGo keeps its
 * OkHttpClient.Builder in httpBuilder, so setTimeout can later rebuild the client and register it
 * with OkGo again. Memory callbacks are forwarded to ImageLoader.
 */
package com.priveria.weipa

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.text.TextUtils
import com.bilibili.boxing.BoxingCrop
import com.bilibili.boxing.BoxingMediaLoader
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.liulishuo.filedownloader.FileDownloader
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode

import com.lzy.okgo.interceptor.HttpLoggingInterceptor
import com.lzy.okgo.model.HttpHeaders
import com.priveria.framework.base_app.BaseApplication
import com.priveria.framework.image.ImageLoader
import com.priveria.greendao.DaoMaster
import com.priveria.greendao.DaoSession
import com.priveria.weipa.app.interceptor.ApiDomainInterceptor
import com.priveria.weipa.app.interceptor.HeaderInterceptor
import com.priveria.weipa.app.interceptor.RequestEncryptInterceptor
import com.priveria.weipa.app.interceptor.TokenRefreshInterceptor
import com.priveria.weipa.datasource.CustomDataSource
import com.priveria.weipa.datasource.ProxyDataSource
import com.priveria.weipa.model.VideoInfo
import com.priveria.weipa.ui.lock.LockLifecycleCallbacks
import com.priveria.weipa.utils.AppHelper
import com.priveria.weipa.utils.AppLogger
import com.priveria.weipa.utils.BoxingImageLoader
import com.priveria.weipa.utils.BoxingUcropProvider
import com.priveria.weipa.utils.CrashHandler
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import okhttp3.OkHttpClient
import ren.yale.android.cachewebviewlib.CacheType
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptor
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst

class App : BaseApplication() {

    /**
     * Mutable list held on the application object, so all code that reaches App.instance shares
     * the same VideoInfo entries.
     */
    var videos = ArrayList<VideoInfo>()

    private var daoSession: DaoSession? = null

    /**
     * Returns true when the current process name equals the package name, ignoring case. It also
     * returns true when no name is found (an empty string) or when any exception is thrown, so a
     * failed lookup still runs the full main-process setup.
     */
    fun isMainProcess(context: Context): Boolean {
        try {
            val pid = Process.myPid()
            val processName = getProcessName(context.applicationContext, pid)

            return if (!TextUtils.isEmpty(processName)) {
                context.packageName.equals(processName, ignoreCase = true)
            } else true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * Scans the running app processes for the entry whose pid matches. If none matches it returns
     * an empty string, which isMainProcess treats as the main process.
     */
    fun getProcessName(context: Context, pid: Int): String {
        val activityManager = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (processInfo in activityManager.runningAppProcesses) {
            if (processInfo.pid == pid) {
                return processInfo.processName
            }
        }
        return ""
    }

    private fun initDatabase() {
        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version changes,
        // so stored rows are lost on a schema upgrade.
        val helper = DaoMaster.DevOpenHelper(this, "dygj.db")
        // The database is opened synchronously, in every process, before the rest of onCreate
        // runs.
        val db = helper.writableDatabase
        val daoMaster = DaoMaster(db)
        daoSession = daoMaster.newSession()
    }

    override fun onCreate() {
        super.onCreate()
        initDatabase()
        // instance is assigned in every process, before the main-process check. Reading
        // App.instance before this line has run throws UninitializedPropertyAccessException.
        instance = this
        val hashList = AppHelper.getSignatures(this, packageName)
        // Concatenates the char-string form of each returned signature. A null result yields an
        // empty string, which is still logged.
        val value = buildString {
            hashList?.forEach { append(it.toCharsString()) }
        }
        LogUtils.d("==getAppSignatureSHA256:$value")

        // Only the main process runs the setup below. Other processes get the database and
        // instance, but no network, logging or player setup.
        if (isMainProcess(this)) {
            Utils.init(this)
            initLogUtils()
            initOkGo()
            // Player and cache managers are registered by class rather than by instance, so the
            // video library creates CustomDataSource and ProxyDataSource itself.
            PlayerFactory.setPlayManager(CustomDataSource::class.java)
            CacheFactory.setCacheManager(ProxyDataSource::class.java)

            if (TextUtils.equals("release", "staging") || TextUtils.equals("release", "debug")) {
                GSYVideoType.enableMediaCodecTexture()
            }

            registerActivityLifecycleCallbacks(LockLifecycleCallbacks())

            // Download connections time out after 15000 ms (15 s), for both connect and read.
            FileDownloader.setupOnApplicationOnCreate(this)
                .connectionCreator(FileDownloadUrlConnection.Creator(FileDownloadUrlConnection.Configuration()
                    .connectTimeout(15000)
                    .readTimeout(15000)))
                .commit()

            // Replaces the default uncaught-exception handler for every thread in this process.
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler())
            com.lahm.library.EasyProtectorLib.checkXposedExistAndDisableIt()
            BoxingMediaLoader.getInstance().init(BoxingImageLoader())
            BoxingCrop.getInstance().init(BoxingUcropProvider())
            initVideoCache()
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        LogUtils.d("onTrimMemory level = $level")
        // At TRIM_MEMORY_UI_HIDDEN the whole image memory cache is cleared first. The level is
        // then forwarded on the next line for every level, including this one.
        if (level == TRIM_MEMORY_UI_HIDDEN) { // 程序进入后台
            ImageLoader.get(this).clearMemory()
        }
        ImageLoader.get(this).onTrimMemory(level)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        LogUtils.d("onLowMemory")
        ImageLoader.get(this).onLowMemory()
    }

    /**
     * Sets up the WebView resource cache under cacheDir/cache_path_name with 20 s connect and read
     * timeouts and NORMAL caching. The configured builder is then handed to the shared interceptor
     * instance.
     */
    private fun initVideoCache() {
        val cacheBuilder = WebViewCacheInterceptor.Builder(this)
        val cacheNamePath = File(cacheDir, "cache_path_name")
        AppLogger.log("cache_path_name", "cache_path_name = $cacheNamePath")
        // The value passed to setCacheSize() is 104857600 bytes, which is 100 × 1024 × 1024 (100 MiB).
        cacheBuilder.setCachePath(cacheNamePath)      //设置缓存文件目录
            .setCacheSize(104857600L)
            .setConnectTimeoutSecond(20L)
            .setReadTimeoutSecond(20L)
            .setCacheType(CacheType.NORMAL)    //设置缓存机制
        WebViewCacheInterceptorInst.getInstance().init(cacheBuilder)
    }


    /**
     * setBorderSwitch is applied twice, and the later call with true is the one left in the
     * config. The resulting config is printed once after it is built.
     */
    fun initLogUtils() {
        val config = LogUtils.getConfig()
            .setLogSwitch(AppConfig.enableDebug || TextUtils.equals("release", "staging"))
            .setConsoleSwitch(AppConfig.enableDebug || TextUtils.equals("release", "staging"))
            .setGlobalTag(null)
            .setLogHeadSwitch(true)
            .setBorderSwitch(false)
            .setDir("")
            .setFilePrefix("")
            .setBorderSwitch(true)
            .setSingleTagSwitch(true)
            .setConsoleFilter(2)
            .setFileFilter(2)
            .setStackDeep(1)
            .setStackOffset(0)
        LogUtils.d(config.toString())
    }

    /**
     * Kept after initOkGo so setTimeout can reuse the same interceptors and timeouts. It stays
     * null in non-main processes and when initOkGo throws before assigning it.
     */
    private var httpBuilder: OkHttpClient.Builder? = null

    /**
     * Changes only the connect timeout, so read and write stay at 30000 ms, then rebuilds the
     * client that every later OkGo request uses. For example, setTimeout(5000) gives a 5 s connect
     * timeout. initOkGo must have run first, because a null httpBuilder makes the !! throw
     * NullPointerException.
     */
    fun setTimeout(timeOut: Int) {
        httpBuilder!!.connectTimeout(timeOut.toLong(), TimeUnit.MILLISECONDS)
        OkGo.getInstance().init(BaseApplication.get()).setOkHttpClient(httpBuilder!!.build())
    }

    private fun initOkGo() {
        val headers = HttpHeaders()
        // Registered as a common header, so every OkGo request carries this User-Agent.
        headers.put("User-Agent", "Mozilla/5.0 (Linux; U; Android 2.1; en-us; Nexus One Build/ERD62) AppleDart/530.17 (KHTML, like Gecko) Version/4.0 Mobile Safari/530.17")
        try {
            httpBuilder = OkHttpClient.Builder()

            // All three timeouts start at 30000 ms (30 s).
            httpBuilder?.writeTimeout(30000, TimeUnit.MILLISECONDS)?.readTimeout(30000, TimeUnit.MILLISECONDS)
                ?.connectTimeout(30000, TimeUnit.MILLISECONDS)


            //所有请求默认添加
            httpBuilder?.addInterceptor(HeaderInterceptor())
            // OkHttp runs application interceptors in the order they are added, so each of these
            // receives the request as modified by the ones added before it. Reordering these lines
            // changes what each one sees.
            httpBuilder?.addInterceptor(RequestEncryptInterceptor())
            httpBuilder?.addInterceptor(ApiDomainInterceptor())
            httpBuilder?.addInterceptor(TokenRefreshInterceptor())

            if (AppConfig.enableDebug || "release" == "staging") {
                //全局的日志信息
                val loggingInterceptor = HttpLoggingInterceptor("xporn",true)
                loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY)
                loggingInterceptor.setColorLevel(Level.WARNING)
                // Added after the four interceptors above, so the logged request is the one they
                // produced.
                httpBuilder?.addInterceptor(loggingInterceptor)
            }

            if(!AppConfig.enableDebug && "release" != "staging"){
                // In this branch the client ignores the system proxy settings and connects
                // directly.
                httpBuilder?.proxySelector(NoProxySelector());
            }

            // No response caching and no retries, so each request goes to the network once. If
            // anything above throws, the exception is only printed and OkGo is not initialised.
            OkGo.getInstance().init(this)
                .setOkHttpClient(httpBuilder!!.build())
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(-1)
                .setRetryCount(0)
                .addCommonHeaders(headers)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // 禁用代理
    class NoProxySelector : ProxySelector() {
        /**
         * Returns a single NO_PROXY entry for every URI, so connections go direct.
         */
        override fun select(uri: URI): List<Proxy> {
            return listOf(Proxy.NO_PROXY)
        }

        /**
         * Nothing is recorded on failure, since a proxy is never chosen.
         */
        override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {
        }

    }


    companion object {
        lateinit var instance: App
        const val TAG = "App"
        const val PROCESS_ID_KEY = "APP_PROCESS_ID"
    }

    /**
     * String-keyed counts held on the application object and shared through App.instance.
     */
    var counts: HashMap<String, Int> = HashMap();

    var debug = false

}
