/*
 * Supplies a view pager with two fixed role card pages: the background page at position 0 and the
 * ability page at position 1. It stores them in the base adapter's fragments container during
 * construction.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.main

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.aldetix.jingtu.ui.pages.BaseViewPagerAdapter
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.main.RoleAbilityFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.background.RoleBackgroundFragment

class RoleCardViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : BaseViewPagerAdapter(fragmentManager, lifecycle) {

    /**
     * Page positions, also used as keys into fragments.
     */
    companion object {
        const val PAGE_ROLE_BACKGROUND = 0
        const val PAGE_ROLE_ABILITY = 1
    }

    init {
        fragments[PAGE_ROLE_BACKGROUND] = RoleBackgroundFragment()
        fragments[PAGE_ROLE_ABILITY] = RoleAbilityFragment()
    }
}
