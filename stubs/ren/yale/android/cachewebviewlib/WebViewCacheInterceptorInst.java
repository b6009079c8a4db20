/* Stand-in for cachewebviewlib 2.x (not served): the app-wide WebViewCacheInterceptor; before init it passes
   every request through untouched. */
package ren.yale.android.cachewebviewlib;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public class WebViewCacheInterceptorInst {
    private static final WebViewCacheInterceptorInst INSTANCE = new WebViewCacheInterceptorInst();
    private WebViewCacheInterceptor interceptor;

    public static WebViewCacheInterceptorInst getInstance() {
        return INSTANCE;
    }

    public void init(WebViewCacheInterceptor.Builder builder) {
        if (builder != null) {
            interceptor = builder.build();
        }
    }

    public WebResourceResponse interceptRequest(WebResourceRequest request) {
        return interceptor == null ? null : interceptor.interceptRequest(request);
    }

    public WebResourceResponse interceptRequest(String url) {
        return interceptor == null ? null : interceptor.interceptRequest(url);
    }

    /**
     * Loads directly and skips the interceptor, even before init; the library's instance forwards
     * this call to its interceptor instead.
     */
    public void loadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }

    public void clearCache() {
        if (interceptor != null) interceptor.clearCache();
    }
}
