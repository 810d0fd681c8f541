/*
 * Dialog with a text field that opens the soft keyboard when it is created and lets callers
 * register confirm and cancel callbacks. Either button runs its callback and then dismisses the
 * dialog, and getEditedString reads the field's current text.
 */
package com.aldetix.jingtu.ui.pages.both.roomlist

import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.KeyboardUtils
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.dp2px
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.databinding.DialogInputRoomidBinding

class InputRoomIdFragment :
    BaseDialogFragment(1,dp2px(265f)) {
    override val layoutId: Int
        get() = R.layout.dialog_input_roomid

    lateinit var binding: DialogInputRoomidBinding

    companion object{
        /**
         * Each access builds a new dialog, so listeners must be registered on the same instance
         * that is shown.
         */
        val instance : InputRoomIdFragment get() = InputRoomIdFragment()
    }

    private var confirmListener :() -> Unit = {}

    private var cancelListener :() -> Unit = {}

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = DialogInputRoomidBinding.bind(view)
        initView()
        setClicks()
    }
    private fun initView(){
        KeyboardUtils.showSoftInput(binding.edtContent)
    }
    fun setConfrimListener(unit :() -> Unit){
        confirmListener = unit
    }
    fun setCancelListener(unit :() -> Unit){
        cancelListener = unit
    }
    private fun setClicks(){
        binding.tvConfirm.setOnClickListener {
            confirmListener.invoke()
            dismissAllowingStateLoss()
        }
        binding.tvCancel.setOnClickListener {
            cancelListener.invoke()
            dismissAllowingStateLoss()
        }
    }
    /**
     * Reads binding, so it only works after initView has run; before that, the lateinit property
     * throws.
     */
    fun getEditedString() = binding.edtContent.text.toString()
}
