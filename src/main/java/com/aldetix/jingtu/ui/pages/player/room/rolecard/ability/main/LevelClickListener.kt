/*
 * Forwards any click to toUpdateLevelFragment on the owning RoleAbilityFragment's route, ignoring
 * which view was clicked.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.main

import android.view.View
import com.aldetix.jingtu.sys.aop.SingleClick

class LevelClickListener(private val fragment: RoleAbilityFragment) : View.OnClickListener {
    @SingleClick
    override fun onClick(v: View?) {
        fragment.route.toUpdateLevelFragment()
    }
}
