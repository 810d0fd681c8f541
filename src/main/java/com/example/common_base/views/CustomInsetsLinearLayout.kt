/*
 * A LinearLayout that still fits the side and bottom system bars but drops the top inset, so
 * content can sit under the status bar with no top padding. The legacy fitSystemWindows path does
 * this from API 19, and onApplyWindowInsets does it from API 30; below that it passes insets
 * through unchanged.
 */
package com.example.common_base.views

import android.content.Context
import android.graphics.Insets
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.LinearLayout

/**
 * @Description 系统栏着色不着色即保持全面屏时padding没安全区
 */

class CustomInsetsLinearLayout : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context, attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun fitSystemWindows(insets: Rect): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 当系统版本大于等于19（Android 4.4 KITKAT），将顶部insets设为0
            val newInsets = Rect(insets)
            // Works on a copy so the caller's Rect stays unchanged.
            newInsets.top = 0
            return super.fitSystemWindows(newInsets)
        } else {
            return super.fitSystemWindows(insets)
        }
    }


    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return super.onApplyWindowInsets(insets)
        val oldInsets = insets.getInsets(WindowInsets.Type.systemBars())
        // 忽略状态栏的顶部插入
        val newInsets = Insets.of(oldInsets.left, 0, oldInsets.right, oldInsets.bottom)
        val builder = WindowInsets.Builder(insets)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            builder.setInsets(WindowInsets.Type.systemBars(), newInsets)
        val result = builder.build()
        // The changed insets are also returned, so children are given a zero top system-bar inset
        // too.
        super.onApplyWindowInsets(result)
        return result
    }

}
