/*
 * Shows a description dialog about craft counts whose background, title bar colour and title text
 * depend on a modFlag string passed at creation. getInstance stores the flag in the fragment
 * arguments, initData reads it back into a lateinit field, and initView chooses the styling from
 * it. The base dialog runs these steps through the overridden initView once the view exists.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft

import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogCraftMakeNumDescBinding

import dagger.hilt.android.AndroidEntryPoint

import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class CraftMakeNumDescDialog : BaseDialogFragment() {
    companion object {
        fun getInstance(modFlag: String): CraftMakeNumDescDialog {
            val dialog = CraftMakeNumDescDialog()
            // Keeping modFlag in the arguments lets it survive the system recreating the fragment.
            dialog.setArguments(
                "modFlag" to modFlag
            )
            return dialog
        }
    }

    private var confirmFunction: (() -> Unit)? = null
    private lateinit var modFlag: String

    override val layoutId = R.layout.dialog_craft_make_num_desc

    // Binds the fragment's view through the generated static bind(View) method
    private val binding: DialogCraftMakeNumDescBinding by FragmentBindingDelegate {
        DialogCraftMakeNumDescBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as DialogCraftMakeNumDescBinding
    }

    override val dialogType = 1

    override val dialogWidth = AutoSizeUtils.dp2px(BaseApplication.appContext, 267f)

    /**
     * initData must run before initView because modFlag is lateinit, so reading it first would
     * throw UninitializedPropertyAccessException.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initView()
        setBindings()
        setClicks()
    }

    private fun initData() {
        requireArguments().apply {
            // A missing key yields an empty string, which falls to the else branch in initView.
            modFlag = this.getString("modFlag", "")
        }
    }

    private fun initView() {
        binding.apply {
            // This is an exact, case-sensitive match: "BEWIN" picks bg_invite_city and its title
            // text, while any other value, such as "" or "bewin", picks the _ss background and the
            // other title.
            if (modFlag == "BEWIN") {
                layoutCard.setBackgroundResource(R.drawable.bg_invite_city)
                imageTitleColor.setBackgroundColor(Color.parseColor("#DFD2AD"))
                tvTitle.text = "合成次数"
            } else {
                layoutCard.setBackgroundResource(R.drawable.bg_invite_city_ss)
                imageTitleColor.setBackgroundColor(Color.parseColor("#4AE8F8"))
                tvTitle.text = "嵌合次数"
            }
        }
    }


    fun close() {
        dismiss()
    }

    private fun setClicks() {
        binding.apply {
            ivClose.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * The callback is held only in a field, so it is lost if the system recreates the fragment,
     * unlike modFlag.
     */
    fun setConfirmListener(confirmFunction: () -> Unit) {
        this.confirmFunction = confirmFunction
    }

    private fun setBindings() {
    }

}
