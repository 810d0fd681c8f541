/*
 * NestedScrollView whose first child can be dragged past the top or bottom edge at half the
 * finger's movement. On release the child springs back with a 200 ms animation. It can also pin an
 * optional sticky view: once that view reaches the top of the screen, it is shifted down by the
 * scroll offset so it stays in place.
 */
package com.example.common_base.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.core.widget.NestedScrollView;

/**
 * @Description: 可拉伸的ScrollView
 */
public class StretchScrollView extends NestedScrollView {
    /**
     * Y of the previous move event. A value of 0 means there is no previous point.
     */
    private float mLastY;
    /**
     * The child's rest bounds. It stays empty while the child is not displaced.
     */
    private Rect normal = new Rect();
    private View innerView, content;

    public StretchScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        initView();
        super.onFinishInflate();
    }

    private void initView() {
        // Built-in overscroll effects are turned off so only the stretch shows. The first child is
        // captured once, after inflation.
        this.setOverScrollMode(OVER_SCROLL_NEVER);
        if (getChildAt(0) != null) {
            innerView = getChildAt(0);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                // dy is positive when the finger moves up. For example, with mLastY at 500 and y
                // at 460, dy is 40 and the child moves up 20 px.
                int dy = (int) (mLastY - y);
                // Stretching happens only at the top or bottom scroll limit. The mLastY check
                // makes the first move after a release only record its position instead of
                // jumping.
                if (isNeedTranslate() && mLastY != 0) {
                    // The rest bounds are recorded only on the first displaced move, before the
                    // child is shifted.
                    if (normal.isEmpty())
                        normal.set(innerView.getLeft(), innerView.getTop(),
                                innerView.getRight(), innerView.getBottom());
                    innerView.layout(innerView.getLeft(), innerView.getTop()- dy / 2,
                            innerView.getRight(), innerView.getBottom()- dy / 2);
                }
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The spring-back runs only if the child was actually displaced. The rest bounds
                // are then cleared for the next drag.
                if (!normal.isEmpty()) {
                    planAnimation();
                    normal.setEmpty();
                }
                mLastY = 0;
                break;
        }
        return super.onTouchEvent(event);
    }

    public void planAnimation() {
        // Animates from the displaced top back toward the rest top over 200 ms, while the layout
        // is reset to the rest bounds right away.
        TranslateAnimation ta = new TranslateAnimation(0, 0, innerView.getTop(), normal.top);
        ta.setDuration(200);
        innerView.startAnimation(ta);
        innerView.layout(normal.left, normal.top, normal.right, normal.bottom);
    }

    public boolean isNeedTranslate() {
        // d is the largest scroll offset. The result is true when the view is scrolled fully to
        // the top or to the bottom.
        int d = innerView.getMeasuredHeight() - getHeight();
        int scrollY = getScrollY();
        return (scrollY == 0 || scrollY == d);
    }

    public void setStickyView(View StickyView) {
        content = StickyView;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (content != null) {
            int[] location = new int[2];
            content.getLocationOnScreen(location);
            // A screen Y at or above 0 means the sticky view has reached the top. Translating it
            // by scrollY holds it there, and otherwise the translation is reset.
            if (location[1] <= 0) {
                content.setTranslationY(getScrollY());
            } else {
                content.setTranslationY(0);
            }
        }
    }
}
