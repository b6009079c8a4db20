/*
 * Draws nine dots in a centred 3x3 square, filling those whose index digit appears in the answer
 * string and outlining the rest. setAnswer stores the string, turning null into empty, and
 * redraws.
 */
package com.priveria.weipa.ui.lock.widget.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.priveria.weipa.R;

/**
 * 设置手势密码时顶部的 3x3 小图，把第一次画出的手势（GestureLockLayout 的编号串）点亮显示。
 */
public class GestureLockDisplayView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String answer = "";

    public GestureLockDisplayView(Context context) {
        this(context, null);
    }

    public GestureLockDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnswer(String answer) {
        this.answer = answer == null ? "" : answer;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for a 48dp square (144px at density 3), which resolveSize trims to what the parent
        // allows.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float side = Math.min(getWidth(), getHeight());
        float cell = side / 3;
        float left = (getWidth() - side) / 2;
        float top = (getHeight() - side) / 2;
        // The radius is a quarter of a cell, so each dot spans half its cell; in a 144px view the
        // cell is 48 and the radius 12.
        float radius = cell / 4;
        for (int i = 0; i < 9; i++) {
            // Only membership counts, not order: "0148" fills top-left, top-middle, centre and
            // bottom-right, exactly as "8410" does.
            boolean on = answer.indexOf(Character.forDigit(i, 10)) >= 0;
            paint.setStyle(on ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(ContextCompat.getColor(getContext(),
                    on ? R.color.hp_draw_finger_touch_inner_radius : R.color.hp_draw_no_finger));
            canvas.drawCircle(left + (i % 3) * cell + cell / 2, top + (i / 3) * cell + cell / 2, radius, paint);
        }
    }
}
