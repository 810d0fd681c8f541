/*
 * A title bar that inflates a layout holding a title, an optional right-hand confirm text and a
 * back icon. Title and confirm strings come from XML attributes at construction. Both click
 * handlers read their callback fields only when clicked, so the setters work after inflation.
 */
package com.aldetix.jingtu.common.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.expandTouchRange
import com.aldetix.jingtu.common.setGone
import com.aldetix.jingtu.common.setVisible
import com.aldetix.jingtu.common.base.BaseActivity
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.base.BaseFragment

class SimpleTitleLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        initView(context, attrs)
    }

    /**
     * Declared after the init block, so these null initializers run after initView; the click
     * lambdas still see later setter values.
     */
    private var backFunction: (() -> Unit)? = null
    private var confirmFunction: (() -> Unit)? = null

    private fun initView(context: Context, attrs: AttributeSet?) {
        View.inflate(context, R.layout.view_simple_titile_layout, this)

        // In edit mode only the inflated layout is shown, with no attributes or click handlers
        // applied.
        if (isInEditMode) return

        // 获取自定义属性
        var title: String? = null
        var confirm: String? = null
        attrs?.let {
            val array =
                context.obtainStyledAttributes(it, R.styleable.SimpleTitleLayout, 0, 0)
            // Title is read from styleable index 1 and confirm from index 0.
            title = array.getString(1)
            confirm = array.getString(0)
            array.recycle()
            findViewById<TextView>(R.id.tv_title).text = title
            val tvConfirm = findViewById<TextView>(R.id.tv_right_top)
            // A null or empty confirm string hides the view; with no attrs at all its visibility
            // stays as the layout defines.
            confirm?.let {
                if (it.isNotEmpty()) {
                    tvConfirm.setVisible()
                    tvConfirm.text = it
                    tvConfirm.setOnClickListener {
                        confirmFunction?.invoke()
                    }
                } else tvConfirm.setGone()
            } ?: tvConfirm.setGone()
        }

        // 返回按钮, 点击返回上一级
        val ivBack = findViewById<ImageView>(R.id.iv_back)
        ivBack.expandTouchRange()
        ivBack.setOnClickListener {
            // With no back callback the click goes to the context's back method; any other context
            // type does nothing.
            if (backFunction == null) {
                when (context) {
                    is BaseFragment -> {
                        context.back()
                    }
                    is BaseDialogFragment -> {
                        context.back()
                    }
                    is BaseActivity -> {
                        context.onActivityBackPressed()
                    }
                }
            } else backFunction?.invoke()


        }
    }

    fun updateTitle(title: String) {
        findViewById<TextView>(R.id.tv_title).text = title
    }

    /**
     * Sets only the text, so a confirm view hidden at construction stays hidden.
     */
    fun updateConfirmText(confirm: String) {
        findViewById<TextView>(R.id.tv_right_top).text = confirm
    }

    fun setBackListener(backFunction: () -> Unit) {
        this.backFunction = backFunction
    }

    fun setConfirmListener(confirmFunction: () -> Unit) {
        this.confirmFunction = confirmFunction
    }

}
