// Stand-in for NewbieGuide (com.app.hubert.guide.core.Builder): how a guide is set up. A guide with
// a label is shown at most showCounts times (kept in SharedPreferences) unless alwaysShow.
package com.app.hubert.guide.core;

import android.app.Activity;

import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class Builder {
    final Activity activity;
    String label;
    boolean alwaysShow;
    int showCounts = 1;
    final List<GuidePage> pages = new ArrayList<>();
    OnGuideChangedListener onGuideChangedListener;

    public Builder(Activity activity) {
        this.activity = activity;
    }

    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    public Builder alwaysShow(boolean b) {
        this.alwaysShow = b;
        return this;
    }

    public Builder setShowCounts(int count) {
        this.showCounts = count;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    public Builder setOnGuideChangedListener(OnGuideChangedListener listener) {
        this.onGuideChangedListener = listener;
        return this;
    }

    /**
     * A missing label is accepted here, while NewbieGuide's build throws IllegalArgumentException
     * when no label is set.
     */
    public Controller build() {
        return new Controller(this);
    }

    public Controller show() {
        Controller c = build();
        c.show();
        return c;
    }
}
