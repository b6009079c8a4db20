/*
 * Keeps the bound module in data and the current page in page. bind resets to page 1 and loads,
 * while the change button moves to the next page and loads again. loadVideos picks the VIP or the
 * general change endpoint and replaces the adapter's list with the reply. When a later page comes
 * back empty, it resets to page 1 and reloads instead. Subclasses only supply the adapter and set
 * the layout manager and spacing on recyclerView.
 */
package com.priveria.weipa.ui.focus_on.widget

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.hj.chen.lao0713.R
import com.priveria.baseadapter.RecyclerListAdapter
import com.priveria.framework.net.Result
import com.priveria.framework.utils.JsonUtils2
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.model.RecommendBinderModel
import com.priveria.weipa.model.RecommendModel
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.ui.focus_on.activity.VideoDetailActivity
import com.priveria.weipa.utils.UrlNavigator
import com.priveria.weipa.utils.ViewUtils

/**
 * A home module whose videos come page by page from the module's change endpoint (/tab/vip/change
 * on the VIP tab, /tab/change otherwise): title, a "more" link and the videos; "换一换" asks for the
 * next page, and after the last page starts over. Subclasses lay the videos out.
 */
abstract class ChangeVideosHolder(
    var context: Context, view: View, private val isVipTab: Boolean,
    private val adapter: RecyclerListAdapter<VideoInfo2>
) : FocusViewHolder<RecommendBinderModel>(view) {

    /**
     * Set by bind. The more link and the change button both read it, so they rely on bind having
     * run.
     */
    private lateinit var data: RecommendModel
    private var page = 1
    /**
     * The layout must hold a view with id recyclerView; otherwise the !! throws during
     * construction.
     */
    protected val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)!!

    init {
        recyclerView.adapter = adapter
        // Opens the detail screen at the tapped video, taken from the adapter's current list.
        adapter.setOnItemClickListener { position, _, _ ->
            VideoDetailActivity.launcher.startAtPosition(context, adapter.data[position])
        }
        ViewUtils.setClickListener(itemView.findViewById<TextView>(R.id.tvMore)) {
            UrlNavigator.handleUrl(context as Activity, data.more_link, position = "")
        }
        ViewUtils.setClickListener(itemView.findViewById<View>(R.id.ll_change)) {
            // The page advances before loading; loadVideos wraps it back to 1 if that page is
            // empty.
            page++
            loadVideos()
        }
    }

    override fun bind(t: RecommendBinderModel) {
        data = t.recommendModel
        page = 1
        itemView.findViewById<TextView>(R.id.tvModelTitle)?.text = data.title
        itemView.findViewById<TextView>(R.id.tvMore)?.text = data.link_copywriter
        loadVideos()
    }

    private fun loadVideos() {
        // Captures the module so the reply can be checked against whatever module is bound when it
        // arrives.
        val module = data
        val callback = object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                // The holder may have been rebound to another module while the request ran. The
                // stale reply is dropped so it cannot overwrite the new module's videos.
                if (module !== data) return
                if (!result.isOk) {
                    ToastUtils.showShort(result.message)
                    return
                }
                val videos = JsonUtils2.parseArray(result.data, VideoInfo2::class.java)
                // Example: on page 3, an empty reply sets page to 1 and requests again. If page 1
                // is also empty, page > 1 is false, so the adapter is cleared with an empty list
                // and the reloading stops.
                if (videos.isNullOrEmpty() && page > 1) {
                    page = 1
                    loadVideos()
                } else {
                    // A null parse result becomes an empty list.
                    adapter.replaceAll(videos ?: ArrayList())
                }
            }
        }
        if (isVipTab) {
            ApiClient.getInstance().getTabVipChange(module.protocol, module.id, page, module.limit, callback)
        } else {
            ApiClient.getInstance().getTabChange(module.protocol, module.id, page, module.limit, callback)
        }
    }
}
