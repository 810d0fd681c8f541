/*
 * Shows a borderless loading dialog whose icon spins only while the dialog is on screen. onCreate
 * sets up the window and the image, onStart starts the single shared rotation and onStop clears
 * it, so every show restarts the spin and every hide stops it.
 */
package com.aldetix.jingtu.ui.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import com.aldetix.jingtu.R

/**
 * 全局 loading：透明背景、居中转动的图标；点外部和返回键都不能关闭，由调用方 dismiss。
 */
class LoadingDialog(context: Context) : Dialog(context) {

    /**
     * The pivot is half the view's own width and height, so the icon turns about its centre rather
     * than its top-left corner.
     */
    private val rotate = RotateAnimation(
        0f, 360f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        // One full turn per second, repeated until cleared, at a constant speed.
        duration = 1000
        repeatCount = Animation.INFINITE
        interpolator = LinearInterpolator()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setDimAmount(0f)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        findViewById<ImageView>(R.id.animator_view)?.setImageResource(R.drawable.loading)
    }

    override fun onStart() {
        super.onStart()
        findViewById<ImageView>(R.id.animator_view)?.startAnimation(rotate)
    }

    override fun onStop() {
        findViewById<ImageView>(R.id.animator_view)?.clearAnimation()
        super.onStop()
    }
}
