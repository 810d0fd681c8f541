/*
 * Builds a three-page pager for the GM item screens, placing the my-items, pick-up and shop
 * fragments into the inherited fragments collection under keys 0, 1 and 2.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.aldetix.jingtu.ui.pages.BaseViewPagerAdapter
import com.aldetix.jingtu.ui.pages.gm.room.item.my.GmMyItemFragment
import com.aldetix.jingtu.ui.pages.gm.room.item.pick.GmItemPickFragment
import com.aldetix.jingtu.ui.pages.gm.room.item.shop.GmItemShopFragment

class GmItemViewPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    BaseViewPagerAdapter(fm, lifecycle) {
    companion object {
        const val PAGE_MY_ITEM = 0 // 我的物品
        const val PAGE_PICK = 1 // 物品拾取
        const val PAGE_SHOP = 2 // 物品商店
    }

    /**
     * Pages are created once at construction, so each adapter instance holds its own fresh
     * fragment objects.
     */
    init {
        fragments[PAGE_MY_ITEM] = GmMyItemFragment()
        fragments[PAGE_PICK] = GmItemPickFragment()
        fragments[PAGE_SHOP] = GmItemShopFragment()
    }
}
