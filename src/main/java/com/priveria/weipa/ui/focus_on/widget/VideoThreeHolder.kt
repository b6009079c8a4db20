/*
 * Sets a horizontal LinearLayoutManager on the inherited recyclerView, with 6dp gaps between items
 * and none at the start or end. Loading and paging come from ChangeVideosHolder.
 */
package com.priveria.weipa.ui.focus_on.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.priveria.weipa.ui.focus_on.adapter.IndexTypeRowVideoAdapter
import com.priveria.weipa.widget.SpaceItemDecoration

/**
 * The "video_3" home module: one horizontal row of videos.
 */
class VideoThreeHolder(context: Context, view: View, isVipTab: Boolean) :
    ChangeVideosHolder(context, view, isVipTab, IndexTypeRowVideoAdapter(context)) {

    init {
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The gap in pixels is 6 times the density, truncated: at density 2.75 that is 16.5, which
        // becomes 16 px.
        recyclerView.addItemDecoration(SpaceItemDecoration((6 * context.resources.displayMetrics.density).toInt()).apply {
            setStartEdgeEnabled(false)
            setEndEdgeEnabled(false)
        })
    }
}
