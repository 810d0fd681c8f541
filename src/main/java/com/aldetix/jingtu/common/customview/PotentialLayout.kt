/*
 * A FrameLayout that inflates view_potential_layout into itself on creation, whichever constructor
 * runs, and exposes a span value that starts at 6 dp converted to pixels.
 */
package com.aldetix.jingtu.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.dp2px

class PotentialLayout : FrameLayout {
    var span = dp2px(6f)

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        View.inflate(context, R.layout.view_potential_layout, this)
        // In the layout editor the method stops right after inflation, so styled attributes are
        // read only at run time.
        if (isInEditMode) return

        if (attrs != null) {
            // Index 0 is the first attribute of the PotentialLayout styleable, and the typed array
            // is recycled straight after reading.
            context.obtainStyledAttributes(attrs, R.styleable.PotentialLayout, 0, 0).apply {
                getDimension(0, 0f)
                recycle()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
