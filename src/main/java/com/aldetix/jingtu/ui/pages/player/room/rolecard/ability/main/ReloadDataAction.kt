/*
 * A no-argument callback that reruns the fragment's initData each time it is invoked.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.main

class ReloadDataAction(private val fragment: RoleAbilityFragment) : () -> Unit {
    override fun invoke() {
        fragment.initData()
    }
}
