package com.aldetix.jingtu.common.customview

import android.content.Context
import android.util.AttributeSet

/**
 * 加号图标；布局里用本包名的写法，行为与 common_base 的 PlusView 相同。
 */
class PlusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.example.common_base.views.PlusView(context, attrs, defStyleAttr)
