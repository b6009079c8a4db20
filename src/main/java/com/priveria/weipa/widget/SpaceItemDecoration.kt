/*
 * Computes per-item offsets for a RecyclerView from two pixel spaces, and picks the rule by layout
 * manager. getItemOffsets finds the item's adapter position. For grids it also finds the item's
 * column and whether the item is in the first or last row, then passes these to applyGrid. Lists
 * are handled inline. The flags are read on every layout pass, so a change shows only after the
 * next relayout.
 */
package com.priveria.weipa.widget

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Spacing between the items of a list or grid, in px.
 *
 * A list gets the space between neighbours along its direction; a grid (Grid or StaggeredGrid)
 * gets horizontalSpace between columns and verticalSpace between rows. The space before the
 * first item / row and after the last one is on unless turned off (topEnabled, bottomEnabled
 * and the setters below, which the callers name in several ways); a grid's outer sides likewise.
 * Other layout managers get the spaces on each item's right and bottom.
 */
class SpaceItemDecoration @JvmOverloads constructor(
    private val horizontalSpace: Int = (10 * Resources.getSystem().displayMetrics.density).toInt(),
    private val verticalSpace: Int = horizontalSpace
) : RecyclerView.ItemDecoration() {

    /** Space before the first item (first row of a grid). */
    var topEnabled = true

    /** Space after the last item (last row of a grid). */
    var bottomEnabled = true

    /** A grid's left and right outer sides. */
    private var sideEnabled = true

    /** Space between the rows of a grid. */
    private var rowSpaceEnabled = true

    /**
     * Sets the leading space, the trailing space and a grid's outer sides together; the gap
     * between grid rows is left as it is.
     */
    fun setIncludeEdge(include: Boolean) {
        topEnabled = include
        bottomEnabled = include
        sideEnabled = include
    }

    fun setShowEdgeSpace(show: Boolean) = setIncludeEdge(show)

    /**
     * Only the grid path reads sideEnabled, so lists and other layout managers are unaffected.
     */
    fun setIncludeHorizontalEdge(include: Boolean) {
        sideEnabled = include
    }

    fun setIncludeVerticalEdge(include: Boolean) {
        topEnabled = include
        bottomEnabled = include
    }

    fun setVertical(vertical: Boolean) {
        rowSpaceEnabled = vertical
    }

    /**
     * Each setter here writes only topEnabled, and each one in the next group writes only
     * bottomEnabled; the names differ but the effect does not.
     */
    fun setShowFirstSpace(show: Boolean) { topEnabled = show }
    fun setShowStartSpace(show: Boolean) { topEnabled = show }
    fun setIncludeFirst(include: Boolean) { topEnabled = include }
    fun setIncludeFirstItem(include: Boolean) { topEnabled = include }
    fun setIncludeStart(include: Boolean) { topEnabled = include }
    fun setIncludeStartEdge(include: Boolean) { topEnabled = include }
    fun setIncludeTop(include: Boolean) { topEnabled = include }
    fun setIncludeTopEdge(include: Boolean) { topEnabled = include }
    fun setFirstItemTop(enabled: Boolean) { topEnabled = enabled }
    fun setFirstLineTop(enabled: Boolean) { topEnabled = enabled }
    fun setFirstSpace(enabled: Boolean) { topEnabled = enabled }
    fun setStartEdgeEnabled(enabled: Boolean) { topEnabled = enabled }
    fun setStartSpaceEnabled(enabled: Boolean) { topEnabled = enabled }
    fun setDrawTop(draw: Boolean) { topEnabled = draw }
    fun setDrawFirstSpace(draw: Boolean) { topEnabled = draw }

    fun setShowLastSpace(show: Boolean) { bottomEnabled = show }
    fun setIncludeLast(include: Boolean) { bottomEnabled = include }
    fun setIncludeEnd(include: Boolean) { bottomEnabled = include }
    fun setIncludeEndEdge(include: Boolean) { bottomEnabled = include }
    fun setIncludeBottom(include: Boolean) { bottomEnabled = include }
    fun setLastItemBottom(enabled: Boolean) { bottomEnabled = enabled }
    fun setLastSpace(enabled: Boolean) { bottomEnabled = enabled }
    fun setEndEdgeEnabled(enabled: Boolean) { bottomEnabled = enabled }
    fun setEndSpaceEnabled(enabled: Boolean) { bottomEnabled = enabled }
    fun setDrawBottom(draw: Boolean) { bottomEnabled = draw }
    fun setDrawLastSpace(draw: Boolean) { bottomEnabled = draw }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view with no adapter position gets no offsets from this decoration.
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val itemCount = state.itemCount
        // GridLayoutManager extends LinearLayoutManager, so its branch must stay above the linear
        // one, or grids would be spaced as lists.
        when (val lm = parent.layoutManager) {
            is GridLayoutManager -> {
                val spanCount = lm.spanCount
                val lp = view.layoutParams as GridLayoutManager.LayoutParams
                val lookup = lm.spanSizeLookup
                // Rows come from the span size lookup, so items spanning several columns still
                // count as one row.
                val row = lookup.getSpanGroupIndex(position, spanCount)
                val lastRow = lookup.getSpanGroupIndex(itemCount - 1, spanCount)
                applyGrid(outRect, lp.spanIndex, spanCount, row == 0, row == lastRow)
            }
            is StaggeredGridLayoutManager -> {
                val spanCount = lm.spanCount
                val lp = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                // A full-span item is spaced as the single column of a one-column grid:
                // horizontalSpace on both sides with sides on, none without.
                val column = if (lp.isFullSpan) 0 else lp.spanIndex
                val span = if (lp.isFullSpan) 1 else spanCount
                // Rows are judged by position here: with 2 spans and 7 items, positions 0–1 count
                // as the top row and 5–6 as the bottom row.
                applyGrid(outRect, column, span, position < spanCount, position >= itemCount - spanCount)
            }
            is LinearLayoutManager -> {
                // Example, vertical list of 3 with topEnabled off and bottomEnabled on, for v =
                // verticalSpace: tops are 0, v, v and bottoms are 0, 0, v.
                val first = position == 0
                val last = position == itemCount - 1
                if (lm.orientation == RecyclerView.HORIZONTAL) {
                    outRect.left = if (!first || topEnabled) horizontalSpace else 0
                    outRect.right = if (last && bottomEnabled) horizontalSpace else 0
                } else {
                    outRect.top = if (!first || topEnabled) verticalSpace else 0
                    outRect.bottom = if (last && bottomEnabled) verticalSpace else 0
                }
            }
            else -> {
                // Other layout managers ignore every flag and get both spaces on each item's right
                // and bottom.
                outRect.right = horizontalSpace
                outRect.bottom = verticalSpace
            }
        }
    }

    /**
     * Columns share the horizontal space so every column keeps the same width: with the outer
     * sides on, each column gets (spanCount + 1) spaces' worth in total, without them
     * (spanCount - 1).
     */
    private fun applyGrid(outRect: Rect, column: Int, spanCount: Int, firstRow: Boolean, lastRow: Boolean) {
        // Example, horizontalSpace 30 over 3 columns with sides on: left/right are 30/10, 20/20
        // and 10/30, so each column gives up 40 and each inner gap is 30. With sides off they are
        // 0/20, 10/10 and 20/0, so each column gives up 20. Integer division can leave a pixel's
        // difference.
        if (sideEnabled) {
            outRect.left = horizontalSpace - column * horizontalSpace / spanCount
            outRect.right = (column + 1) * horizontalSpace / spanCount
        } else {
            outRect.left = column * horizontalSpace / spanCount
            outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount
        }
        // The gap between rows is each later row's top, so turning rowSpaceEnabled off closes it,
        // while the first row's top depends only on topEnabled.
        outRect.top = when {
            firstRow -> if (topEnabled) verticalSpace else 0
            rowSpaceEnabled -> verticalSpace
            else -> 0
        }
        outRect.bottom = if (lastRow && bottomEnabled) verticalSpace else 0
    }
}
