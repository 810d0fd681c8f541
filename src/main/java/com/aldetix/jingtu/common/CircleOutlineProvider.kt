/*
 * Gives a view a faint rounded-rectangle outline for its shadow, drawn larger than the view
 * itself.
 */
package com.aldetix.jingtu.common

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * <p>Description  : 圆角-阴影.<p>
 */
class CircleOutlineProvider(val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val dp10 = dp2px(10f)
        // Grows the rectangle by dp10 on every side and by a further dp2px(2f) at the bottom.
        outline.setRoundRect(0 - dp10, 0 - dp10, view.width + dp10, view.height + dp10 + dp2px(2f), radius)
        outline.alpha = 0.1f;
    }
}
