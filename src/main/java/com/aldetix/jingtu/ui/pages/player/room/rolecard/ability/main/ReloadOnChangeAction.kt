/*
 * A Boolean callback that reruns the fragment's initData whether changed is true or false.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.main

class ReloadOnChangeAction(private val fragment: RoleAbilityFragment) : (Boolean) -> Unit {
    override fun invoke(changed: Boolean) {
        fragment.initData()
    }
}
