/*
 * A title bar view that inflates its layout into itself. It sets its title from the
 * SimpleTitleLayout attribute set and makes the back icon call a callback. Each constructor routes
 * to initView. The back icon's touch area is enlarged, and the callback can be swapped at any time
 * with setBackFunction.
 */
package com.aldetix.jingtu.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.expandTouchRange

class LineHintEditText : FrameLayout {
    private var backFunction: () -> Unit = { }

    fun setBackFunction(function: () -> Unit) {
        backFunction = function
    }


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
        View.inflate(context, R.layout.view_simple_titile_layout, this)

        // In the layout editor preview, only the inflated layout is shown; attributes and click
        // handling are skipped.
        if (isInEditMode) {
            return
        }
        attrs?.let {
            val typeArra = context.obtainStyledAttributes(it, R.styleable.SimpleTitleLayout, 0, 0)
            // This reads index 1 of the styleable array; a missing attribute yields null and
            // leaves the title empty.
            val title = typeArra.getString(1)
            typeArra.recycle()
            findViewById<TextView>(R.id.tv_title).text = title


        }
        findViewById<ImageView>(R.id.iv_back).apply {
            expandTouchRange(this)
            // The lambda reads backFunction at click time, so a later setBackFunction still takes
            // effect; by default nothing happens.
            setOnClickListener { backFunction() }
        }
    }

}
