/*
 * Every constructor chains to the three-argument one, so the horizontal orientation and vertical
 * centring are set however the view is made. They override any orientation or gravity given in
 * XML, which the superclass reads first.
 */
package com.priveria.weipa.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * The row that holds a video's coin label (icon and amount), laid out side by side and centred
 * vertically.
 */
public class CoinsLabelLayout extends LinearLayout {

    public CoinsLabelLayout(Context context) {
        this(context, null);
    }

    public CoinsLabelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoinsLabelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }
}
