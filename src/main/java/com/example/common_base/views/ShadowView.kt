/*
 * Sets smaller, lighter defaults on ShadowLayout. This init runs after the parent's, so each
 * assignment goes through the setters and replaces the padding the parent's radius added.
 */
package com.example.common_base.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

/**
 * 卡片式的阴影容器：与 ShadowLayout 相同，阴影较浅、范围较小。
 */
class ShadowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShadowLayout(context, attrs, defStyleAttr) {

    init {
        shadowRadius = dp(6f)
        shadowDy = dp(1f)
        cornerRadius = dp(8f)
        shadowColor = Color.parseColor("#14000000")
    }
}
