/*
 * Shows a fixed-width description dialog for crafting materials whose content comes entirely from
 * its layout, with the close icon as its only wired interaction. The base dialog calls the
 * overridden initView once the view exists, which runs the private setup steps in order. The view
 * binding is resolved from that view.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft

import android.os.Bundle
import android.view.View

import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogCraftMakeMaterialDescBinding

import dagger.hilt.android.AndroidEntryPoint

import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class CraftMakeMaterialDescDialog : BaseDialogFragment() {
    companion object {
        /**
         * Takes no arguments, so nothing needs restoring when the fragment is recreated.
         */
        fun getInstance(): CraftMakeMaterialDescDialog {
            return CraftMakeMaterialDescDialog()
        }
    }

    private var confirmFunction: (() -> Unit)? = null
    private var title: String? = null

    override val layoutId = R.layout.dialog_craft_make_material_desc

    // Binds the fragment's view through the generated static bind(View) method
    private val binding: DialogCraftMakeMaterialDescBinding by FragmentBindingDelegate {
        DialogCraftMakeMaterialDescBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as DialogCraftMakeMaterialDescBinding
    }

    override val dialogType = 1

    /**
     * Converts 267 dp to pixels with the application context when the instance is constructed.
     */
    override val dialogWidth = AutoSizeUtils.dp2px(BaseApplication.appContext, 267f)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initView()
        setBindings()
        setClicks()
    }

    private fun initView() {
        binding.apply {
        }
    }

    /**
     * Lets a caller holding the instance dismiss it the same way the close icon does.
     */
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

    fun setConfirmListener(confirmFunction: () -> Unit) {
        this.confirmFunction = confirmFunction
    }

    private fun initData() {

    }

    private fun setBindings() {
    }

}
