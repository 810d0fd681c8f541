/*
 * Draws a plus sign centered in the padded content area, with a stroke width scaled to the smaller
 * side. Subclasses switch off the vertical bar through drawVertical.
 */
package com.example.common_base.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * 画一个加号，颜色可用 setPaintColor 改变；线宽为较短边的 1/10（至少 1dp）。
 */
open class PlusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#333333")
    }

    fun setPaintColor(color: Int) {
        paint.color = color
        invalidate()
    }

    /** 是否画竖线（加号画，减号不画） */
    protected open val drawVertical: Boolean = true

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val contentWidth = (width - paddingLeft - paddingRight).toFloat()
        val contentHeight = (height - paddingTop - paddingBottom).toFloat()
        val size = minOf(contentWidth, contentHeight)
        // A content area of zero or less, for example when padding exceeds the view size, draws
        // nothing.
        if (size <= 0f) return
        val minStroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics)
        // Example at density 3: 20px of content gives 2px, so the 3px floor of 1dp applies; 48px
        // of content gives 4.8px.
        paint.strokeWidth = maxOf(size / 10f, minStroke)
        val cx = paddingLeft + contentWidth / 2
        val cy = paddingTop + contentHeight / 2
        // Round caps reach half a stroke past each end, so shortening by that much keeps the sign
        // inside size. For example, size 48 with stroke 4.8 gives half 21.6, and the drawn ends
        // reach 24.
        val half = size / 2 - paint.strokeWidth / 2
        canvas.drawLine(cx - half, cy, cx + half, cy, paint)
        if (drawVertical) {
            canvas.drawLine(cx, cy - half, cx, cy + half, paint)
        }
    }
}
