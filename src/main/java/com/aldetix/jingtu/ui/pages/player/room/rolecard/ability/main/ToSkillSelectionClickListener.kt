/*
 * Click listener that opens the skill selection popup through the fragment's route.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.main

import android.view.View
import com.aldetix.jingtu.sys.aop.SingleClick

/**
 * 去技能选择弹窗
 * @property fragment RoleAbilityFragment
 */
private class ToSkillSelectionClickListener(private val fragment: RoleAbilityFragment) :
    View.OnClickListener {
    @SingleClick
    override fun onClick(it: View) {
        // The fragment's view model is passed so the popup works on the same state.
        fragment.route.toSkillSelectionPopup(fragment.vm)
    }
}
