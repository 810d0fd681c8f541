/*
 * A transparent SurfaceView drawn above other views, where dice throws are shown. ready follows
 * the surface callbacks, and diceRun and diceMiss draw only while it is true. diceRun hands the
 * canvas to Dice.playDice and returns a copy of Dice.nowNum.
 */
package com.aldetix.jingtu.ui.customview.views

import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView

/**
 * 掷骰子的画面：diceRun 在画布上画出一次投掷并返回各骰点数（1~6），diceMiss 清空画面。
 */
class MySurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SurfaceView(context, attrs), SurfaceHolder.Callback {

    private val dice by lazy { Dice(resources, 0) }
    private var ready = false

    init {
        setZOrderOnTop(true)
        holder.setFormat(PixelFormat.TRANSPARENT)
        holder.addCallback(this)
    }

    fun diceRun(count: Int): IntArray {
        // lockCanvas can still return null. Either way the roll falls back to random values in
        // 1..6 with nothing drawn.
        val canvas = if (ready) holder.lockCanvas() else null
        if (canvas == null) {
            return IntArray(count) { java.util.Random().nextInt(6) + 1 }
        }
        try {
            val size = width / 20 + 1
            // Gives each die a pair: the first runs -4, -2, 0, 2, 4 across each group of five
            // indices, and the second grows by 2 per group. Index 7 gives [0, 2].
            val degree = Array(count) { intArrayOf(it % 5 * 2 - 4, it / 5 * 2) }
            dice.playDice(canvas, width / 2, height / 2, degree, size, count)
        } finally {
            holder.unlockCanvasAndPost(canvas)
        }
        // The copy keeps callers from changing the array that Dice holds.
        return dice.nowNum.copyOf()
    }

    fun diceMiss() {
        val canvas = (if (ready) holder.lockCanvas() else null) ?: return
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        holder.unlockCanvasAndPost(canvas)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        ready = true
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        ready = false
    }
}
