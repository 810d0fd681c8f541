/*
 * Vertical LinearLayout that draws its own speech-bubble background: a rounded rectangle with a
 * small upward triangle, filled by one paint that carries a soft shadow. The constructor adds
 * padding for the shadow and the triangle so that children sit inside the body. onDraw rebuilds
 * the path on every frame from the current size, cornerRadius and angleMarginLeft, and the setters
 * of those values call invalidate so the next draw uses them.
 */
package com.example.common_base.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout

/**
 * 带小角（箭头）的弹窗背景布局：圆角气泡，上边有一个朝上的小角，外圈带阴影。
 * 小角距气泡左边 angleMarginLeft；内容会让出阴影和小角的位置。
 */
class AnglePopupLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    /** 阴影宽度（px） */
    val mShadowBlur: Float = dp(6f)

    /** 小角的宽、高（px） */
    val angleWidth: Float = dp(14f)
    val angleHeight: Float = dp(7f)

    /** 气泡圆角（px） */
    var cornerRadius: Float = dp(8f)
        set(value) {
            field = value
            invalidate()
        }

    /** 气泡颜色 */
    var bubbleColor: Int = Color.WHITE
        set(value) {
            field = value
            paint.color = value
            invalidate()
        }

    /** 小角左边到气泡左边的距离（px） */
    @set:JvmName("updateAngleMarginLeft")
    var angleMarginLeft: Float = dp(16f)
        set(value) {
            field = value
            invalidate()
        }

    fun setAngleMarginLeft(marginLeft: Float) {
        angleMarginLeft = marginLeft
    }

    /**
     * The shadow spreads mShadowBlur around the fill and sits 1dp lower.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = bubbleColor
        setShadowLayer(mShadowBlur, 0f, dp(1f), Color.parseColor("#33000000"))
    }

    private val path = Path()
    private val body = RectF()

    init {
        // An orientation set in XML is kept; only a missing attribute defaults to VERTICAL.
        if (attrs?.getAttributeValue("http://schemas.android.com/apk/res/android", "orientation") == null) {
            orientation = VERTICAL
        }
        // 阴影要用软件层绘制
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // ViewGroups skip onDraw by default, and this turns it back on.
        setWillNotDraw(false)
        val blur = mShadowBlur.toInt()
        // Adds to any padding from XML. For example, at density 2 the blur is 12px and the
        // triangle is 14px, so top padding grows by 26px and the other sides by 12px.
        setPadding(
            paddingLeft + blur,
            paddingTop + blur + angleHeight.toInt(),
            paddingRight + blur,
            paddingBottom + blur
        )
    }

    override fun onDraw(canvas: Canvas) {
        val left = mShadowBlur
        val top = mShadowBlur + angleHeight
        val right = width - mShadowBlur
        val bottom = height - mShadowBlur
        // A view too small to hold the body draws no bubble.
        if (right <= left || bottom <= top) return
        body.set(left, top, right, bottom)
        path.reset()
        path.addRoundRect(body, cornerRadius, cornerRadius, Path.Direction.CW)
        // 小角不超出气泡两侧
        val angleLeft = (left + angleMarginLeft).coerceIn(left, (right - angleWidth).coerceAtLeast(left))
        // The base starts 1px below the top edge, so the triangle overlaps the body and leaves no
        // seam.
        path.moveTo(angleLeft, top + 1)
        path.lineTo(angleLeft + angleWidth / 2, top - angleHeight)
        path.lineTo(angleLeft + angleWidth, top + 1)
        path.close()
        // Drawn before super.onDraw, so anything LinearLayout draws there lands on top; children
        // are drawn later in dispatchDraw.
        canvas.drawPath(path, paint)
        super.onDraw(canvas)
    }
}
