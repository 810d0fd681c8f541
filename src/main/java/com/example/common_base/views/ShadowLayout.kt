/*
 * Draws a rounded rectangle behind the children of a FrameLayout, filled with
 * shadowBackgroundColor and carrying a blurred Paint shadow, inset by shadowRadius on every side.
 * The same inset is added to the padding so that the children sit inside the rectangle. Changing
 * shadowRadius moves the padding by the difference from the amount applied last, so padding set
 * from XML or by callers is kept. Every other property only triggers a redraw.
 */
package com.example.common_base.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout

/**
 * 带阴影的容器：在内容后面画一个圆角矩形并加阴影，四周留出 shadowRadius 的位置给阴影，
 * 所以列表里相邻两项常用负间距让阴影重叠。
 */
open class ShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Converts dp to px with the display density. It is protected so that subclasses such as
     * ShadowView can give their defaults in dp.
     */
    protected fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    /**
     * One Paint and one RectF are reused on every frame, so drawing allocates nothing.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val rect = RectF()
    /**
     * Part of the current padding, in whole px, that came from shadowRadius. Example: with 4px set
     * by the caller and a radius of 10px, the padding is 14. Changing the radius to 6 gives a diff
     * of -4, so the padding becomes 10, which is still 4 plus 6.
     */
    private var appliedPadding = 0

    /** 阴影模糊半径（px），也是四周留出的宽度 */
    var shadowRadius: Float = dp(10f)
        set(value) {
            field = value
            // setPadding also requests a new layout, so the children are moved to the new inset.
            updateShadowPadding()
            invalidate()
        }

    /** 阴影颜色 */
    var shadowColor: Int = Color.parseColor("#1A000000")
        set(value) {
            field = value
            invalidate()
        }

    /** 阴影偏移（px） */
    var shadowDx: Float = 0f
        set(value) {
            field = value
            invalidate()
        }
    var shadowDy: Float = dp(2f)
        set(value) {
            field = value
            invalidate()
        }

    /** 圆角（px） */
    var cornerRadius: Float = dp(10f)
        set(value) {
            field = value
            invalidate()
        }

    /** 阴影下面那块底色 */
    var shadowBackgroundColor: Int = Color.WHITE
        set(value) {
            field = value
            invalidate()
        }

    init {
        // Paint shadow layers on shapes need software rendering on older platform versions.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // A FrameLayout is flagged to skip its own drawing by default; clearing the flag keeps
        // this view in the normal draw pass.
        setWillNotDraw(false)
        // Property initializers do not run the setters, so the initial radius has to be added to
        // the padding here.
        updateShadowPadding()
    }

    private fun updateShadowPadding() {
        val pad = shadowRadius.toInt()
        val diff = pad - appliedPadding
        appliedPadding = pad
        setPadding(paddingLeft + diff, paddingTop + diff, paddingRight + diff, paddingBottom + diff)
    }

    /**
     * The shape is drawn before super.dispatchDraw, so the children appear on top of it. Example:
     * a 100x60 view with a radius of 10 gives the rect 10,10,90,50. A view narrower or shorter
     * than twice the radius draws only its children.
     */
    override fun dispatchDraw(canvas: Canvas) {
        val inset = shadowRadius
        rect.set(inset, inset, width - inset, height - inset)
        if (rect.width() > 0 && rect.height() > 0) {
            paint.color = shadowBackgroundColor
            if (shadowRadius > 0f) {
                paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
            } else {
                // The Paint keeps its last shadow layer, so it must be cleared explicitly once the
                // radius drops to zero.
                paint.clearShadowLayer()
            }
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        }
        super.dispatchDraw(canvas)
    }
}
