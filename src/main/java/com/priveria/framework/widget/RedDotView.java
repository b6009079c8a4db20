/*
 * Circular badge text view whose background is a single oval GradientDrawable; the colour and
 * stroke setters change that drawable instead of replacing it.
 */
package com.priveria.framework.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 圆点角标：圆形底色、描边和居中文字
 */
public class RedDotView extends AppCompatTextView {

    private final GradientDrawable dot = new GradientDrawable();
    /**
     * setStroke takes width and colour together, so each stroke setter reapplies the other's last
     * value; until a width is set it is 0 and no ring shows.
     */
    private int strokeWidth;
    private int strokeColor;

    public RedDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dot.setShape(GradientDrawable.OVAL);
        setGravity(Gravity.CENTER);
        setBackground(dot);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Tints the oval, so the badge stays round where the base method would put in a plain
        // rectangle.
        dot.setColor(color);
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        dot.setStroke(strokeWidth, strokeColor);
    }

    /**
     * @param width 描边宽度，单位dp
     */
    public void setStrokeWidth(int width) {
        // Truncated to int, so 1dp at density 2 gives 2px.
        strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width,
                getResources().getDisplayMetrics());
        dot.setStroke(strokeWidth, strokeColor);
    }
}
