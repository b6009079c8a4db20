/*
 * Shows a horizontally scrolling row of ad items from a RecommendModel, laid out across the full
 * width of a staggered grid. initView forces the full-span layout and builds the list with its
 * adapter and 8dp spacing. update then either feeds the model's ad_2_data into that adapter or
 * hides the list.
 */
package com.priveria.weipa.ui.focus_on.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.priveria.framework.base.BaseView
import com.priveria.weipa.R
import com.priveria.weipa.model.RecommendModel
import com.priveria.weipa.ui.focus_on.adapter.VipTypeScrollAdapter
import com.priveria.weipa.widget.SpaceItemDecoration

class Ad2VipTypeScrollItemView(context: Context) : BaseView<RecommendModel>(context) {

    override fun getViewRes(): Int {
        return R.layout.item_view_vip_type_ad_scroll
    }

    override fun initView() {
        // 设置全屏显示（自占一行），仅适用于 StaggeredGridLayoutManager
        val layoutParams = layoutParams as StaggeredGridLayoutManager.LayoutParams
        // The line above requires this view to already hold StaggeredGridLayoutManager params when
        // initView runs, and the cast fails under any other layout manager; setLayoutParams
        // re-applies the changed params.
        layoutParams.setFullSpan(true)
        setLayoutParams(layoutParams)

        initRecyclerView()
    }


    /**
     * Assigned only in initRecyclerView, so update must not run before initView.
     */
    lateinit var adapter: VipTypeScrollAdapter
    private fun initRecyclerView() {
        adapter = VipTypeScrollAdapter(context)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter
        recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val spaceDecoration = SpaceItemDecoration(SizeUtils.dp2px(8f))
        spaceDecoration.setIncludeFirst(false)
        spaceDecoration.setIncludeLast(false)
        recyclerView.addItemDecoration(spaceDecoration)
    }

    override fun update() {
        var ad2Data = data.ad_2_data
        // Null or empty data only hides the list, and the adapter keeps its previous items.
        if (ad2Data.isNullOrEmpty()) {
            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
        } else {
            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
            adapter.replaceAll(ad2Data)
        }
    }
}
