/*
 * Shows VideoInfo2 items in a two-column staggered grid inside a FrameLayout. Callers feed pages
 * through replaceData and appendData. With ads on, insertAds puts ad rows from AppHelper's list
 * between the videos, using itemCount and adCount. These counters carry over from one append to
 * the next and are reset only by replaceData, so ad spacing and rotation continue across pages.
 * Clicks are throttled and passed to the outer OnItemClickListener.
 */
package com.priveria.weipa.ui.mine.widget

import com.priveria.weipa.utils.arrayListOf
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.blankj.utilcode.util.ConvertUtils
import com.priveria.framework.utils.ClickThrottle
import com.priveria.weipa.model.Ad2
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.ui.mine.adapter.VideoInfoAdapter
import com.priveria.weipa.ui.search.view.FinallySearchEmptyViewV2
import com.priveria.weipa.utils.AppHelper
import com.priveria.weipa.widget.SpaceItemDecoration

class VideoRecyclerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    lateinit var adapter: VideoInfoAdapter
    lateinit var recyclerView: RecyclerView
    var onItemClickListener: OnItemClickListener? = null
    /**
     * Counts the videos that have gone through insertAds since the last replaceData; it decides
     * where the next ad goes.
     */
    private var itemCount = 0
    private var adCount = 0
    /**
     * recyclerView must exist and be attached before setupRecyclerView runs, because that method
     * gives it its adapter and layout.
     */
    init {
        recyclerView = RecyclerView(context)
        addView(recyclerView)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        adapter = VideoInfoAdapter(context)
        recyclerView.adapter = adapter

        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL)
        // GAP_HANDLING_NONE keeps each item in its column, so the manager does not shift items
        // between the two spans to close gaps.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.layoutManager = staggeredGridLayoutManager
        val itemSpace = ConvertUtils.dp2px(6f)
        val itemDecoration = SpaceItemDecoration(itemSpace)
        itemDecoration.setIncludeEdge(false)
        itemDecoration.setIncludeTopEdge(false)
        recyclerView.addItemDecoration(itemDecoration)
        adapter.setOnItemClickListener { position, tag, id ->
            if (ClickThrottle.getInstance().isFastClick()) {
                return@setOnItemClickListener
            }
            // Copies the adapter's current items, ad rows included, so the listener gets a list
            // that later adapter changes do not alter.
            val dataList = arrayListOf<VideoInfo2>()

            dataList.addAll(adapter.getData())
            onItemClickListener?.onItemClick(position, dataList)
        }
    }

    /**
     * The public var onItemClickListener already creates a JVM setter with this name and
     * signature, so this function needs a different JVM name to compile.
     */
    @JvmName("setOnItemClickListener1")
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener){
        this.onItemClickListener = onItemClickListener
    }

    /**
     * dataList must be an ArrayList at runtime, or the casts below throw ClassCastException. With
     * haveAd false, itemCount does not advance, so the next ad page keeps counting from where it
     * was.
     */
    fun appendData(dataList: List<VideoInfo2>, haveAd: Boolean = true) {
        if (adapter.hasHeaderView()) {
            adapter.removeHeaderView()
        }

        if (haveAd) {
            val itemData = arrayListOf<VideoInfo2>()
            val item = dataList as ArrayList<VideoInfo2>
            insertAds(itemData, item)
            adapter.addAll(itemData)
        } else {
            val item = dataList as ArrayList<VideoInfo2>
            adapter.addAll(item)
        }

    }

    /**
     * Both counters are reset before ads are inserted, so a new list starts with a full run of
     * videos before its first ad.
     */
    fun replaceData(dataList: List<VideoInfo2>, haveAd: Boolean = true) {

        if (adapter.hasHeaderView()) {
            adapter.removeHeaderView()
        }
        if (haveAd) {
            val itemData = arrayListOf<VideoInfo2>()
            val item = dataList as ArrayList<VideoInfo2>
            itemCount = 0
            adCount = 0
            insertAds(itemData, item)
            adapter.replaceAll(itemData)
        } else {
            val item = dataList as ArrayList<VideoInfo2>
            adapter.replaceAll(item)
        }
    }

    /**
     * Clears every item and shows FinallySearchEmptyViewV2 as a header; appendData and replaceData
     * remove that header before adding items.
     */
    fun showEmptyView() {
        if (adapter.hasHeaderView()) {
            adapter.removeHeaderView()
        }
        adapter.clear()
        val emptyHeaderView = FinallySearchEmptyViewV2(context)
        adapter.addHeaderView(emptyHeaderView)
    }

    // Puts an ad item before every n-th video, cycling through the available ads
    private fun insertAds(itemData: ArrayList<VideoInfo2>, dataList: ArrayList<VideoInfo2>) {
        val ad2List: List<Ad2>? = AppHelper.getVideoOut()
        // When no ads are configured, the videos are copied unchanged and itemCount does not
        // advance.
        if (ad2List == null || ad2List.isEmpty()) {
            itemData.addAll(dataList)
            return
        }
        dataList!!.forEach {
            // Example with a skip of 3 and ads A and B: videos v0 to v6 come out as v0 v1 v2 A v3
            // v4 v5 B v6. The itemCount != 0 test keeps an ad out of the very first slot.
            if (itemCount % AppHelper.getShortAdSkip() == 0 && itemCount != 0) {
                val ad = VideoInfo2()
                ad.isAd = true
                ad.ad2 = ad2List[adCount % ad2List.size]
                adCount++
                ad.type = VideoInfo2.AD_MODEL
                itemData.add(ad)
            }
            itemCount++
            itemData.add(it!!)
        }
    }

    /**
     * Receives the clicked position and a snapshot of every item in the adapter, including any ad
     * rows.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, dataList: List<VideoInfo2>)
    }
}
