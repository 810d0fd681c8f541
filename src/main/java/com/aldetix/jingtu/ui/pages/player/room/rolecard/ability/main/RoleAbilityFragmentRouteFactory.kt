/*
 * Builds a fresh RoleAbilityFragmentRoute over the fragment's childFragmentManager on every
 * invocation, so nothing is cached between calls.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.main

class RoleAbilityFragmentRouteFactory(private val fragment: RoleAbilityFragment) : () -> RoleAbilityFragmentRoute {
    override fun invoke(): RoleAbilityFragmentRoute {
        return RoleAbilityFragmentRoute(fragment.childFragmentManager)
    }
}
