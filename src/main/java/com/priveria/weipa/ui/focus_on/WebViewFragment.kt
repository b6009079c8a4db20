/*
 * Loads the URL from the fragment's arguments into the layout's web view through a WebLoader. The
 * page-start and page-finish callbacks move the screen between loading and complete states. A
 * missing URL leaves the view empty.
 */
package com.priveria.weipa.ui.focus_on

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.priveria.weipa.R
import com.priveria.weipa.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_webview.*

class WebViewFragment : BaseFragment {
    var webHelper: WebLoader? = null

    companion object {
        fun newInstance(url: String): WebViewFragment {
            val args = Bundle()
            args.putString("url", url)
            val fragment = WebViewFragment()
            fragment.arguments = args
            return fragment
        }
    }

    constructor()


    override fun getViewRes(): Int {
        return R.layout.fragment_webview
    }

    override fun onViewCreated(rootView: View?) {
        super.onViewCreated(rootView)
        val url = arguments?.getString("url")
        url?.also { loadUrl(it) }
    }

    override fun onClick(v: View?) {

    }

    private fun loadUrl(url: String) {
        // The loader is kept in webHelper so it lives as long as the fragment. onDestroy clears
        // it.
        webHelper = WebLoader(
            activity,
            url,
            baseWebView
        )
        webHelper?.setPageLoadListener(object : WebLoader.PageLoadListener {
            override fun onPageStarted(
                view: WebView,
                url: String,
                favicon: Bitmap?
            ) {
                // Each new page load, redirects included, shows the loading state again until
                // onPageFinished.
                setStatusLoading(baseWebView)
            }

            override fun onPageFinished(
                view: WebView,
                url: String
            ) {
                setStatusComplete()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        webHelper = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
