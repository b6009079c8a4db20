/*
 * Shows a vertical list of long videos from a CategoriesVideoModel and opens the video detail
 * screen when an item is tapped. initView builds the adapter, the 10dp padding and spacing, and
 * the throttled click handler. update then either appends the model's videoList or replaces the
 * adapter contents with it, depending on isAdd.
 */
package com.priveria.weipa.ui.focus_on.widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SizeUtils
import com.priveria.framework.utils.ClickThrottle
import com.priveria.framework.base.BaseView
import com.priveria.weipa.R
import com.priveria.weipa.model.CategoriesVideoModel
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.ui.focus_on.activity.VideoDetailActivity
import com.priveria.weipa.ui.search.empty.SearchLongVideoAdapter
import com.priveria.weipa.widget.SpaceItemDecoration
import android.content.Context

class CategorieLongVideoView(context: Context) :
    BaseView<CategoriesVideoModel>(context) {
    override fun getViewRes(): Int {
        return R.layout.item_view_categories_long_video
    }

    /**
     * Set in initView and null until then, so an update before initView changes nothing.
     */
    var adapter: SearchLongVideoAdapter? = null

    override fun initView() {
        adapter = SearchLongVideoAdapter(context)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        var decoration =
            SpaceItemDecoration(ConvertUtils.dp2px(10f)).apply {
                setIncludeFirst(false)
                setIncludeLast(false)
            }
        // The padding puts 10dp around the whole list, while the decoration adds 10dp between
        // items.
        recyclerView.setPadding(
            SizeUtils.dp2px(10f),
            SizeUtils.dp2px(10f),
            SizeUtils.dp2px(10f),
            SizeUtils.dp2px(10f)
        )
        recyclerView.addItemDecoration(decoration)

        // The shared ClickThrottle drops taps that come too soon after the previous one, before
        // any item lookup.
        adapter?.setOnItemClickListener { pos, _, _ ->
            if (ClickThrottle.getInstance().isFastClick()) return@setOnItemClickListener
            // pos indexes all items shown so far; the cast throws if an element there is not a
            // VideoInfo2.
            val model = adapter!!.data[pos] as VideoInfo2
            VideoDetailActivity.launcher.startAtPosition(context, model)
        }
    }

    override fun update() {
        // When isAdd is true the items are appended, so 10 shown plus 10 new gives 20; when false,
        // the shown items are discarded.
        if (data.isAdd) {
            adapter?.addAll(data.videoList)
        } else {
            adapter?.replaceAll(data.videoList)
        }
    }
}
