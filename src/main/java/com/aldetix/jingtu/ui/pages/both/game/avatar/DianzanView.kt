/*
 * A like button drawn as a 24dp filled circle, red when liked and grey when not, with isSelected
 * kept in step. A click only runs the callback and never changes the look, so the caller has to
 * call restoreLiked or restoreUnLiked itself.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 点赞按钮：点击时调用 setOnSelectedFun 给的回调，显示的状态由 restoreLiked / restoreUnLiked 设置。
 */
class DianzanView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var onSelectedFun: (() -> Unit)? = null

    init {
        // Starts unliked, so the view has a drawable before any state is set.
        restoreUnLiked()
        // Clicks before setOnSelectedFun is called do nothing.
        setOnClickListener { onSelectedFun?.invoke() }
    }

    fun setOnSelectedFun(function: () -> Unit) {
        onSelectedFun = function
    }

    /** 显示为已点赞 */
    fun restoreLiked() {
        isSelected = true
        setImageDrawable(circle(Color.parseColor("#FF6B6B")))
    }

    /** 显示为未点赞 */
    fun restoreUnLiked() {
        isSelected = false
        setImageDrawable(circle(Color.parseColor("#BDBDBD")))
    }

    private fun circle(color: Int) = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(color)
        // 24dp in pixels, for example 72 px at density 3.0.
        val size = (24 * resources.displayMetrics.density).toInt()
        setSize(size, size)
    }
}
