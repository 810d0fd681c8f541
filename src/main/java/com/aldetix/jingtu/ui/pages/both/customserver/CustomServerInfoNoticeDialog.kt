/*
 * Shows a fixed-width notice dialog about a custom server, built from a CustomServerResp handed in
 * through fragment arguments. getInstance stores the response under the key "customInfo", and
 * initView reads that key back. initView then fills two text views from csiName, gmNickName and
 * usrNickName and wires the close button. The dialog should be created through getInstance,
 * because initView needs that argument.
 */
package com.aldetix.jingtu.ui.pages.both.customserver

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.CustomServerResp
import com.aldetix.jingtu.databinding.DialogCustomServerInfoNoticeBinding
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class CustomServerInfoNoticeDialog : BaseDialogFragment() {

    companion object {
        /**
         * Pairs the key "customInfo" with the response; initView reads the same key, so the two
         * strings must stay equal.
         */
        fun getInstance(customInfo: CustomServerResp): CustomServerInfoNoticeDialog {
            val dialog = CustomServerInfoNoticeDialog()
            dialog.setArguments(
                "customInfo" to customInfo
            )
            return dialog
        }
    }

    override val layoutId: Int = R.layout.dialog_custom_server_info_notice
    override val dialogType: Int = 1
    /**
     * Converts 265 dp to pixels once, at construction, using the application context's density.
     */
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 265f)
    /**
     * The window is neither resized nor panned when a soft keyboard opens.
     */
    override val keyboardMode: Int? = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING

    /**
     * The binding is built from requireView(), so it is only usable between view creation and
     * destruction; earlier access throws IllegalStateException.
     */
    private val binding: DialogCustomServerInfoNoticeBinding by FragmentBindingDelegate { DialogCustomServerInfoNoticeBinding.bind(requireView()) }

    private lateinit var customInfo: CustomServerResp


    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A missing argument yields null, and the cast to the non-null CustomServerResp then
        // throws, so the dialog cannot open without getInstance.
        customInfo = requireArguments().getSerializable("customInfo") as CustomServerResp
        // Puts csiName inside brackets on the first line, then the two nicknames on separate lines
        // through the embedded newlines.
        binding.tvDesc.text = StringBuilder().apply {
            append("你正在进入故事工坊【")
            append(customInfo.csiName)
            append("】。\n—主持人坊主：")
            append(customInfo.gmNickName)
            append("\n—玩家坊主：")
            append(customInfo.usrNickName)
        }.toString()

        // Repeats csiName so the second text names the same server as the description.
        binding.tvContent.text = StringBuilder().apply {
            append("该房间获得的“自定义物品”仅在故事工坊【")
            append(customInfo.csiName)
            append("】中修改、展示和使用。")
        }.toString()

        // Both helpers run only after the texts are set; initKeyBoard currently does nothing.
        setClicks()
        initKeyBoard()
    }


    private fun setClicks() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    private fun initKeyBoard() {
    }

}
