/*
 * Fills the inherited binding with HP labels, asks the view model for its copied HP attributes,
 * selects control type 0, and sends confirm to a GM or player update.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updateattr

import android.os.Bundle
import android.view.View

import com.aldetix.jingtu.utils.SpUtil

import dagger.hilt.android.AndroidEntryPoint

/**
 * 修改HP属性的弹窗
 */
@AndroidEntryPoint
class UpdateHpDialog : BaseUpdateAttrDialog() {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // super.initView runs first so the base setup is done before the labels and listeners are
        // applied here.
        super.initView(view, savedInstanceState)
        initViews()
        setClicks()
    }

    override fun initData() {
        vm.getCopyedHpAttrs()
        vm.changeControlType(0)
    }

    private fun initViews() {
        binding.apply {
            tvTitle.text = "调整" + "体力"
            tvAttrDesc.text = "请选择一项属性用于调整体力"
            tvTitleSub.text = "体力"
        }
    }

    private fun setClicks() {
        binding.apply {
            tvConfirm.setOnClickListener {// 确认
                // SpUtil.isGmMode is read on each tap, so the mode at the moment of confirm picks
                // the update call.
                if (SpUtil.isGmMode) {
                    vm.updateHpByGm()
                } else {
                    vm.updateHp()
                }
            }
        }
    }
}
