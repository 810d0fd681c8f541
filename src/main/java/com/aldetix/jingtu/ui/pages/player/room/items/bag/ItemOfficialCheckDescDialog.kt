/*
 * Shows a fixed-width dialog whose content comes entirely from its layout, so no arguments are
 * needed. The overridden initView hook runs four setup steps in a fixed order, and only the click
 * step does any work. Tapping the close icon dismisses the dialog and then calls the optional
 * callback that setConfirmListener registered.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import android.os.Bundle
import android.view.View
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemOfficialCheckDescDescBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.example.common_base.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 官方自检说明
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class ItemOfficialCheckDescDialog : Hilt_ItemOfficialCheckDescDialog() {

    override val layoutId: Int
        get() = R.layout.item_official_check_desc_desc

    override val dialogType: Int
        get() = 1

    /**
     * The width is 319 dp converted to pixels through AutoSizeUtils with the application context,
     * so it follows the app's screen scaling rather than a fixed pixel count.
     */
    override val dialogWidth: Int
        get() = AutoSizeUtils.dp2px(BaseApplication.appContext, 319)

    /** ViewBinding 实例 */
    private val binding by FragmentBindingDelegate { ItemOfficialCheckDescDescBinding.bind(requireView()) }

    companion object {
        /**
         * No arguments are attached here, because the layout supplies all of the text.
         */
        fun getInstance(): ItemOfficialCheckDescDialog {
            return ItemOfficialCheckDescDialog()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initView()
        setBindings()
        setClicks()
    }

    private fun setClicks() {
        binding.ivClose.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View) {
                // The dialog is dismissed before the callback runs. If no listener was set,
                // tapping close only dismisses.
                dismiss()
                confirmListener?.invoke()
            }
        })
    }

    private fun initData() {

    }

    private fun initView() {

    }

    private fun setBindings() {

    }

    // 声明回调变量
    private var confirmListener: (() -> Unit)? = null

    // 设置回调方法
    fun setConfirmListener(unit: () -> Unit) {
        // Each call replaces the previous listener, so only the most recent one is invoked.
        confirmListener = unit
    }


}
