/*
 * Shared window setup for both dialog base classes. createDialog builds a ComponentDialog whose
 * back callback asks the fragment for a handler at press time. apply sizes and places the window
 * by dialogType, then adds the loading and keyboard options. apply needs the dialog's window to
 * exist, which is why callers run it in onStart.
 */
package com.example.common_base.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback

/**
 * 弹窗的显示方式（dialogType）：
 * 0 全屏页面；1 居中弹窗，宽 dialogWidth、高随内容；2 底部弹窗，宽铺满、高随内容。
 */
internal object DialogWindowConfig {
    const val TYPE_FULL_SCREEN = 0
    const val TYPE_CENTER = 1
    const val TYPE_BOTTOM = 2

    /** 返回键先交给 onBack；onBack 为空时按可取消与否关闭弹窗 */
    fun createDialog(
        context: Context,
        theme: Int,
        onBack: () -> (() -> Unit)?,
        dismiss: () -> Unit,
        isCancelable: () -> Boolean
    ): Dialog {
        val dialog = ComponentDialog(context, theme)
        // Always enabled, so the dialog's default back behaviour never runs; closing on back
        // depends only on this handler.
        dialog.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val back = onBack()
                // A dialog that cannot be cancelled and has no handler ignores back.
                if (back != null) back() else if (isCancelable()) dismiss()
            }
        })
        return dialog
    }

    fun apply(
        dialog: Dialog?,
        dialogType: Int,
        dialogWidth: Int,
        keyboardMode: Int?,
        isLoading: Boolean
    ) {
        // When there is no dialog, for example when showsDialog is false, or no window, there is
        // nothing to set.
        val window = dialog?.window ?: return
        // A transparent background and zero padding let the layout's own background and edges
        // define what is visible.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.decorView.setPadding(0, 0, 0, 0)
        when (dialogType) {
            TYPE_CENTER -> {
                window.setGravity(Gravity.CENTER)
                window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            TYPE_BOTTOM -> {
                window.setGravity(Gravity.BOTTOM)
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            else -> {
                // Type 0 and any unknown value fill the whole screen.
                window.setGravity(Gravity.CENTER)
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
        // Only switches the options on; false leaves the earlier dim and outside-touch settings as
        // they were.
        if (isLoading) {
            // 加载层：不变暗背景，点外面不关闭
            window.setDimAmount(0f)
            dialog.setCanceledOnTouchOutside(false)
        }
        keyboardMode?.let { window.setSoftInputMode(it) }
    }
}
