/*
 * Sets a two-column grid on the inherited recyclerView, with 6dp spacing and no outer edge.
 * Loading and paging come from ChangeVideosHolder.
 */
package com.priveria.weipa.ui.focus_on.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.priveria.weipa.ui.focus_on.adapter.IndexTypeSixLongVideoAdapter
import com.priveria.weipa.widget.SpaceItemDecoration

/**
 * The "video_4" home module: a two-column grid of long videos.
 */
class VideoFourHolder(context: Context, view: View, isVipTab: Boolean) :
    ChangeVideosHolder(context, view, isVipTab, IndexTypeSixLongVideoAdapter(context)) {

    init {
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        // The 6dp gap is turned into pixels by screen density and truncated, so density 3 gives 18
        // px.
        recyclerView.addItemDecoration(SpaceItemDecoration((6 * context.resources.displayMetrics.density).toInt()).apply {
            setIncludeEdge(false)
        })
    }
}
