/*
 * A FrameLayout that keeps only the bottom system-window inset, such as the soft keyboard's
 * height. It clears the left, top and right insets on both the old fitSystemWindows path and the
 * newer onApplyWindowInsets path, so content is pushed up from below but never padded for the
 * status bar or side areas.
 */
package com.aldetix.jingtu.ui.view

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.annotation.RequiresApi

/**
 * 用于防止底部导航栏弹起问题
 */
class SoftInputFrameLayout: FrameLayout {

    constructor(context: Context): super(context) {  }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {  }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr){  }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): super(context, attrs, defStyleAttr, defStyleRes){  }

    @TargetApi(19)
    private fun initView() {
        val sdkInt = Build.VERSION.SDK_INT
    }

    /**
     * Only the bottom field is left as received, so the padding the superclass applies comes from
     * the bottom alone.
     */
    override fun fitSystemWindows(insets: Rect): Boolean {
        // 重点：关闭 View 预留 System Windows 的区域.
        insets.left = 0
        insets.top = 0
        insets.right = 0
        return super.fitSystemWindows(insets)
    }

    //当键盘弹起会调用此方法
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        var insets = insets
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //调用父类，只保留底部的内边距
            insets = super.onApplyWindowInsets(
                insets.replaceSystemWindowInsets(
                    0, 0, 0,
                    insets.systemWindowInsetBottom
                )
            )
        }
        // This returns whatever the superclass produced from the reduced insets.
        return insets
    }
}
