/*
 * Shows ad_2_data as a horizontally scrolling row inside a recommendation feed. The RecyclerView,
 * its adapter and its spacing are set up once when the holder is built, and each bind only swaps
 * the adapter's items or hides the row.
 */
package com.priveria.weipa.ui.focus_on.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.priveria.weipa.R
import com.priveria.weipa.model.RecommendBinderModel
import com.priveria.weipa.model.RecommendModel
import com.priveria.weipa.ui.focus_on.adapter.VipTypeScrollAdapter
import com.priveria.weipa.widget.SpaceItemDecoration

class RecommendListHolder(var context: Context, var view: View) :
    FocusViewHolder<RecommendBinderModel>(
        view
    ) {

    lateinit var recommendModel: RecommendModel
    lateinit var adapter:VipTypeScrollAdapter
    init {

        // Runs once per holder, so a recycled holder keeps a single adapter and a single item
        // decoration.
        initRecyclerView()
    }

    private fun initRecyclerView() {
        adapter = VipTypeScrollAdapter(context)
        itemView.findViewById<RecyclerView>(R.id.recyclerView)
            .adapter = adapter
        itemView.findViewById<RecyclerView>(R.id.recyclerView)
            .layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)


        val itemDecoration =
            SpaceItemDecoration(SizeUtils.dp2px(6f))
        itemDecoration.setFirstSpace(false)
        itemDecoration.setLastSpace(false)
        itemView.findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(itemDecoration)
    }

    override fun bind(t: RecommendBinderModel) {
        recommendModel=t.recommendModel
        val data = recommendModel.ad_2_data
        // Null or empty data hides the row; otherwise the existing adapter's contents are
        // replaced.
        if(data.isNullOrEmpty()){
            itemView.findViewById<RecyclerView>(R.id.recyclerView).visibility=View.GONE
        }else{
            // 更新recycler
            itemView.findViewById<RecyclerView>(R.id.recyclerView).visibility=View.VISIBLE
            adapter.replaceAll(data)
        }
    }

}
