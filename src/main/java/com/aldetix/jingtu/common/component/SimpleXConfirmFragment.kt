/*
 * A confirmation dialog with a close icon and a confirm button. The caller gets an instance from
 * getInstance and sets content, contentTextSize, confirmText and the confirm listener before the
 * dialog's view is created. initView then binds the layout, applies only the values that were set,
 * and wires the clicks. Confirm runs the listener and then dismisses; close only dismisses.
 */
package com.aldetix.jingtu.common.component

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.dp2px
import com.aldetix.jingtu.databinding.DialogSimpleXBinding

class SimpleXConfirmFragment : BaseDialogFragment(1, dp2px(267f)) {
    private var confirmListener: () -> Unit = { }

    lateinit var binding: DialogSimpleXBinding
    var content: String? = null
    var contentTextSize: Int? = null
    var confirmText: String? = null
    override val layoutId: Int?
        get() = R.layout.dialog_simple_x
    override fun initView(v: View, savedInstanceState: Bundle?) {
        binding = DialogSimpleXBinding.bind(v)
        initViews()
        setClicks()
    }

    private fun initViews() {
        // The size is read as dp, so a value of 14 renders as 14dp text; a null leaves the
        // layout's own size.
        contentTextSize?.let { binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, it.toFloat()) }
        content?.let { binding.tvContent.text = it }
        confirmText?.let { binding.tvConfirm.text = it }

    }

    private fun setClicks() {
        // The fragment's view is non-null here because this runs from initView, after the layout
        // has been inflated.
        view!!.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        view!!.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            confirmListener.invoke()               //执行上级传递下来的confirm函数
            dismiss()
        }

    }


    /**
     * Until this is called the listener is an empty lambda, so confirm simply dismisses.
     */
    fun setConfrimListener(unit: () -> Unit) {
        confirmListener = unit
    }


    companion object {
        fun getInstance(): SimpleXConfirmFragment = SimpleXConfirmFragment()
    }
}
