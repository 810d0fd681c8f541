// Stand-in for NewbieGuide's page view: dims the screen except the highlighted views, places each
// highlight's guide layout beside it and the page's own layout over all; a tap on a highlight runs
// its click listener (with this view), a tap elsewhere goes on if the page is cancelable anywhere.
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;

@SuppressLint("ViewConstructor")
public class GuideLayout extends FrameLayout {
    private final GuidePage page;
    private final Controller controller;
    private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
    View pageLayout;

    GuideLayout(Context context, GuidePage page, Controller controller) {
        super(context);
        this.page = page;
        this.controller = controller;
        setWillNotDraw(false);
        setClickable(true);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setOnClickListener(v -> {
            if (page.isEverywhereCancelable()) controller.next();
        });
        for (GuidePage.Item item : page.getHighLights()) {
            RelativeGuide guide = item.options == null ? null : item.options.relativeGuide;
            if (guide != null && guide.layout != 0) {
                View g = LayoutInflater.from(context).inflate(guide.layout, this, false);
                addView(g);
            }
        }
        if (page.getLayoutResId() != 0) {
            pageLayout = LayoutInflater.from(context).inflate(page.getLayoutResId(), this, false);
            addView(pageLayout);
            for (int id : page.getClickToDismissIds()) {
                View v = pageLayout.findViewById(id);
                if (v != null) v.setOnClickListener(x -> controller.next());
            }
        }
    }

    /**
     * Reads both window positions on every call, so fetchLocationEveryTime makes no difference
     * here; NewbieGuide caches a highlight's position unless that option is set.
     */
    private RectF rectOf(GuidePage.Item item) {
        int[] me = new int[2];
        int[] it = new int[2];
        getLocationInWindow(me);
        item.view.getLocationInWindow(it);
        float l = it[0] - me[0] - item.padding;
        float t = it[1] - me[1] - item.padding;
        return new RectF(l, t, l + item.view.getWidth() + 2f * item.padding, t + item.view.getHeight() + 2f * item.padding);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int child = 0;
        for (GuidePage.Item item : page.getHighLights()) {
            RelativeGuide guide = item.options == null ? null : item.options.relativeGuide;
            if (guide == null || guide.layout == 0) continue;
            View g = getChildAt(child++);
            RectF r = rectOf(item);
            int w = g.getMeasuredWidth(), h = g.getMeasuredHeight();
            float x, y;
            int hg = guide.gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            int vg = guide.gravity & Gravity.VERTICAL_GRAVITY_MASK;
            if (hg == Gravity.LEFT) {
                x = r.left - w - guide.padding;
                y = r.top;
            } else if (hg == Gravity.RIGHT) {
                x = r.right + guide.padding;
                y = r.top;
            } else if (vg == Gravity.TOP) {
                x = r.left;
                y = r.top - h - guide.padding;
            } else {
                x = r.left;
                y = r.bottom + guide.padding;
            }
            g.layout((int) x, (int) y, (int) x + w, (int) y + h);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(page.getBackgroundColor());
        for (GuidePage.Item item : page.getHighLights()) {
            if (item.view == null) continue;
            RectF r = rectOf(item);
            if (item.shape == HighLight.Shape.CIRCLE) {
                canvas.drawCircle(r.centerX(), r.centerY(), Math.max(r.width(), r.height()) / 2f, clear);
            } else if (item.shape == HighLight.Shape.OVAL) {
                canvas.drawOval(r, clear);
            } else if (item.shape == HighLight.Shape.ROUND_RECTANGLE) {
                canvas.drawRoundRect(r, item.round, item.round, clear);
            } else {
                canvas.drawRect(r, clear);
            }
        }
        canvas.restoreToCount(save);
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (GuidePage.Item item : page.getHighLights()) {
                if (item.view != null && rectOf(item).contains(event.getX(), event.getY())
                        && item.options != null && item.options.onClickListener != null) {
                    item.options.onClickListener.onClick(this);
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
