/*
 * Supplies the pages shown when the GM checks a role card: background, ability and item fragments.
 * Each is stored in the inherited fragments collection under a fixed index taken from the
 * companion constants.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.main

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.aldetix.jingtu.ui.pages.BaseViewPagerAdapter
import com.aldetix.jingtu.ui.pages.player.room.items.myitem.ItemMyFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.main.RoleAbilityFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.background.RoleBackgroundFragment

class GmCheckRoleCardViewPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    BaseViewPagerAdapter(fm, lifecycle) {
    
    /**
     * These indices are the same keys the init block registers under, so a caller that selects a
     * page by constant gets the fragment stored at that number.
     */
    companion object {
        const val PAGE_BACKGROUND = 0
        const val PAGE_ABILITY = 1
        const val PAGE_ITEM = 2
    }
    
    init {
        fragments[PAGE_BACKGROUND] = RoleBackgroundFragment()
        fragments[PAGE_ABILITY] = RoleAbilityFragment()
        fragments[PAGE_ITEM] = ItemMyFragment.newInstance()
    }
    
}
