// Stand-in for ChipsLayoutManager (com.beloo.widget.chipslayoutmanager), which the registry does
// not serve: a RecyclerView.LayoutManager that lays items out left to right in rows, starting a
// new row when an item does not fit, and scrolls vertically.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ChipsLayoutManager extends RecyclerView.LayoutManager {

    private int scrollOffset;
    private int contentHeight;

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * This builder has only build(), and newBuilder ignores its context; the library's builder
     * also sets options such as child gravity, row strategy and the maximum views in a row, none
     * of which exist here.
     */
    public static class Builder {

        public ChipsLayoutManager build() {
            return new ChipsLayoutManager();
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int width = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            if (x + width > right && x > left) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(view, x, y, x + width, y + height);
            x += width;
            rowHeight = Math.max(rowHeight, height);
        }
        contentHeight = y + rowHeight + getPaddingBottom();
        int offset = scrollOffset;
        scrollOffset = 0;
        scrollVerticallyBy(offset, recycler, state);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, contentHeight - getHeight());
        int delta = Math.max(-scrollOffset, Math.min(max - scrollOffset, dy));
        scrollOffset += delta;
        offsetChildrenVertical(-delta);
        return delta;
    }
}
