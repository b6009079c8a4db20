/*
 * Shows a horizontal strip of video previews that snaps page by page, with a title and a "more"
 * link. init builds the RecyclerView and its PagerSnapHelper once, and bind later stores the
 * RecommendModel and replaces the adapter's items with video_1_data. When a fling settles, the
 * snap helper looks up the holder at the target position, keeps its XPreviewVideoPlayer in player
 * and starts the video at the same index of the stored data. Adapter positions and that list must
 * therefore stay aligned.
 */
package com.priveria.weipa.ui.focus_on.widget

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ConvertUtils
import com.priveria.weipa.R
import com.priveria.weipa.model.RecommendBinderModel
import com.priveria.weipa.model.RecommendModel
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.ui.focus_on.adapter.IndexPreviewVideoAdapter
import com.priveria.weipa.utils.UrlNavigator
import com.priveria.weipa.utils.setClickListener
import com.priveria.weipa.widget.SpaceItemDecoration
import com.priveria.weipa.widget.XPreviewVideoPlayer

class VideoViewHolder(var context: Context, var view: View) :
    FocusViewHolder<RecommendBinderModel>(view) {
    /**
     * Most recent player started by the snap helper; it stays null until a snap finds a laid-out
     * item.
     */
    var player: XPreviewVideoPlayer? = null
    var snapHelper: SnapHelper? = null
    var layoutManager: LinearLayoutManager? = null

    init {
        init()
    }

    /**
     * These are declared after the init block but are lateinit with no initializer, so the adapter
     * assigned during init is not overwritten. data is set only by bind, so the tvMore tap and
     * snapping both need bind to have run.
     */
    lateinit var data: RecommendModel
    lateinit var adapter: IndexPreviewVideoAdapter

    fun init() {
        setupRecyclerView()
        val tvMore = itemView.findViewById<TextView>(R.id.tvMore)
        tvMore.setClickListener {
            // This requires an Activity context and bound data, and the position argument is
            // always empty here.
            UrlNavigator.handleUrl(context as Activity, data.more_link, position = "")
        }
    }

    private fun setupRecyclerView() {
        adapter = IndexPreviewVideoAdapter(context)
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter
        layoutManager = LinearLayoutManager(context)
        layoutManager?.orientation = LinearLayoutManager.HORIZONTAL
        // When this list sits inside another RecyclerView, the outer one may prefetch its first
        // two items.
        layoutManager?.initialPrefetchItemCount = 2
        recyclerView.layoutManager = layoutManager
        // The 6dp spacing is converted to pixels, for example 18px at density 3.
        val ltrbItem = SpaceItemDecoration(ConvertUtils.dp2px(6f))
        ltrbItem.setStartEdgeEnabled(false)
        ltrbItem.setEndEdgeEnabled(false)
        recyclerView.addItemDecoration(ltrbItem)
        // Starts the preview of the item the list snaps to
        snapHelper = object : PagerSnapHelper() {
            override fun findTargetSnapPosition(
                layoutManager: RecyclerView.LayoutManager?,
                velocityX: Int,
                velocityY: Int
            ): Int {
                LogUtils.dTag("findTargetSnapPosition","findTargetSnapPosition")
                val targetSnapPosition =
                    super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
                // If the target item isn't laid out, the position is returned and nothing is
                // played.
                val viewHolder = itemView.findViewById<RecyclerView>(R.id.recyclerView)
                    .findViewHolderForAdapterPosition(targetSnapPosition)
                    ?: return targetSnapPosition
                // Each child item view must be an IndexTypePreviewVideoChildView, or this cast
                // throws.
                player =
                    (viewHolder.itemView as IndexTypePreviewVideoChildView).findViewById<XPreviewVideoPlayer>(
                        R.id.previewVideoPlayer
                    )
                playVideo(player, targetSnapPosition)
                return targetSnapPosition
            }
        }
        (snapHelper as SnapHelper).attachToRecyclerView(recyclerView)
    }

    override fun bind(t: RecommendBinderModel) {
        data = t.recommendModel
        // When CollectionUtils.isEmpty holds for video_1_data the whole container is hidden and the adapter keeps its
        // previous items.
        if (CollectionUtils.isEmpty(data.video_1_data)) {
            itemView.findViewById<ConstraintLayout>(R.id.rootContainer).visibility = View.GONE
            return
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.rootContainer).visibility = View.VISIBLE
            // The strip's items now match video_1_data index for index, which playVideo relies on.
            adapter.replaceAll(data.video_1_data)
            itemView.findViewById<TextView>(R.id.tvModelTitle).text = data.title
            itemView.findViewById<TextView>(R.id.tvMore).text = data.link_copywriter
        }
    }

    private fun playVideo(previewVideoPlayer: XPreviewVideoPlayer?, position: Int) {
        // Each entry must be a VideoInfo2, and the position from the snap helper indexes the list
        // that was bound last.
        val videoInfo2 = data.video_1_data[position] as VideoInfo2
        previewVideoPlayer?.setPlayTag("RecommendedVideoTAG")
        previewVideoPlayer?.setPlayPosition((data.video_1_data[position] as VideoInfo2).id)
        previewVideoPlayer?.setUp(videoInfo2.smu, true, "")
        previewVideoPlayer?.startPlayLogic()
    }
}
