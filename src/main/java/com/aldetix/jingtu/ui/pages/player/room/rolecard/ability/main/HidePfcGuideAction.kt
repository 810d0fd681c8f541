/*
 * A no-argument callback that sets the same guideRoleAttr view to GONE that
 * HideGuideRoleAttrAction hides.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.main

import android.view.View

class HidePfcGuideAction(private val fragment: RoleAbilityFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.guideRoleAttr.visibility = View.GONE
    }
}
