/*
 * Shows a small confirm dialog with a content text, a confirm button and a close icon. The caller
 * creates it with getInstance, then sets content, contentTextSize, confirmText and the confirm
 * listener before showing it. initView copies those fields into the views once and wires the
 * clicks, so values changed after that are not shown.
 */
package com.aldetix.jingtu.ui.customview.layout

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogSimpleXBinding
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseSimpleDialogFragment

/**
 * @Des:弹出简单框
 */
@AndroidEntryPoint
class SimpleXConfirmFragment: BaseSimpleDialogFragment() {

    private val binding by viewBinding<DialogSimpleXBinding>() // viewbinding

    var content: String? = null //内容
    /**
     * Applied in dip units, not sp, so the system font scale does not change it; null keeps the
     * size from the layout.
     */
    var contentTextSize: Int? = null //内容字体大小
    var confirmText: String? = null //确认按钮文字

    private var confirmListener: () -> Unit = {}  //确认监听

    override fun getDialogType(): Int = 1

    override fun getLayoutId(): Int = R.layout.dialog_simple_x

    override fun getDialogWidth(): Int {
        // A fixed 267dp converted to pixels, e.g. 534 px at density 2.
        return AutoSizeUtils.dp2px(BaseApplication.appContext, 267)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        setClicks()
    }

    private fun initViews(){
        contentTextSize?.let {
            binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, it.toFloat())
        }
        content?.let { binding.tvContent.text = it }
        confirmText?.let { binding.tvConfirm.text = it }
    }

    private fun setClicks(){
        binding.ivClose.setOnClickListener {
            dismiss()

        }
        binding.tvConfirm.setOnClickListener {
            // The listener runs before the dialog closes; if none was set, the default does
            // nothing.
            confirmListener.invoke()
            dismiss()
        }
    }

    fun setConfirmListener(unit: () -> Unit) {
        confirmListener = unit
    }

    companion object {
        fun getInstance():SimpleXConfirmFragment = SimpleXConfirmFragment()
    }
}
