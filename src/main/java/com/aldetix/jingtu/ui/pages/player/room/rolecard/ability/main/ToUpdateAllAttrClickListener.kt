/*
 * Click listener that opens the all-attribute editing page through the role ability fragment's
 * route.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.main

import android.view.View
import com.aldetix.jingtu.sys.aop.SingleClick

/**
 * 去全属性修改页面
 * @property fragment RoleAbilityFragment
 */
private class ToUpdateAllAttrClickListener(private val fragment: RoleAbilityFragment) :
    View.OnClickListener {
    @SingleClick
    override fun onClick(it: View) {
        // Navigation is delegated entirely to the fragment's route object.
        fragment.route.toUpdateAllAttrFragment()
    }
}
