/*
 * Supplies the three pages for a ViewPager2: background, ability and item. It keys them by the
 * PAGE_ constants. All three fragments are built once in init and kept in a SparseArray, so
 * getItemCount is 3 and createFragment hands back the stored instance for a position.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr.new_

import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.ui.pages.player.room.items.player.RoleMyItemFragment

/**
 * 三个之间的滑动
 */

class GmRoleAttrViewPagerAdapter(fm:FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {
    /**
     * These values are both pager positions and SparseArray keys. GmRoleCardFragment's title row
     * lists 背景, 能力, 物品 in this order, so a title at tapped position 1 opens PAGE_ABILITY.
     */
    companion object {
        const val PAGE_BACKGROUND = 0
        const val PAGE_ABILITY = 1
        const val PAGE_ITEM = 2
    }


    private val fragments = SparseArray<BaseFragment>()

    init {
        fragments.put(PAGE_BACKGROUND, RoleBackgroundFragment())
        fragments.put(PAGE_ABILITY, RoleAbilityFragment())
        fragments.put(PAGE_ITEM, RoleMyItemFragment.newInstance())
    }

    override fun getItemCount(): Int {
        return fragments.size()
    }

    override fun createFragment(position: Int): Fragment {
        // SparseArray.get returns null for a missing key; only keys 0 to 2 are ever put.
        return fragments.get(position)
    }

}
