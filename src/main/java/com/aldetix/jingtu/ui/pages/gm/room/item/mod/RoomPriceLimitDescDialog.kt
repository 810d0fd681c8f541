/*
 * Shows the room price-limit description in a dialog with a fixed width, and closes it when the
 * confirm text is tapped. initView runs four setup steps in order, but only the click setup does
 * any work.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.mod

import android.os.Bundle
import android.view.View

import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.PopupRoomPriceLimitDescBinding

import dagger.hilt.android.AndroidEntryPoint

import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class RoomPriceLimitDescDialog : BaseDialogFragment() {
    override val layoutId: Int = R.layout.popup_room_price_limit_desc
    private val binding: PopupRoomPriceLimitDescBinding by viewBinding()
    /**
     * 319dp is converted to pixels once, when the dialog is constructed, using the application
     * context, so it does not depend on this fragment being attached yet.
     */
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 319f)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initView()
        setBindings()
        setClicks()
    }

    /**************关闭按钮*******************/
    private fun setClicks() {
        // Confirm is the only way out defined here, and it just dismisses the dialog.
        binding.tvConfirm.setOnClickListener { this.dismiss() }
    }

    private fun initData() {}

    private fun initView() {}

    private fun setBindings() {}

    override val dialogType: Int = 1

    companion object {
        /**
         * Each read of this getter builds a new dialog, so two reads give two separate instances
         * and none is shared.
         */
        val instance: RoomPriceLimitDescDialog
            get() {
                return RoomPriceLimitDescDialog()
            }
    }
}
