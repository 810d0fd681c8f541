package com.example.common_base.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * PopupWindow 基类：背景透明，点外面关闭，宽高随内容。
 * 子类设置 contentView 后用 show 显示在锚点视图下方。
 */
abstract class BasePopupWindow : PopupWindow(
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
) {

    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
    }

    /**
     * 显示在 anchorView 下方。
     * @param leftOff 水平偏移，正数向左
     * @param topOff 垂直偏移，正数向下
     */
    open fun show(anchorView: View, leftOff: Int, topOff: Int) {
        anchorView.post {
            showAsDropDown(anchorView, -leftOff, topOff)
        }
    }
}
