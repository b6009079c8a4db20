/*
 * Inflates a fixed no-data layout into itself when constructed. It has no methods for changing
 * that content afterwards.
 */
package com.priveria.weipa.ui.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.priveria.weipa.R;

public class NoDataEmptyView extends RelativeLayout {
    private Context context;


    public NoDataEmptyView(Context context) {
        this(context, null);
    }

    public NoDataEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoDataEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();

    }

    private void initViews() {
        // Passing this as the parent attaches the inflated layout as a child of this
        // RelativeLayout.
        LayoutInflater.from(context).inflate(R.layout.view_item_no_data, this);
    }
}
