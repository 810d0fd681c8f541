/*
 * Measures itself as a square sized from the width spec alone, and the height spec is never read.
 * initView reads the PlusView styleable and recycles it at once, and onDraw only delegates to
 * FrameLayout.
 */
package com.aldetix.jingtu.ui.customview.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.aldetix.jingtu.R

class JingJingStatusBar : FrameLayout {
    var mPaint = Paint()
    val firstNodePerCent = 0.3f
    val secondNodePerCent = 0.6f

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.PlusView, 0, 0).recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        // Square view: the measured width when exact, otherwise 60px on both sides
        val height: Int = if (widthMode == View.MeasureSpec.EXACTLY) {
            width
        } else {
            60
        }
        // For example, an EXACTLY width of 200 gives 200x200, while an AT_MOST width of 500 or an
        // UNSPECIFIED one gives 60x60; the values are pixels, not dp.
        setMeasuredDimension(height, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }
}
