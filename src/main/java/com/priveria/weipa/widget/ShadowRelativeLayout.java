/*
 * The shadow follows the outline that the background drawable provides, so a view without a
 * background casts none. The 4 dp elevation becomes 12 px at density 3.
 */
package com.priveria.weipa.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that casts a soft shadow around its background's outline.
 */
public class ShadowRelativeLayout extends RelativeLayout {

    public ShadowRelativeLayout(Context context) {
        this(context, null);
    }

    public ShadowRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        setElevation(4 * getResources().getDisplayMetrics().density);
    }
}
