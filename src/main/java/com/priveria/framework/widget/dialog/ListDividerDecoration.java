/*
 * Divider decoration for a RecyclerView in the given orientation; setDivider changes the drawn
 * divider by passing it to setDrawable, which rejects null.
 */
package com.priveria.framework.widget.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * 列表分割线，orientation 为 RecyclerView.VERTICAL(1) / HORIZONTAL(0)
 */
public class ListDividerDecoration extends DividerItemDecoration {

    public ListDividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    public void setDivider(Drawable divider) {
        setDrawable(divider);
    }
}
