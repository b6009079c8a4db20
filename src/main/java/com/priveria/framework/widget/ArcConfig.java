package com.priveria.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * ArcLayout的形状参数：弧形所在的边（0下 1上 2左 3右）、弧高、凸/凹，以及视图原来的高度（elevation）
 */
public class ArcConfig {

    public static final int DIRECTION_BOTTOM = 0;

    private static final int DEFAULT_ARC_HEIGHT_DP = 20;

    private final float arcHeight;
    private final int arcDirection = DIRECTION_BOTTOM;
    private final boolean concave = false;
    private float elevation;

    public ArcConfig(Context context, AttributeSet attrs) {
        arcHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_ARC_HEIGHT_DP,
                context.getResources().getDisplayMetrics());
    }

    public float getArcHeight() {
        return arcHeight;
    }

    public int getArcDirection() {
        return arcDirection;
    }

    public boolean isConcave() {
        return concave;
    }

    public float getElevation() {
        return elevation;
    }

    public void setElevation(float elevation) {
        this.elevation = elevation;
    }
}
