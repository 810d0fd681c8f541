/*
 * Slides a FrameLayout header off the top as a NestedScrollView scrolls up, and brings it back
 * only once the content is scrolled to its top. It does this by changing the header's translationY
 * during the pre-scroll step. Only vertical nested scrolls are accepted.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView

class RoleCardHeaderBehavior(context: Context, attrs: AttributeSet) :
    CoordinatorLayout.Behavior<FrameLayout>(context, attrs) {

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: FrameLayout,
        ev: MotionEvent
    ): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {}
            MotionEvent.ACTION_DOWN -> {}
            MotionEvent.ACTION_CANCEL -> {}
            MotionEvent.ACTION_OUTSIDE -> {}
            MotionEvent.ACTION_UP -> {}
        }
        return super.onInterceptTouchEvent(parent, child, ev)
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: FrameLayout,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        //垂直方向
        return axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: FrameLayout,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        if (target is NestedScrollView) {
            // Header translation after applying this delta; with height 200, translationY -50 and
            // dy 30 it is -80.
            val offsetY = child.translationY - dy
            //NestedScrollView向上滚动，且header还没全部消失
            when {
                // While any part of the header shows, an upward scroll moves the header first and
                // consumes all of dy, so the content stays still. Clamping stops at -height: at
                // -190 with dy 30, -220 becomes -200.
                dy > 0 && child.translationY > -child.height -> {
                    child.translationY = maxOf(offsetY, -child.height.toFloat())
                    consumed[1] = dy
                }
                dy > 0 && target.scrollY < target.maxScrollAmount -> {
                }
                dy < 0 && target.scrollY > 0 -> {

                }
                // A downward scroll pulls the header back only when the content is at its top,
                // clamped to [-height, 0]. At -200 with dy -50 it becomes -150, and dy is consumed
                // so the content does not move.
                dy < 0 && target.scrollY == 0 -> {
                    child.translationY =
                        if (offsetY < -child.height) -child.height.toFloat() else if (offsetY > 0) 0f else offsetY.toFloat()
                    //消耗滚动偏移
                    consumed[1] = dy
                }
            }
        }

    }


}
