/*
 * Shows a popup with partial shadow that lists TypePopupModel choices vertically, with dividers
 * between them. onCreate builds the list. A tap marks the matching entries as selected, refreshes
 * the list, reports the position to the registered ItemClickListener and closes the popup.
 */
package com.priveria.weipa.ui.search.view

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.impl.PartShadowPopupView
import com.priveria.framework.utils.ClickThrottle
import com.priveria.framework.widget.dialog.ListDividerDecoration
import com.priveria.weipa.R
import com.priveria.weipa.model.TypePopupModel
import com.priveria.weipa.ui.search.empty.TypePopupAdapter

/**
 * 选择标签弹框
 */
class TypePopupView(
    context: Context,
    var datas: List<TypePopupModel>
) : PartShadowPopupView(context) {
    var onItemClickListener: ItemClickListener? = null

    /**
     * The property onItemClickListener already creates a JVM setter with this same signature, so
     * this method needs another JVM name to avoid the clash.
     */
    @JvmName("setOnItemClickListener1")
    fun setOnItemClickListener(onItemClickListener: ItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }


    override fun getImplLayoutId(): Int {
        return R.layout.popup_view_video_type
    }

    override fun onCreate() {
        super.onCreate()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        val adapter = TypePopupAdapter(context)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(context)
        val itemDecoration = ListDividerDecoration(context, 1)
        itemDecoration.setDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.white240_diveder
            )!!
        )
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            itemDecoration
        )
        adapter.setOnItemClickListener { position, tag, id ->
            if (ClickThrottle.getInstance().isFastClick()) {
                return@setOnItemClickListener
            }
            // Entries are compared by content, not by index. If two entries share the tapped
            // entry's content, both end up selected.
            adapter.data.forEach {
                it.isSelected = it.content == adapter.data[position].content
            }
            adapter.notifyDataSetHasChanged()
            // The listener gets only the position; if none is set, dismiss() still runs.
            onItemClickListener?.onItemClick(position)
            dismiss()
        }

        // datas is read only at this point, so assigning a new list after onCreate does not change
        // what is shown.
        adapter.replaceAll(datas)
    }


    interface ItemClickListener {
        fun onItemClick(position: Int)
    }
}
