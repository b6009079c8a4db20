/*
 * Configures the WebView and starts loading in the constructor. Page start and finish events go to
 * an optional PageLoadListener, and a page's file chooser goes through the host activity. A file
 * request keeps the page's callback in filePathCallback until the host forwards its
 * onActivityResult here, which hands back the chosen files and clears the callback. The host must
 * forward that result, or the page's request is never answered.
 */
package com.priveria.weipa.ui.focus_on

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Loads url into webView at once, with JavaScript and DOM storage on. A page's file chooser is
 * opened from activity, and its result comes back through onActivityResult.
 */
class WebLoader(private val activity: Activity?, url: String, webView: WebView) {

    interface PageLoadListener {
        fun onPageStarted(view: WebView, url: String, favicon: Bitmap?)
        fun onPageFinished(view: WebView, url: String)
    }

    /**
     * Events that fire before setPageLoadListener is called are not delivered.
     */
    private var pageLoadListener: PageLoadListener? = null
    /**
     * Holds the one pending chooser callback, or null when nothing is pending.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    init {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                pageLoadListener?.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                pageLoadListener?.onPageFinished(view, url)
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                view: WebView,
                callback: ValueCallback<Array<Uri>>,
                params: FileChooserParams
            ): Boolean {
                // Without an activity there is nowhere to start the chooser; returning false
                // leaves the request to WebView's default handling.
                if (activity == null) {
                    return false
                }
                // A chooser still pending is answered with null before the new callback replaces
                // it, so the earlier page request is not left hanging.
                filePathCallback?.onReceiveValue(null)
                filePathCallback = callback
                activity.startActivityForResult(params.createIntent(), REQUEST_FILE_CHOOSER)
                return true
            }
        }
        // Loading starts only after both clients are set, so the first page's events reach them.
        webView.loadUrl(url)
    }

    fun setPageLoadListener(listener: PageLoadListener?) {
        pageLoadListener = listener
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes belong to the host and are ignored.
        if (requestCode != REQUEST_FILE_CHOOSER) {
            return
        }
        // parseResult gives null for a cancelled chooser, which the page sees as no file chosen.
        filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
        filePathCallback = null
    }

    companion object {
        /**
         * Request code that ties the chooser's result back to this loader.
         */
        private const val REQUEST_FILE_CHOOSER = 3001
    }
}
