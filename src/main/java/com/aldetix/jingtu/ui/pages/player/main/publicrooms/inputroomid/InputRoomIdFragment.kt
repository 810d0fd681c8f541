/*
 * Shows a fixed-width dialog with a text field for a room ID, opens the soft keyboard on that
 * field as soon as the view is set up, and closes when the cancel text or the root view is tapped.
 * The keyboard is set not to resize or pan the window. Subclasses read the typed text through
 * getInputRoomId.
 */
package com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroomid

import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.blankj.utilcode.util.KeyboardUtils
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogInputRoomidBinding

import dagger.hilt.android.AndroidEntryPoint

import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
open class InputRoomIdFragment : BaseDialogFragment() {

    companion object {
        fun getInstance(): InputRoomIdFragment {
            return InputRoomIdFragment()
        }
    }

    val binding: DialogInputRoomidBinding by viewBinding()
    override val layoutId: Int
        get() = R.layout.dialog_input_roomid

    override val dialogType: Int
        get() = 1

    /**
     * Converts 265 dp to pixels using the application context, so the width does not depend on the
     * fragment's own context.
     */
    override val dialogWidth: Int
        get() = AutoSizeUtils.dp2px(BaseApplication.appContext,265)

    override val keyboardMode: Int?
        get() {
            return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        }

    /**
     * Calls the private overload first and then setClicks, so a subclass that calls super gets
     * both the keyboard and the dismiss listeners.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initView()
        setClicks()
    }

    private fun initView() {
        KeyboardUtils.showSoftInput(binding.edtContent)

    }

    private fun setClicks() {
        binding.tvCancel.setOnClickListener { dismiss() }
        // A tap on the root that no child view consumes also dismisses the dialog.
        binding.root.setOnClickListener { dismiss() }
    }

    /**
     * Returns the raw field text with no trimming, so it can be an empty string.
     */
    fun getInputRoomId() :String{
        return binding.edtContent.text.toString()
    }


}
