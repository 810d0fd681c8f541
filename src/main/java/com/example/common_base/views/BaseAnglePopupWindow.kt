/*
 * Shows a popup below an anchor view and, when the content is an AnglePopupLayout, moves its arrow
 * so it points at the anchor. Each show method posts its work to the anchor so layout has
 * finished, reads the anchor's window location, sets angleMarginLeft, invalidates the layout and
 * calls showAtLocation with top-left gravity, so the x and y passed are absolute window offsets.
 */
package com.example.common_base.views

import android.view.Gravity
import android.view.View
import com.example.common_base.base.BasePopupWindow
import com.example.common_base.ext.setWidth
import timber.log.Timber

/**
 * 可弹出带有小角的弹窗基类
 */
abstract class BaseAnglePopupWindow : BasePopupWindow() {


    init {
        // Focusable so the popup takes input focus while shown.
        isFocusable = true
    }


    /**
     * 显示 按leftOff和topOff进行偏移
     * @param leftOff 偏移量-水平方向 正数:左偏移 负数:右偏移
     * @param topOff 偏移量-垂直方向 正数:下偏移 负数:上偏移
     */
    override fun show(anchorView: View, leftOff:Int, topOff:Int) {
        anchorView.post {
            val location = IntArray(2)
            anchorView.getLocationInWindow(location)
            val anchorX = location[0]
            val anchorY = location[1]
            var offsetX = anchorX - leftOff
            var offsetY = anchorY + anchorView.height + topOff

            val contentView  = getContentView()

            if(contentView is AnglePopupLayout) {
                // 减去阴影得变化对位置的偏移差
                offsetX -= contentView.mShadowBlur.toInt()
                offsetY -= contentView.mShadowBlur.toInt()

                // 为content设置箭头偏移具体看AnglePopupWindow 显示视图
                // 控件在弹窗内的位置 - 箭头一半宽度:算出要移动背景top角的具体位置
                val angleX =  (anchorView.width / 2.0f + leftOff - contentView.angleWidth / 2)
                contentView.angleMarginLeft = angleX

                Timber.d("AnglePopupLayout: angleX: $angleX")

                contentView.invalidate()
            }

            // 显示popup视图
            showAtLocation(
                anchorView,
                Gravity.TOP or Gravity.LEFT, // 左上角对齐
                offsetX, offsetY
            )
        }
    }

    /**
     * 显示 按rightOff和topOff进行偏移 偏移水平方向 "右边" 挤压
     * @param rightOff 偏移量
     * @param topOff 偏移量
     */
    fun showWithRightMargin(anchorView: View, rightOff:Int, topOff:Int) {
        anchorView.post {
            val location = IntArray(2)
            anchorView.getLocationInWindow(location)
            val anchorX = location[0]
            val anchorY = location[1]
            val contentView  = getContentView()

            if(contentView is AnglePopupLayout) {
                // 为content设置箭头偏移具体看AnglePopupWindow 显示视图
                // 控件在弹窗内的位置 - 箭头一半宽度:算出要移动背景top角的具体位置

                contentView.angleMarginLeft = width - rightOff - contentView.angleWidth

                Timber.d("AnglePopupLayout: angleX: ${ contentView.angleMarginLeft}")

                contentView.invalidate()

                showAtLocation(
                    anchorView,
                    Gravity.TOP or Gravity.LEFT, // 左上角对齐
                    (anchorX + anchorView.width / 2 + -(contentView.angleWidth / 2) - contentView.angleMarginLeft).toInt(), anchorY + anchorView.height + topOff
                )
            }
        }
    }

    /**
     * 显示 按topOff进行偏移 (箭头在最上位置)
     * @param topOff 偏移量
     */
    fun showByButtom(anchorView: View, topOff:Int) {
        anchorView.post {
            val location = IntArray(2)
            anchorView.getLocationInWindow(location)
            // Pinned to the window's left edge at x 0, just below the anchor plus topOff, with the
            // layout's width reapplied from its measured width.
            var offsetY = location[1] + anchorView.height + topOff

            val contentView  = getContentView()

            if(contentView is AnglePopupLayout) {
                offsetY -= contentView.mShadowBlur.toInt()
                val width: Int = getContentView().measuredWidth
                contentView.setWidth(width)
                contentView.invalidate()
            }
            // 显示popup视图
            showAtLocation(
                anchorView,
                Gravity.TOP or Gravity.LEFT, // 左上角对齐
                0, offsetY
            )
        }
    }

    /**
     * 获取角弹窗Layout
     */
    val anglePopupLayout: AnglePopupLayout
        get() {
            // Throws ClassCastException when the content is not an AnglePopupLayout.
            return getContentView() as AnglePopupLayout
        }



}
