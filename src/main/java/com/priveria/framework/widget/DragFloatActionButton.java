/*
 * Lets an image button be dragged around inside its parent. On release it glides to the nearer
 * side edge and fades to 30% opacity two seconds later. onTouchEvent captures the parent size on
 * ACTION_DOWN and moves the view by raw-pointer deltas on ACTION_MOVE. On ACTION_UP it either
 * snaps the view or, if it already rests at an edge without having been dragged, only restarts the
 * fade timer. isDrag and the cached parent size are shared between these events and with isAtEdge.
 */
package com.priveria.framework.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;

public class DragFloatActionButton extends ImageView {
    private int lastRawX, lastRawY;//上一次触摸屏幕的坐标
    private int parentHeight, parentWidth;//父布局的宽高
    private boolean isDrag;//是否拖动
    private ViewGroup parentView;//父布局
    Handler handler = new Handler();
    /**
     * Lowers opacity to 0.3; each touch-down or move raises it back to 0.9.
     */
    Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            setAlpha(0.3f);
        }
    };

    /**
     * Pixel offsets set once from dp values in initMargins; a snap keeps the view leftMargin or
     * rightMargin from the side, and topLimit or bottomMargin from the top or bottom.
     */
    private int topLimit;
    private int bottomMargin;
    private int leftMargin;
    private int rightMargin;

    public DragFloatActionButton(Context context) {
        super(context);
        initMargins();
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMargins();
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMargins();
    }

    private void initMargins() {
        topLimit = ConvertUtils.dp2px(40);
        bottomMargin = ConvertUtils.dp2px(20);
        leftMargin = ConvertUtils.dp2px(15);
        rightMargin = ConvertUtils.dp2px(15);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                setAlpha(0.9f);
                setPressed(true);
                isDrag = false;
                // Keeps a scrolling parent from intercepting the move events of this gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastRawX = rawX;
                lastRawY = rawY;
                if (getParent() != null) {
                    parentView = (ViewGroup) getParent();
                    parentHeight = parentView.getHeight();
                    parentWidth = parentView.getWidth();
                    Log.i("aa", "isDrag=" + isDrag + "getX=" + getX() + ";getY=" + getY() + ";parentWidth=" + parentWidth + ";parentHeight=" + parentHeight);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isAtEdge()) {
                    // 已贴边，稍后变为半透明
                    scheduleHide();
                } else {
                    // 抬起手指时吸附到最近的一侧
                    setPressed(false);
                    snapToEdge(rawX, rawY);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 父控件大小是0 则禁止拖动
                if (parentHeight <= 0.2 || parentWidth <= 0.2) {
                    // Both sizes are ints, so this branch runs only when the stored size is zero
                    // or no ACTION_DOWN has stored one yet.
                    isDrag = false;
                    break;
                }
                isDrag = true;
                setAlpha(0.9f);
                // 移动的相对位置
                int dx = rawX - lastRawX;
                int dy = rawY - lastRawY;
                // 移动的距离
                int distance = (int) Math.sqrt(dx * dx + dy * dy);
                // 如果是0.则是点击事件，如果大于0则是拖动事件
                if (distance == 0) {
                    // dx and dy are whole pixels, so the distance is 0 only when both are 0; a
                    // pointer that has not moved is not counted as a drag.
                    isDrag = false;
                    break;
                }
                // 修改View的坐标值
                float x = getX() + dx;
                float y = getY() + dy;
                // 横向边界判断
                if (x < 0) {
                    x = 0;
                } else if (x > parentWidth - getWidth()) {
                    x = parentWidth - getWidth();
                }
                // 纵向边界判断
                if (y < 0) {
                    y = 0;
                } else if (y + getHeight() > parentHeight) {
                    y = parentHeight - getHeight();
                }
                setX(x);
                setY(y);
                // 将当前的位置再次设置
                lastRawX = rawX;
                // Deltas are measured from the last handled position, not the DOWN position, so
                // each move adds only the new motion.
                lastRawY = rawY;
                Log.i("aa", "isDrag=" + isDrag + "getX=" + getX() + ";getY=" + getY() + ";parentWidth=" + parentWidth + ";parentHeight=" + parentHeight);
                break;
        }
        // When the view is away from an edge, or was dragged in this gesture, the event is
        // consumed without reaching ImageView, so click listeners only see touches on a button
        // resting at an edge.
        return !isAtEdge() || super.onTouchEvent(event);
    }

    /**
     * Exact float comparison against the two snap positions; any drag in the current gesture makes
     * it false.
     */
    private boolean isAtEdge() {
        return !isDrag && (getX() == leftMargin || getX() == parentWidth - getWidth() - rightMargin);
    }

    private void snapToEdge(int rawX, int rawY) {
        int safeY = rawY;
        // In the upper half the target stays at least topLimit from the top; in the lower half it
        // is pulled up only when the view would overflow. With a 2000 px parent and a 150 px view,
        // a touch at y 1900 gives 1900 + 150 > 2000, so the target becomes 2000 - 150 -
        // bottomMargin, while y 1200 stays 1200.
        if (safeY >= parentHeight / 2) {
            if (safeY + getHeight() > parentHeight) {
                safeY = parentHeight - getHeight() - bottomMargin;
            }
        } else {
            if (safeY < topLimit) {
                safeY = topLimit;
            }
        }
        if (rawX >= parentWidth / 2) {
            // 靠右吸附
            this.animate().setInterpolator(new DecelerateInterpolator()).setDuration(500).xBy(parentWidth - getWidth() - getX() - rightMargin).y(safeY).start();
            // The fade is timed from release, so it starts about 1.5 s after the 500 ms slide
            // ends.
            scheduleHide();
        } else {
            // 靠左吸附
            this.animate().setInterpolator(new DecelerateInterpolator()).setDuration(500).x(leftMargin).y(safeY).start();
            scheduleHide();
        }
    }

    private void scheduleHide() {
        // Removing the pending runnable first restarts the 2 s countdown instead of queuing a
        // second fade.
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, 2000);
    }
}
