// Stand-in for NewbieGuide (com.app.hubert.guide.core.Controller): shows a guide's pages one after
// the other over the activity and removes them.
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

public class Controller {
    private static final String PREFS = "NewbieGuide";

    private final Builder builder;
    private GuideLayout current;
    private int index = -1;

    Controller(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        if (builder.pages.isEmpty() || current != null) return;
        SharedPreferences sp = builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String label = builder.label == null ? "" : builder.label;
        int shown = sp.getInt(label, 0);
        if (!builder.alwaysShow && shown >= builder.showCounts) return;
        sp.edit().putInt(label, shown + 1).apply();
        if (builder.onGuideChangedListener != null) builder.onGuideChangedListener.onShowed(this);
        showPage(0);
    }

    public void showPage(int position) {
        if (position < 0 || position >= builder.pages.size()) return;
        ViewGroup root = (ViewGroup) builder.activity.getWindow().getDecorView();
        if (current != null) root.removeView(current);
        index = position;
        GuidePage page = builder.pages.get(position);
        current = new GuideLayout(builder.activity, page, this);
        root.addView(current, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (page.getOnLayoutInflatedListener() != null && current.pageLayout != null) {
            page.getOnLayoutInflatedListener().onLayoutInflated(current.pageLayout, this);
        }
    }

    /** The next page, or the end of the guide after the last one. */
    void next() {
        if (index + 1 < builder.pages.size()) showPage(index + 1); else remove();
    }

    public void showPreviewPage() {
        showPage(index - 1);
    }

    public void remove() {
        if (current == null) return;
        View v = current;
        current = null;
        index = -1;
        if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
        if (builder.onGuideChangedListener != null) builder.onGuideChangedListener.onRemoved(this);
    }

    public void resetLabel() {
        resetLabel(builder.label);
    }

    public void resetLabel(String label) {
        builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putInt(label == null ? "" : label, 0).apply();
    }

    public boolean isShowing() {
        return current != null;
    }
}
