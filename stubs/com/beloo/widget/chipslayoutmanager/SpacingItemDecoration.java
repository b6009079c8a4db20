// Stand-in for ChipsLayoutManager (com.beloo.widget.chipslayoutmanager), which the registry does
// not serve: puts the given horizontal and vertical space after each item.
package com.beloo.widget.chipslayoutmanager;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpacing;
    private final int verticalSpacing;

    public SpacingItemDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The whole spacing goes after each item, where the library puts half of each spacing on
        // every side.
        outRect.set(0, 0, horizontalSpacing, verticalSpacing);
    }
}
