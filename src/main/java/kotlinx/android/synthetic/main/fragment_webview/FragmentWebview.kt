/*
 * Finds baseWebView as a BaseWebView in the Fragment's view on every read, and throws when it is
 * unavailable.
 */
package kotlinx.android.synthetic.main.fragment_webview

import androidx.fragment.app.Fragment
import com.hj.chen.lao0713.R
import com.priveria.weipa.browser.BaseWebView

val Fragment.baseWebView: BaseWebView
    get() = requireView().findViewById<BaseWebView>(R.id.baseWebView)!!
