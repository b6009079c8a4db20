/*
 * The caller puts the URL and two flags in the intent. initView reads them, configures the view
 * and loads the page only on first creation. When caching is on, both the first load and every
 * later sub-request go through the WebViewCacheInterceptorInst instance. Links without an http or
 * https scheme and all downloads leave the app through openExternal. Back first walks the page
 * history and always sets result 2223. onDestroy takes down the JavaScript bridge before
 * destroying the view.
 */
package com.priveria.weipa.browser.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.R;
import com.priveria.weipa.base.BaseActivity;
import com.priveria.weipa.browser.utils.AndroidInterface;

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;

/**
 * 应用内网页：H5 页面通过 androidWP 调用本地功能（AndroidInterface）
 */
public class WebViewActivity extends BaseActivity {
    public static final String URL_KEY = "url_key";
    /**
     * Passed by openSelf so the caller can match the returned result.
     */
    public static final int REQUEST_CODE = 2222;

    WebView webview;
    Toolbar toolbar;
    TitleView titleView;

    private String startUrl;
    /**
     * Read by shouldInterceptRequest on every request, so it is set at 199, before
     * configureWebView installs the client at 204.
     */
    private boolean useCache;

    public static void open(Context context, String url, boolean isCache, boolean showTitle) {
        // A null context or empty URL does nothing and gives no error.
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        context.startActivity(createIntent(context, url, isCache, showTitle));
    }

    // 以 startActivityForResult 打开，页面关闭时（setResult 2223）调用方可刷新
    public static void openSelf(Activity activity, String url, boolean isCache, boolean showTitle) {
        // Same guard as open; the activity is needed for startActivityForResult.
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        activity.startActivityForResult(createIntent(activity, url, isCache, showTitle), REQUEST_CODE);
    }

    private static Intent createIntent(Context context, String url, boolean isCache, boolean showTitle) {
        Intent starter = new Intent(context, WebViewActivity.class);
        starter.putExtra(URL_KEY, url);
        // These keys must match the ones read at 199 and 200, where a missing flag reads as false.
        starter.putExtra("isCache", isCache);
        starter.putExtra("showTitle", showTitle);
        return starter;
    }

    @Override
    public int getViewRes() {
        return R.layout.act_browse_web;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        startUrl = getIntent().getStringExtra(URL_KEY);
        useCache = getIntent().getBooleanExtra("isCache", false);
        boolean showTitle = getIntent().getBooleanExtra("showTitle", false);
        titleView.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        toolbar.setVisibility(View.GONE);
        titleView.setLeftButton(R.drawable.icon_white_arrow_left, v -> onBackPressed());
        configureWebView();
        // Loads only on first creation; after the activity is recreated, this method issues no
        // load.
        if (savedInstanceState == null) {
            if (useCache) {
                WebViewCacheInterceptorInst.getInstance().loadUrl(webview, startUrl);
            } else {
                webview.loadUrl(startUrl);
            }
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void configureWebView() {
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // A color of 0 is fully transparent, so the layout behind the view shows through until the
        // page paints.
        webview.setBackgroundColor(0);
        // The name androidWP must match the one removed in onDestroy.
        webview.addJavascriptInterface(new AndroidInterface(this), "androidWP");
        // Any download link is handed to the system instead of being fetched in the app.
        webview.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> openExternal(url));
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title)) {
                    // Long titles are cut: a 25-character title shows its first 20 characters plus
                    // "...", 23 in all.
                    titleView.setTitle(title.length() > 20 ? title.substring(0, 20) + "..." : title);
                }
            }
        });
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // 非网页链接（支付、下载、应用 scheme）交给系统处理
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    // Returning false lets the WebView load http and https links itself.
                    return false;
                }
                openExternal(url);
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return useCache ? WebViewCacheInterceptorInst.getInstance().interceptRequest(request)
                        : super.shouldInterceptRequest(view, request);
            }
        });
    }

    /**
     * Any failure, such as no app for the scheme, is swallowed, so an unhandled link simply does
     * nothing.
     */
    private void openExternal(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onBackPressed() {
        // Set before the history check, so even a back press that only goes back a page marks
        // result 2223 for the openSelf caller.
        setResult(2223);
        if (webview != null && webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webview != null) {
            webview.removeJavascriptInterface("androidWP");
            webview.destroy();
        }
        super.onDestroy();
    }
}
