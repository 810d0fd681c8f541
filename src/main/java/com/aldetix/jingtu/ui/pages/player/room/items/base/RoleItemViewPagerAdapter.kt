/*
 * Builds the player-side three-page item pager, registering the my-items, pick-up and shop
 * fragments under keys 0, 1 and 2 in the inherited fragments collection.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.aldetix.jingtu.ui.pages.BaseViewPagerAdapter
import com.aldetix.jingtu.ui.pages.player.room.items.myitem.ItemMyFragment
import com.aldetix.jingtu.ui.pages.player.room.items.pick.UsPickItemFragment
import com.aldetix.jingtu.ui.pages.player.room.items.shop.UsShopItemFragment

class RoleItemViewPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    BaseViewPagerAdapter(fm, lifecycle) {
    companion object {
        const val PAGE_MY_ITEM = 0 // 我的物品
        const val PAGE_PICK = 1 // 物品拾取
        const val PAGE_SHOP = 2 // 物品商店
    }

    init {
        // The my-items page comes from its newInstance factory, while the other two pages use
        // plain constructors.
        fragments[PAGE_MY_ITEM] = ItemMyFragment.newInstance()
        fragments[PAGE_PICK] = UsPickItemFragment()
        fragments[PAGE_SHOP] = UsShopItemFragment()
    }
}
