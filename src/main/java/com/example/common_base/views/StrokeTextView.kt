/*
 * Draws the text twice in onDraw: first as an outline of strokeWidth in strokeColor, then filled
 * in the saved text color. A width of zero or less falls back to a single normal draw.
 */
package com.example.common_base.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * 带描边的文字：先用描边色画一遍加粗的轮廓，再按文字颜色正常画一遍。
 */
class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** 描边颜色 */
    var strokeColor: Int = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    /** 描边宽度（px） */
    var strokeWidth: Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, resources.displayMetrics)
        set(value) {
            field = value
            invalidate()
        }

    /** 画描边时临时改了文字颜色，期间不触发重绘 */
    private var drawingStroke = false

    override fun onDraw(canvas: Canvas) {
        if (strokeWidth <= 0f) {
            super.onDraw(canvas)
            return
        }
        // The color is saved first because setTextColor replaces it for the outline pass.
        val textColor = currentTextColor
        // setTextColor calls invalidate. Inside onDraw that would schedule another frame, which
        // would change colors again, so the flag makes the invalidate override drop both calls.
        drawingStroke = true
        // This is the TextView's own paint, so its style and width apply to the super.onDraw call
        // that follows.
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        setTextColor(strokeColor)
        super.onDraw(canvas)
        // The paint must be back to fill before the second pass, or the text would stay hollow.
        paint.style = Paint.Style.FILL
        setTextColor(textColor)
        drawingStroke = false
        super.onDraw(canvas)
    }

    /**
     * Redraw requests are dropped only between the flag being set and cleared in onDraw.
     */
    override fun invalidate() {
        if (!drawingStroke) super.invalidate()
    }
}
