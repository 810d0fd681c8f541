/*
 * Shows a dialog that asks for a one-time item code. On confirm it sends the code and
 * customServerInfo.modFlag to the view model's searchItemInfoByCode. One callback passes its
 * result to CustomServerItemInfoDialog, and the other turns its result into a mutable list for
 * CustomServerItemListDialog. Either way the next dialog is shown on parentFragmentManager before
 * this one dismisses itself. The customServerInfo field must be set through getInstance before the
 * confirm button is used.
 */
package com.aldetix.jingtu.ui.pages.player.main.customserver

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.viewModels

import com.blankj.utilcode.util.KeyboardUtils
import com.example.common_base.base.BaseApplication
import com.example.common_base.base.BaseDialogFragment
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.CustomServerResp
import com.aldetix.jingtu.databinding.DialogInputRoomidBinding
import com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem.CustomServerItemInfoDialog
import com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem.CustomServerItemListDialog

import dagger.hilt.android.AndroidEntryPoint

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 接收物品，输入代码
 */
@AndroidEntryPoint
class InputCustomItemCodeFragment : BaseDialogFragment() {
    /**
     * Set only by getInstance. Confirming on an instance made another way closes
     * the dialog.
     */
    lateinit var customServerInfo: CustomServerResp
    /**
     * Reuses the room-ID input layout, and initView rewrites its texts for item codes.
     */
    override val layoutId: Int = R.layout.dialog_input_roomid
    /**
     * Binds from requireView(), so it is only usable once the view exists.
     */
    val binding by FragmentBindingDelegate { DialogInputRoomidBinding.bind(requireView()) }
    override val dialogType: Int = 1
    /**
     * Converts 265 dp to pixels when the dialog is constructed.
     */
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 265)

    /**
     * With this mode the window is neither resized nor panned when the keyboard opens.
     */
    override val keyboardMode: Int? = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initView()
        setClicks()
    }

    private fun initView() {
        with(binding) {
            // The value is an ARGB int, so the leading 0x4D byte makes the background partly
            // transparent.
            ivChatModeTitle.setBackgroundColor(0x4DF88181)
            tvTitle.text = "接收转移物品"
            tvDesc.visibility = View.VISIBLE
            tvDesc.text = "请输入要接收到本坊的物品识别码，该识别码为一次性:"
            edtContent.hint = "请输入物品识别码"
            edtContent.inputType = InputType.TYPE_CLASS_TEXT
            // Opens the keyboard right away, so typing can start without tapping the field.
            KeyboardUtils.showSoftInput(edtContent)
        }
    }

    private fun setClicks() {
        with(binding) {
            tvConfirm.setOnClickListener {
                if (!::customServerInfo.isInitialized) {
                    dismiss()
                    return@setOnClickListener
                }
                // Empty or whitespace-only input shows a toast and leaves the dialog open.
                if (binding.edtContent.text.isNullOrBlank()) {
                    showToast("请输入物品识别码")
                    return@setOnClickListener
                }
                // If modFlag is null, the !! throws a NullPointerException.
                vm.searchItemInfoByCode(binding.edtContent.text.toString(), customServerInfo.modFlag!!, {
                    // Reads the field text again when the callback runs, rather than reusing the
                    // text that was sent.
                    CustomServerItemInfoDialog.getInstance(it,customServerInfo,binding.edtContent.text.toString()).show(parentFragmentManager)
                    dismiss()
                }, {
                    CustomServerItemListDialog.getInstance(it.toMutableList(),customServerInfo,binding.edtContent.text.toString()).show(parentFragmentManager)
                    dismiss()
                })
            }
            // Tapping the root view outside the input card closes the dialog.
            root.setOnClickListener {
                dismiss()
            }
        }
    }

    companion object {
        fun getInstance(
            customServerInfo: CustomServerResp,
        ): InputCustomItemCodeFragment {
            val fragment = InputCustomItemCodeFragment()
            fragment.customServerInfo = customServerInfo
            return fragment
        }
    }

    /**
     * The view model is scoped to this fragment and created lazily on first access, which happens
     * in the confirm handler.
     */
    private val vm by viewModels<InputCustomItemCodeViewModel>()
}
