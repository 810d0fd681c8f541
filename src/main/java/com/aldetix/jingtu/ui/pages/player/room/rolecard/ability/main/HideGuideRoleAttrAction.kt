/*
 * Used as a Boolean callback, it sets the fragment's guideRoleAttr view to GONE whatever value
 * arrives.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.main

import android.view.View

class HideGuideRoleAttrAction(private val fragment: RoleAbilityFragment) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        fragment.binding.guideRoleAttr.visibility = View.GONE
    }
}
