/*
 * Shows a dialog with an optional title, a content text and confirm and cancel buttons. The caller
 * creates it with getInstance, then sets the public fields or calls setText and the listener
 * setters before the view exists. initView binds the layout, copies each non-null field onto its
 * view and wires both buttons. The fields are read only at that point, so later changes don't show
 * until the view is built again. Each button runs its own listener and then dismisses the dialog.
 */
package com.aldetix.jingtu.common.component

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.dp2px
import com.aldetix.jingtu.common.setGone
import com.aldetix.jingtu.common.setVisible
import com.aldetix.jingtu.databinding.DialogBaseConfirmBinding

class BaseConfirmDialogFragment : BaseDialogFragment(1, dp2px(265f)) {
    companion object {
        fun getInstance() = BaseConfirmDialogFragment()
    }

    override val layoutId: Int = R.layout.dialog_base_confirm

    /**
     * Usable only after initView has run; reading it earlier, as getEditedString would, throws.
     */
    lateinit var binding: DialogBaseConfirmBinding

    var title: String? = null
    var content: CharSequence? = null
    var hint: String? = null
    var confirm: String? = null
    var cancel: String? = null
    var contentTextColor: Int? = null
    var contentTextSize: Int? = null

    /**
     * No-op defaults, so a button with no listener set only dismisses.
     */
    private var confirmListener: () -> Unit = {}
    private var cancelListener: () -> Unit = {}

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = DialogBaseConfirmBinding.bind(view)
        initView()
        setClicks()
    }

    private fun initView() {
        // Lets clickable spans inside a CharSequence content respond to taps.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        // Only null hides the title row; an empty string still shows it.
        if (title == null) {
            binding.layoutTitle.setGone()
        } else {
            binding.layoutTitle.setVisible()
            binding.tvTitle.text = title
        }
        // Null leaves the text from the layout in place.
        content?.let { binding.tvContent.text = it }
        confirm?.let { binding.tvConfirm.text = it }
        cancel?.let { binding.tvCancel.text = it }
        contentTextColor?.let { binding.tvContent.setTextColor(it) }
        // The value is taken as sp, so 14 gives 14sp.
        contentTextSize?.let { binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }
    }

    private fun setClicks() {
        binding.tvConfirm.setOnClickListener {
            confirmListener.invoke()
            // Runs after the listener, so the listener still sees the dialog open.
            dismissAllowingStateLoss()
        }
        binding.tvCancel.setOnClickListener {
            cancelListener.invoke()
            dismissAllowingStateLoss()
        }
    }

    fun setText(
        title: String?,
        content: CharSequence,
        confirm: String = "确定",
        cancel: String = "取消"
    ) {
        this.title = title
        this.content = content
        this.confirm = confirm
        this.cancel = cancel
    }

    fun setConfrimListener(unit: () -> Unit) {
        this.confirmListener = unit
    }

    fun setCancelListener(unit: () -> Unit) {
        this.cancelListener = unit
    }

    fun getEditedString(): String {
        return binding.tvContent.text.toString()
    }

}
