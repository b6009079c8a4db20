/*
 * Fixed shape settings for an arc layout: a convex arc on the bottom edge whose height is 20dp in
 * pixels, plus an elevation value that a caller stores and reads back.
 */
package com.priveria.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * ArcLayout的形状参数：弧形所在的边（0下 1上 2左 3右）、弧高、凸/凹，以及视图原来的高度（elevation）。
 * 布局里没有为ArcLayout定义属性，所以用默认形状：下边外凸的弧，弧高20dp。
 */
public class ArcConfig {

    private static final int DIRECTION_BOTTOM = 0;

    private static final int DEFAULT_ARC_HEIGHT_DP = 20;

    private final float arcHeight;
    /**
     * Stays 0 until setElevation is called.
     */
    private float elevation;

    public ArcConfig(Context context, AttributeSet attrs) {
        // Converted once at construction with the screen density, whatever attrs holds; at density
        // 3.0 this gives 60px.
        arcHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_ARC_HEIGHT_DP,
                context.getResources().getDisplayMetrics());
    }

    public float getArcHeight() {
        return arcHeight;
    }

    /**
     * 弧形在下边
     */
    public int getArcDirection() {
        return DIRECTION_BOTTOM;
    }

    /**
     * 向外凸
     */
    public boolean isConcave() {
        return false;
    }

    public float getElevation() {
        return elevation;
    }

    public void setElevation(float elevation) {
        this.elevation = elevation;
    }
}
