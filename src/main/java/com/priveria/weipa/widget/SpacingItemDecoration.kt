/*
 * Adds dp-based gaps around RecyclerView items. getItemOffsets picks grid or linear handling from
 * the attached layout manager and leaves offsets untouched for any other manager or none. Each
 * side gets half the configured gap, so in a linear list two neighbouring items together make the
 * full gap, while the outer edges of the first and last items get none.
 */
package com.priveria.weipa.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priveria.weipa.expand.dpToPx

/**
 * 自定义RecyclerView 中 Item的边距分隔 dp
 */
class SpacingItemDecoration(unit: Int = 10) : RecyclerView.ItemDecoration() {
    /**
     * unit.dpToPx() halved with integer division, so an odd pixel count loses its remainder; for
     * example, 31 px gives 15 px per side.
     */
    private val spacing = unit.dpToPx() / 2


    /**
     * 设置RecyclerView的Item之间的间隔
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager ?: return
        // The grid check must come first because GridLayoutManager is a subclass of
        // LinearLayoutManager and would otherwise take the linear branch.
        if (layoutManager is GridLayoutManager) {
            // 网格布局
            applyGridOffsets(outRect, view, parent)
        } else if (layoutManager is LinearLayoutManager) {
            // 线性布局 水平/垂直
            applyLinearOffsets(outRect, view, parent)
        }

    }


    private fun applyGridOffsets(outRect: Rect, view: View, parent: RecyclerView) {
        val count = countItems(parent)
        val spanCount = getSpanCount(parent)
        val itemPosition = parent.getChildAdapterPosition(view)
        // Every cell gets top spacing, including the first row.
        outRect.top = this@SpacingItemDecoration.spacing
        // The column comes from the position and assumes each item takes one span. With spanCount
        // 3, positions 0, 3, 6 get only right spacing, 2, 5, 8 only left, and 1, 4, 7 both.
        if (itemPosition % spanCount == 0) {
            outRect.right = this@SpacingItemDecoration.spacing
        } else if ((itemPosition - (spanCount - 1)) % spanCount == 0) {
            outRect.left = this@SpacingItemDecoration.spacing
        } else {
            outRect.left = this@SpacingItemDecoration.spacing
            outRect.right = this@SpacingItemDecoration.spacing
        }
    }

    private fun applyLinearOffsets(outRect: Rect, view: View, parent: RecyclerView) {
        val itemCount = countItems(parent)
        val itemPosition = parent.getChildAdapterPosition(view)
        val linearLayoutManager = requireLinearLayoutManager(parent) ?: return
        if (linearLayoutManager.orientation == LinearLayoutManager.VERTICAL) {
            // A single item (count 1) takes the first branch and gets only bottom spacing.
            if (itemPosition == 0) {
                outRect.bottom = spacing
            } else if (itemPosition == itemCount - 1) {
                outRect.top = spacing
            } else {
                outRect.bottom = spacing
                outRect.top = spacing
            }
        } else {
            // Same rule as the vertical case, with right and left standing in for bottom and top.
            if (itemPosition == 0) {
                outRect.right = spacing
            } else if (itemPosition == itemCount - 1) {
                outRect.left = spacing
            } else {
                outRect.right = spacing
                outRect.left = spacing
            }
        }
    }


    /**
     * 获取总的Item数量
     */
    private fun countItems(parent: RecyclerView): Int {
        val layoutManager = parent.layoutManager
        // Reports 0 when no layout manager is attached.
        return if (layoutManager == null) {
            0
        } else {
            layoutManager.itemCount
        }
    }

    /**
     * 获取网格的跨度,也就是网格布局的行/列数
     */
    private fun getSpanCount(parent: RecyclerView): Int {
        val gridLayoutManager = requireGridLayoutManager(parent)
        // Only reached from applyGridOffsets, where a GridLayoutManager is attached, so the
        // divisor used there is its real span count.
        return gridLayoutManager?.spanCount ?: 0
    }


    /**
     * 获取线性布局管理器
     */
    private fun requireLinearLayoutManager(parent: RecyclerView): LinearLayoutManager? {
        val layoutManager = parent.layoutManager
        // Returns null without a manager and throws for a non-linear one. getItemOffsets only
        // calls this after checking for LinearLayoutManager.
        return if (layoutManager == null) null
        else if (layoutManager is LinearLayoutManager) layoutManager
        else throw IllegalStateException("Make sure you are using the LinearLayoutManager！")
    }

    /**
     * 获取网格布局管理器
     */
    private fun requireGridLayoutManager(parent: RecyclerView): GridLayoutManager? {
        val layoutManager = parent.layoutManager
        return if (layoutManager == null) null
        else if (layoutManager is GridLayoutManager) layoutManager
        else throw IllegalStateException("Make sure you are using the GridLayoutManager！")
    }

}
