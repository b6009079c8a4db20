/*
 * Holds nine dot children in a 3x3 grid, records in order which ones the finger passes over, and
 * draws connecting lines on top. onTouchEvent feeds finger positions to hitDot, which appends new
 * hits to selected. On lift or cancel, the indices are joined into a digit string for
 * OnLockListener. The owner then calls setMatched to colour the result and reset or resetDelayed
 * to clear it; state and touching only steer how dispatchDraw colours and extends the lines.
 */
package com.priveria.weipa.ui.lock.widget.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.priveria.weipa.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 3x3 手势密码九宫格。圆点是 QQLockView，按 0..8（从左到右、从上到下）编号；
 * 手指抬起时把连过的圆点编号拼成字符串（如 "0148"）交给 OnLockListener。
 */
public class GestureLockLayout extends ViewGroup {

    public interface OnLockListener {
        void onGestureFinished(String password);
    }

    private final List<Integer> selected = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLockListener listener;
    /**
     * A single shared Runnable, so removeCallbacks can find and cancel a pending delayed reset.
     */
    private final Runnable resetTask = this::reset;
    private int state = LockStateView.STATE_NO_FINGER;
    private float fingerX;
    private float fingerY;
    private boolean touching;

    public GestureLockLayout(Context context) {
        this(context, null);
    }

    public GestureLockLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < 9; i++) {
            // The child index doubles as the dot number 0..8 used by hitDot, getPassword and
            // setMatched; every child is later cast to LockStateView.
            addView(new QQLockView(context));
        }
    }

    public void setOnLockListener(OnLockListener listener) {
        this.listener = listener;
    }

    /**
     * 抬手后显示结果：匹配为绿色，不匹配为红色
     */
    public void setMatched(boolean matched) {
        state = matched ? LockStateView.STATE_FINGER_UP_MATCHED : LockStateView.STATE_FINGER_UP_UNMATCHED;
        // Only dots in selected change look; the others keep their current appearance.
        for (int index : selected) {
            LockStateView dot = (LockStateView) getChildAt(index);
            if (matched) {
                dot.showFingerUpMatched();
            } else {
                dot.showFingerUpUnmatched();
            }
        }
        invalidate();
    }

    /**
     * 清空已连的圆点，回到未操作状态
     */
    public void reset() {
        selected.clear();
        touching = false;
        state = LockStateView.STATE_NO_FINGER;
        for (int i = 0; i < getChildCount(); i++) {
            ((LockStateView) getChildAt(i)).showNoFinger();
        }
        invalidate();
    }

    /**
     * 过一会儿再清空，让用户看清结果；手指再次按下时取消
     */
    public void resetDelayed(long delayMillis) {
        // Removing any pending task first keeps a single reset queued, timed from the latest call.
        removeCallbacks(resetTask);
        postDelayed(resetTask, delayMillis);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // With no height limit, the grid is made square. Each dot is two thirds of a cell, so a
        // width of 900 gives cells of 300 and dots of 200.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            height = width;
        }
        int dotSize = Math.min(width, height) / 3 * 2 / 3;
        int dotSpec = MeasureSpec.makeMeasureSpec(dotSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(dotSpec, dotSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = Math.min(getWidth(), getHeight()) / 3;
        // The grid is centred along the longer side and each dot is centred in its cell: in
        // 900x1200 the cell is 300, top is 150, and dot 4 lands at (350, 500).
        int left = (getWidth() - cell * 3) / 2;
        int top = (getHeight() - cell * 3) / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int size = child.getMeasuredWidth();
            int x = left + (i % 3) * cell + (cell - size) / 2;
            int y = top + (i / 3) * cell + (cell - size) / 2;
            child.layout(x, y, x + size, y + size);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        fingerX = event.getX();
        fingerY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch cancels any delayed reset and clears the previous gesture before
                // hit-testing the first point.
                removeCallbacks(resetTask);
                reset();
                touching = true;
                state = LockStateView.STATE_FINGER_TOUCH;
                // Keeps the parent from taking over the gesture while the finger moves, for
                // example to scroll.
                getParent().requestDisallowInterceptTouchEvent(true);
                hitDot();
                break;
            case MotionEvent.ACTION_MOVE:
                hitDot();
                break;
            case MotionEvent.ACTION_UP:
            // Cancel ends the gesture the same way as a lift, so a canceled drag over dots is
            // still reported; a drag that hit no dot reports nothing.
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                if (!selected.isEmpty() && listener != null) {
                    listener.onGestureFinished(getPassword());
                }
                break;
        }
        invalidate();
        return true;
    }

    /**
     * A hit means the finger is inside the dot's circle, whose radius is half the dot's width. At
     * most one new dot is added per event, and a selected dot is never added twice.
     */
    private void hitDot() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (selected.contains(i)) {
                continue;
            }
            float dx = fingerX - (child.getLeft() + child.getWidth() / 2f);
            float dy = fingerY - (child.getTop() + child.getHeight() / 2f);
            float radius = child.getWidth() / 2f;
            if (dx * dx + dy * dy <= radius * radius) {
                selected.add(i);
                ((LockStateView) child).showFingerTouch();
                return;
            }
        }
    }

    private String getPassword() {
        StringBuilder builder = new StringBuilder();
        for (int index : selected) {
            // Indices are 0..8, one digit each, so the string length equals the number of dots.
            builder.append(index);
        }
        return builder.toString();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selected.isEmpty()) {
            return;
        }
        int color;
        // The line colour follows state: the matched or unmatched colour after setMatched,
        // otherwise the touch colour.
        if (state == LockStateView.STATE_FINGER_UP_MATCHED) {
            color = R.color.hp_draw_finger_up_matched_inner_radius;
        } else if (state == LockStateView.STATE_FINGER_UP_UNMATCHED) {
            color = R.color.hp_draw_finger_up_unmatched_inner_radius;
        } else {
            color = R.color.hp_draw_finger_touch_inner_radius;
        }
        linePaint.setColor(ContextCompat.getColor(getContext(), color));
        View last = null;
        for (int index : selected) {
            View child = getChildAt(index);
            if (last != null) {
                canvas.drawLine(centerX(last), centerY(last), centerX(child), centerY(child), linePaint);
            }
            last = child;
        }
        // While the finger is down, one more segment runs from the last dot to the finger;
        // selected is non-empty here, so last is set.
        if (touching) {
            canvas.drawLine(centerX(last), centerY(last), fingerX, fingerY, linePaint);
        }
    }

    private float centerX(View child) {
        return child.getLeft() + child.getWidth() / 2f;
    }

    private float centerY(View child) {
        return child.getTop() + child.getHeight() / 2f;
    }
}
