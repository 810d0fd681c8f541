/*
 * Builds the role card pager's three pages (role background, role ability and items) once, when
 * the adapter is constructed, and stores each in the inherited fragments collection under its page
 * index.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.main

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.aldetix.jingtu.ui.pages.BaseViewPagerAdapter
import com.aldetix.jingtu.ui.pages.player.room.items.myitem.ItemMyFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.main.RoleAbilityFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.background.RoleBackgroundFragment

class OutRoleCardViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : BaseViewPagerAdapter(fragmentManager, lifecycle) {
    /**
     * These indices are the keys into fragments, so changing one moves that page to another slot.
     */
    companion object {
        const val PAGE_ROLE_BACKGROUND = 0
        const val PAGE_ROLE_ABILITY = 1
        const val PAGE_ITEM = 2
    }
    /**
     * Each page gets one fragment instance for the adapter's lifetime; the item page comes from
     * its factory method, the other two from plain constructors.
     */
    init {
        fragments[PAGE_ROLE_BACKGROUND] = RoleBackgroundFragment()
        fragments[PAGE_ROLE_ABILITY] = RoleAbilityFragment()
        fragments[PAGE_ITEM] = ItemMyFragment.newInstance()
    }
}
