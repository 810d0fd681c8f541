/*
 * Frame layout that applies only the bottom system window inset, such as the keyboard or
 * navigation bar height, and drops the left, top and right insets. It overrides both
 * fitSystemWindows and onApplyWindowInsets, so insets arriving either way are trimmed the same
 * way.
 */
package com.aldetix.jingtu.ui.customview.layout

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

class SoftInputFrameLayout: FrameLayout {

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes)
    private fun initView() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){}
    }

    /**
     * 把左、上、右的偏移距离设置为0，只保留底部偏移
     */
    override fun fitSystemWindows(insets: Rect) : Boolean {
        insets.left = 0
        insets.top = 0
        insets.right = 0
        // The Rect passed in is changed in place before the parent pads with it.
        return super.fitSystemWindows(insets)
    }


    // 只保留底部的系统窗口偏移
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        var insets = insets
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            // Rebuilds the insets with only the bottom kept, e.g. (0, 63, 0, 840) becomes (0, 0,
            // 0, 840), then passes them to the FrameLayout handling.
            insets = super.onApplyWindowInsets(insets.replaceSystemWindowInsets(0, 0, 0, insets.systemWindowInsetBottom))
        }
        return insets
    }
}
