/*
 * Supplies the pager's three pages in a fixed order: world setting, story and custom. All three
 * fragments are created at once when the adapter is constructed.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.my

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.aldetix.jingtu.ui.pages.BaseViewPagerAdapter
import com.aldetix.jingtu.ui.pages.gm.room.item.custom.GmItemCustomFragment
import com.aldetix.jingtu.ui.pages.gm.room.item.mod.GmItemModFragment
import com.aldetix.jingtu.ui.pages.gm.room.item.story.GmItemStoryFragment

class GmMyItemViewPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    BaseViewPagerAdapter(fm, lifecycle) {

    companion object {
        /**
         * These indices must match the title order in GmMyItemFragment, because a title's position
         * is used directly as the page index.
         */
        const val PAGE_WORLD_SETTING = 0
        const val PAGE_STORY = 1
        const val PAGE_CUSTOM = 2
    }

    init {
        fragments[PAGE_WORLD_SETTING] = GmItemModFragment()
        fragments[PAGE_STORY] = GmItemStoryFragment()
        fragments[PAGE_CUSTOM] = GmItemCustomFragment()
    }
}
