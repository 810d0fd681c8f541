/*
 * Fills the inherited binding with MP labels, asks the view model for its copied MP attributes,
 * selects control type 0, and sends confirm to a GM or player update.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updateattr

import android.os.Bundle
import android.view.View

import com.aldetix.jingtu.utils.SpUtil

import dagger.hilt.android.AndroidEntryPoint

/**
 * 修改MP属性的弹窗
 */
@AndroidEntryPoint
class UpdateMpDialog : BaseUpdateAttrDialog() {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // super.initView runs first so the base setup is done before the labels and listeners are
        // applied here.
        super.initView(view, savedInstanceState)
        initViews()
        setClicks()
    }

    override fun initData() {
        vm.getCopyedMpAttrs()
        vm.changeControlType(0)
    }

    private fun initViews() {
        binding.apply {
            tvTitle.text = "调整" + "精神"
            tvAttrDesc.text = "请选择一项属性用于调整精神"
            tvTitleSub.text = "精神"
        }
    }

    private fun setClicks() {
        binding.apply {
            tvConfirm.setOnClickListener {// 确认
                // SpUtil.isGmMode is read on each tap, so the mode at the moment of confirm picks
                // the update call.
                if (SpUtil.isGmMode) {
                    vm.updateMpByGm()
                } else {
                    vm.updateMp()
                }
            }
        }
    }
}
