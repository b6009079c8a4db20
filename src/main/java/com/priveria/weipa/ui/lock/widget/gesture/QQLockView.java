/*
 * Draws one round gesture-lock cell as a square View whose look follows the int state field. The
 * four show methods and setCurrentState set that field and call postInvalidate, which queues a
 * redraw. onDraw then recomputes both radii from the current width, moves the origin to the centre
 * and picks one of four draw routines. Every routine uses the same Paint, so each one sets its own
 * style, colour and stroke width before it draws.
 */
package com.priveria.weipa.ui.lock.widget.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.priveria.weipa.R;

public class QQLockView extends View implements LockStateView {

    /**
     * A new cell starts in STATE_NO_FINGER, so it first draws only a thin outline.
     */
    private int state = STATE_NO_FINGER;
    private Paint paint;
    /**
     * Both radii are rewritten on every onDraw and then read by the draw routines, so they always
     * match the latest width.
     */
    private float outerRadius;//外圆半径
    private float innerRadius;//内圆半径

    public QQLockView(Context context) {
        this(context, null);
    }

    public QQLockView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Keeps the smaller of the two sizes on both axes so the cell is square; for example, 300
        // by 200 is measured as 200 by 200.
        width = width > height ? height : width;
        setMeasuredDimension(width, width);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float outMargin = 10;
        // getWidth() / 2 is integer division, done before the float conversion; a width of 201
        // gives centerX 100.
        float centerX = getWidth() / 2;
        float centerY = getHeight() / 2;
        // After this translate, every circle is drawn around (0, 0), the centre of the view.
        canvas.translate(centerX, centerY);
        // The outer circle leaves a margin of 10 raw pixels, and the inner circle is a third of
        // it; a 200-pixel width gives outer 90 and inner 30.
        outerRadius = (centerX - outMargin);
        innerRadius = (centerX - outMargin) / 3;

        // setCurrentState can store any int, and a value outside 0 to 3 matches no case here, so
        // nothing is drawn.
        switch (state) {
            case STATE_NO_FINGER:
                drawNoFinger(canvas);
                break;

            case STATE_FINGER_TOUCH:
                drawFingerTouch(canvas);
                break;

            case STATE_FINGER_UP_MATCHED:
                drawFingerUpMatched(canvas);
                break;

            case STATE_FINGER_UP_UNMATCHED:
                drawFingerUpUnmatched(canvas);
                break;

        }
    }

    private void drawNoFinger(Canvas canvas) {
        // The idle state is an outline only, with a 1dp stroke.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.hp_draw_no_finger));
        paint.setStrokeWidth(dpToPx(getContext(), 1));
        canvas.drawCircle(0, 0, outerRadius, paint);
    }

    private void drawFingerTouch(Canvas canvas) {
        // The outer disc is filled first and the inner disc is painted over it; the stroke is
        // drawn last so it sits on top of the fill.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.hp_draw_finger_touch_outer_radius));
        canvas.drawCircle(0, 0, outerRadius, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.hp_draw_finger_touch_inner_radius));
        canvas.drawCircle(0, 0, innerRadius, paint);

        // The style must switch back to STROKE here because the fills above left the shared Paint
        // in FILL mode.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.hp_draw_finger_touch_outer_radius_stroke));
        paint.setStrokeWidth(dpToPx(getContext(), 1));
        canvas.drawCircle(0, 0, outerRadius, paint);
    }

    private void drawFingerUpMatched(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.hp_draw_finger_up_matched_outer_radius));
        canvas.drawCircle(0, 0, outerRadius, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.hp_draw_finger_up_matched_inner_radius));
        canvas.drawCircle(0, 0, innerRadius, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.hp_draw_finger_up_matched_outer_radius_stroke));
        paint.setStrokeWidth(dpToPx(getContext(), 1));
        canvas.drawCircle(0, 0, outerRadius, paint);
    }

    private void drawFingerUpUnmatched(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.hp_draw_finger_up_unmatched_outer_radius));
        canvas.drawCircle(0, 0, outerRadius, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.hp_draw_finger_up_unmatched_inner_radius));
        canvas.drawCircle(0, 0, innerRadius, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.hp_draw_finger_up_unmatched_outer_radius_stroke));
        paint.setStrokeWidth(dpToPx(getContext(), 1));
        canvas.drawCircle(0, 0, outerRadius, paint);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public View createView(Context context) {
        // Builds a separate new cell from the given context, with its own state and Paint; it does
        // not reuse this instance.
        return new QQLockView(context);
    }

    @Override
    public void showNoFinger() {
        state = STATE_NO_FINGER;
        // postInvalidate only queues the redraw, so the new state appears on the next drawing
        // pass.
        postInvalidate();
    }

    @Override
    public void showFingerTouch() {
        state = STATE_FINGER_TOUCH;
        postInvalidate();
    }

    @Override
    public void showFingerUpMatched() {
        state = STATE_FINGER_UP_MATCHED;
        postInvalidate();
    }

    @Override
    public void showFingerUpUnmatched() {
        state = STATE_FINGER_UP_UNMATCHED;
        postInvalidate();
    }

    public void setCurrentState(int state) {
        // No range check is made, so values other than the four state constants leave the cell
        // blank.
        this.state = state;
        postInvalidate();
    }

    private int dpToPx(Context context, final float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel by adding 0.5 before truncating; 1dp at density 2.75 gives
        // 3.25, which becomes 3px.
        return (int) (dpValue * scale + 0.5f);
    }

    private int pxToDp(Context context, final float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Uses the same rounding in the other direction; 90px at density 2 gives 45.5, which
        // becomes 45dp.
        return (int) (pxValue / scale + 0.5f);
    }
}
