/*
 * Builds a frame layout that inflates the children of view_potential_layout into itself from every
 * constructor. Attribute reading is skipped in the layout editor preview, and measuring is left
 * entirely to FrameLayout.
 */
package com.aldetix.jingtu.ui.customview.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.example.common_base.base.BaseApplication
import com.aldetix.jingtu.R
import me.jessyan.autosize.utils.AutoSizeUtils

class PotentialLayout : FrameLayout {
    /**
     * Six dp converted to pixels using the application context, so the value is fixed when the
     * view is constructed.
     */
    var span = AutoSizeUtils.dp2px(BaseApplication.appContext, 6)
    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        View.inflate(context, R.layout.view_potential_layout, this)
        // The editor preview stops here, after inflation but before any styled attributes are
        // read.
        if (isInEditMode) {
            return
        }
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.PotentialLayout, 0, 0)
            typedArray.getDimension(0, 0f)
            // The TypedArray must be recycled once it has been read.
            typedArray.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
