// Stand-in for NewbieGuide (com.app.hubert.guide.model.HighLight): a view left uncovered by the
// guide's dim layer.
package com.app.hubert.guide.model;

public interface HighLight {
    enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }
}
