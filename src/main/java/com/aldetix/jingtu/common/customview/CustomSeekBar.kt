/*
 * A SeekBar that ignores touches until a change listener is set: setOnSeekBarChangeListener keeps
 * the listener, and onTouchEvent returns false while it is null, so the thumb does not move and
 * the touch is left to other views.
 */
package com.aldetix.jingtu.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * 数值条（耐久、属性值）。没有设置 OnSeekBarChangeListener 时只用来显示，不响应拖动。
 */
class CustomSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    private var changeListener: OnSeekBarChangeListener? = null

    /**
     * Passing null again turns the bar back to display-only.
     */
    override fun setOnSeekBarChangeListener(l: OnSeekBarChangeListener?) {
        changeListener = l
        super.setOnSeekBarChangeListener(l)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (changeListener == null) return false
        return super.onTouchEvent(event)
    }
}
