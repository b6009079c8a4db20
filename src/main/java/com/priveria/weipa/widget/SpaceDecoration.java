/*
 * The Builder gathers spaces, colour and edge switches, and build() freezes them. getItemOffsets
 * works out each item's column, the span count and whether it sits in the first or last row, for
 * linear, grid and staggered layouts. It then splits the horizontal space so that all columns keep
 * the same width, and onDraw paints those offsets.
 */
package com.priveria.weipa.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Grid spacing set up with a Builder: horizontalSpace between columns, verticalSpace between
 * rows, each in px, painted in a colour. The top edge (above the first row), the bottom edge
 * (below the last row) and the left and right sides are spaced too unless turned off. A plain
 * list counts as a grid of one column.
 */
public class SpaceDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpace;
    private final int verticalSpace;
    private final boolean topEdge;
    private final boolean bottomEdge;
    private final boolean sideEdge;
    private final Paint paint = new Paint();

    private SpaceDecoration(Builder builder) {
        horizontalSpace = builder.horizontalSpace;
        verticalSpace = builder.verticalSpace;
        topEdge = builder.topEdge;
        bottomEdge = builder.bottomEdge;
        sideEdge = builder.sideEdge;
        // A colour resource of 0 becomes colour 0, fully transparent, which makes onDraw skip
        // painting; the Builder's context is used only here.
        paint.setColor(builder.colorRes == 0 ? 0 : ContextCompat.getColor(builder.context, builder.colorRes));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed has no adapter position; RecyclerView has already zeroed outRect,
        // so it gets no space.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int itemCount = state.getItemCount();
        int spanCount = 1;
        int column = 0;
        // A linear list is one column, with the first and last items as the first and last rows.
        boolean firstRow = position == 0;
        boolean lastRow = position == itemCount - 1;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) lm;
            spanCount = grid.getSpanCount();
            // The span index is the item's starting column, so an item spanning several columns is
            // spaced from where it starts.
            column = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            int row = lookup.getSpanGroupIndex(position, spanCount);
            firstRow = row == 0;
            // Rows come from the span-size lookup, so the last row is whichever row holds the last
            // item, even when that row is not full.
            lastRow = row == lookup.getSpanGroupIndex(itemCount - 1, spanCount);
        } else if (lm instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            // A full-span item keeps one column at index 0, so it gets the whole side spacing,
            // like a list item.
            if (!lp.isFullSpan()) {
                spanCount = ((StaggeredGridLayoutManager) lm).getSpanCount();
                column = lp.getSpanIndex();
            }
            // Staggered rows are not fixed, so the first and last spanCount positions are counted
            // as the first and last rows.
            firstRow = position < spanCount;
            lastRow = position >= itemCount - spanCount;
        }
        if (sideEdge) {
            // Each item gives up horizontalSpace/spanCount across its two sides, so columns stay
            // equally wide. Space 30 in 3 columns gives left/right 30/10, 20/20 and 10/30, and
            // adjacent sides add to 30, e.g. 10 + 20.
            outRect.left = horizontalSpace - column * horizontalSpace / spanCount;
            outRect.right = (column + 1) * horizontalSpace / spanCount;
        } else {
            // Without side edges the outer sides get 0: 0/20, 10/10, 20/0, still 30 between
            // columns. Integer division can make columns differ by a pixel, e.g. space 10 gives
            // totals 7, 7, 6.
            outRect.left = column * horizontalSpace / spanCount;
            outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount;
        }
        // Only the top of each row holds the space between rows, so rows are verticalSpace apart;
        // the bottom is used just for the bottom edge.
        outRect.top = firstRow ? (topEdge ? verticalSpace : 0) : verticalSpace;
        outRect.bottom = lastRow && bottomEdge ? verticalSpace : 0;
    }

    /**
     * Paints the space around each item in the colour; a transparent colour paints nothing.
     */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (paint.getAlpha() == 0) {
            return;
        }
        // One rect is reused for every child.
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // This returns the insets of all decorations on the RecyclerView together, so space
            // added by another decoration is painted too.
            parent.getLayoutManager().calculateItemDecorationsForChild(child, offsets);
            int left = child.getLeft() - offsets.left;
            int right = child.getRight() + offsets.right;
            // The top and bottom bands span the full width including the side offsets, so the
            // corners are filled once; the side bands cover only the child's height.
            c.drawRect(left, child.getTop() - offsets.top, right, child.getTop(), paint);
            c.drawRect(left, child.getBottom(), right, child.getBottom() + offsets.bottom, paint);
            c.drawRect(left, child.getTop(), child.getLeft(), child.getBottom(), paint);
            c.drawRect(child.getRight(), child.getTop(), right, child.getBottom(), paint);
        }
    }

    public static class Builder {
        private final Context context;
        private int colorRes;
        private int horizontalSpace;
        private int verticalSpace;
        /**
         * All edges are on and both spaces are 0 until set; colorRes 0 means no painting.
         */
        private boolean topEdge = true;
        private boolean bottomEdge = true;
        private boolean sideEdge = true;

        public Builder(Context context) {
            this.context = context;
        }

        /** A colour resource. */
        public Builder setColor(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        public Builder setColorRes(int colorRes) {
            return setColor(colorRes);
        }

        public Builder color(int colorRes) {
            return setColor(colorRes);
        }

        public Builder setHorizontalSpace(int space) {
            this.horizontalSpace = space;
            return this;
        }

        public Builder horizontalSpace(int space) {
            return setHorizontalSpace(space);
        }

        public Builder horizontal(int space) {
            return setHorizontalSpace(space);
        }

        public Builder setVerticalSpace(int space) {
            this.verticalSpace = space;
            return this;
        }

        public Builder verticalSpace(int space) {
            return setVerticalSpace(space);
        }

        public Builder vertical(int space) {
            return setVerticalSpace(space);
        }

        public Builder setShowTopEdge(boolean show) {
            this.topEdge = show;
            return this;
        }

        public Builder includeTop(boolean include) {
            return setShowTopEdge(include);
        }

        /**
         * includeStart and showFirstDivider also set the top edge, just as includeEnd and
         * showLastDivider set the bottom edge.
         */
        public Builder includeStart(boolean include) {
            return setShowTopEdge(include);
        }

        public Builder showFirstDivider(boolean show) {
            return setShowTopEdge(show);
        }

        public Builder setShowBottomEdge(boolean show) {
            this.bottomEdge = show;
            return this;
        }

        public Builder includeBottom(boolean include) {
            return setShowBottomEdge(include);
        }

        public Builder includeEnd(boolean include) {
            return setShowBottomEdge(include);
        }

        public Builder showLastDivider(boolean show) {
            return setShowBottomEdge(show);
        }

        public Builder setShowSideEdge(boolean show) {
            this.sideEdge = show;
            return this;
        }

        public Builder includeSides(boolean include) {
            return setShowSideEdge(include);
        }

        public Builder includeBorder(boolean include) {
            return setShowSideEdge(include);
        }

        public Builder includeEdge(boolean include) {
            return setShowSideEdge(include);
        }

        public SpaceDecoration build() {
            return new SpaceDecoration(this);
        }
    }
}
