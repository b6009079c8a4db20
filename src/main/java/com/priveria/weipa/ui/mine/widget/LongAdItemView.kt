/*
 * Shows an ad tile with the ad's cover and title; tapping its root container opens the ad's link
 * through UrlNavigator with the ad's position. The tap handler is attached once in initView but
 * reads data when tapped, so it follows the latest bound ad.
 */
package com.priveria.weipa.ui.mine.widget

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.priveria.framework.base.BaseAdapterView
import com.priveria.weipa.R
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.Ad2
import com.priveria.weipa.utils.UrlNavigator
import com.priveria.weipa.utils.clickThrottleFirst

class LongAdItemView(context: Context?) : BaseAdapterView<Ad2>(context) {
    // initView runs from the base constructor, before this class's initializers: made on first use.
    private var viewCache: MutableMap<Int, View>? = null
    val cachedViews: MutableMap<Int, View>
        get() = viewCache ?: mutableMapOf<Int, View>().also { viewCache = it }
    override fun update() {
        ImageLoadUtils.loadRoundedImage(
            context, data.cover, findCachedView(R.id.iv_cover) as ImageView?
        )
        (findCachedView(R.id.tvVideoTitle) as TextView).setText(data.title)
    }
    override fun getViewRes() = R.layout.view_item_long_ad
    override fun initView() {

        // 点击广告时根据广告链接跳转
        (findCachedView(R.id.rootContainer) as ConstraintLayout).clickThrottleFirst {
            // The cast requires the view to have been built with an Activity context; any other
            // context throws ClassCastException on tap.
            UrlNavigator.handleUrl(context as Activity, data.link, position = data.position)
        }
    }
    fun clearCache() {
        cachedViews.clear()
    }
    /**
     * Only found views are stored; a missing id is searched again on each call.
     */
    fun findCachedView(viewId: Int): View? {
        var view = cachedViews[viewId]
        if (view == null) {
            view = findViewById(viewId)
            if (view != null) {
                cachedViews[viewId] = view
            }
        }
        return view
    }
}
