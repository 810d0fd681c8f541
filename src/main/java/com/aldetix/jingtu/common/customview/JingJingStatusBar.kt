/*
 * A FrameLayout that measures itself as a square. Its side is the exact width when the parent
 * fixes one, and 60 pixels otherwise. The height spec is never consulted. Drawing is left entirely
 * to the FrameLayout.
 */
package com.aldetix.jingtu.common.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import com.aldetix.jingtu.R

class JingJingStatusBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var mPaint = Paint()
    val firstNodePerCent = 0.3f  //1号节点30%
    val secondNodePerCent = 0.6f  //2号节点60%

    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        attrs?.apply {
            val array = context.obtainStyledAttributes(this, R.styleable.PlusView, 0, 0)
            array.recycle()
        }
    }


    // 创建时需要测量大小
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 注意：确定自定义View的宽高时，除了处理wrap_content的情况
        // 也要处理宽高不一致的问题
        val size = when (MeasureSpec.getMode(widthMeasureSpec)) {
            // A width of exactly 300 gives a 300x300 view. With wrap_content or AT_MOST the view
            // becomes 60x60, whatever the height constraint.
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(widthMeasureSpec)
            else -> 60

        }
        setMeasuredDimension(size, size)
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }


}
