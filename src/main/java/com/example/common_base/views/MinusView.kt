/*
 * Reuses PlusView's sizing and paint and turns off only the vertical stroke, so both signs match
 * in size and weight.
 */
package com.example.common_base.views

import android.content.Context
import android.util.AttributeSet

/**
 * 画一个减号，与 PlusView 同样的颜色和线宽规则。
 */
class MinusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PlusView(context, attrs, defStyleAttr) {
    override val drawVertical: Boolean = false
}
