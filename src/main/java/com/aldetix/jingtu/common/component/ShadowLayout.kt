package com.aldetix.jingtu.common.component

import android.content.Context
import android.util.AttributeSet

/**
 * 带阴影的容器；布局里用本包名的写法，行为与 common_base 的 ShadowLayout 相同。
 */
class ShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.example.common_base.views.ShadowLayout(context, attrs, defStyleAttr)
