// Stand-in for NewbieGuide (com.app.hubert.guide.model.RelativeGuide): a layout placed beside a
// highlight (gravity Gravity.LEFT, TOP, RIGHT or BOTTOM of it, padding px away).
package com.app.hubert.guide.model;

public class RelativeGuide {
    public final int layout;
    public final int gravity;
    public final int padding;

    public RelativeGuide(int layout, int gravity) {
        this(layout, gravity, 0);
    }

    public RelativeGuide(int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
    }
}
