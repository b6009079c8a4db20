/*
 * Sits around one scrollable child inside a ViewPager2 page and decides, during touch
 * interception, whether the child or its ancestors handle a drag. On ACTION_DOWN it records the
 * touch point and asks the ancestors not to intercept. On ACTION_MOVE past the touch slop, it
 * weighs the drag direction against the pager orientation and hands the gesture back unless the
 * child can scroll that way. The superclass result is returned unchanged.
 */
package com.priveria.weipa.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var lastTouchX: Float = 0f
    private var lastTouchY: Float = 0f

    private fun getParentViewPager(): ViewPager2? {
        var v: View? = parent as? View
        // Climbs the parent chain to the nearest ViewPager2; if there is none, touch handling is
        // skipped.
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        return v as? ViewPager2
    }

    private fun getChild(): View? = if (childCount > 0) getChildAt(0) else null

    private fun canScrollInOrientation(orientation: Int, delta: Float): Boolean {
        // A positive delta moves content toward its start, so it is checked as scroll direction
        // -1.
        val direction = -sign(delta).toInt()
        return when (orientation) {
            // 0 and 1 are ViewPager2's horizontal and vertical orientations, and only the first
            // child is checked.
            0 -> getChild()?.canScrollHorizontally(direction) ?: false
            1 -> getChild()?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleTouchIntercept(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handleTouchIntercept(e: MotionEvent) {
        val parentViewPager = getParentViewPager() ?: return
        val parentOrientation = parentViewPager.orientation

        // If the child cannot scroll either way along the pager axis, the pager is left free to
        // take the gesture.
        if (!canScrollInOrientation(parentOrientation, -1f) && !canScrollInOrientation(
                parentOrientation,
                1f
            )
        ) return

        if (e.action == MotionEvent.ACTION_DOWN) {
            lastTouchX = e.x
            lastTouchY = e.y
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            // Deltas are measured from the ACTION_DOWN point, because the stored position is not
            // updated on moves.
            val dx = e.x - lastTouchX
            val dy = e.y - lastTouchY

            val isVpHorizontal = parentOrientation == ViewPager2.ORIENTATION_HORIZONTAL
            // Movement along the pager axis counts half. In a horizontal pager, dx 30 and dy 20
            // give 15 against 20, so the drag counts as perpendicular and is released to the
            // ancestors.
            val scaledDx = (if (isVpHorizontal) 0.5f else 1f) * abs(dx)
            val scaledDy = (if (isVpHorizontal) 1f else 0.5f) * abs(dy)

            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // A drag along the pager axis stays with the child only while the child can
                    // scroll in that direction; otherwise the pager may take over.
                    if (canScrollInOrientation(
                            parentOrientation,
                            if (isVpHorizontal) dx else dy
                        )
                    ) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

}
