/*
 * Supplies the five pages of the recommended-role editor to a pager by registering one fragment
 * per page index in the inherited fragments collection. Each index constant below is the key that
 * page is stored under.
 */
package com.aldetix.jingtu.ui.pages.player.guide.rec

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.aldetix.jingtu.ui.pages.BaseViewPagerAdapter
import com.aldetix.jingtu.ui.pages.player.guide.bg.GuideCreateRoleRecBackgroundFragment

class GuideCreateRoleEditViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    BaseViewPagerAdapter(fragmentManager, lifecycle) {
    /**
     * Page keys run 0 to 4 with no gaps, one per fragment registered in init.
     */
    companion object {
        const val PAGE_BASIC = 0
        const val PAGE_BACKGROUND = 1
        const val PAGE_LEVEL = 2
        const val PAGE_ATTR = 3
        const val PAGE_PFC = 4
    }

    /**
     * All five page fragments are created together when the adapter is constructed, not when their
     * page is first shown.
     */
    init {
        fragments.put(PAGE_BASIC, GuideCreateRoleRecBasicFragment())
        fragments.put(PAGE_BACKGROUND, GuideCreateRoleRecBackgroundFragment())
        fragments.put(PAGE_LEVEL, GuideCreateRoleRecLevelFragment())
        fragments.put(PAGE_ATTR, GuideCreateRoleRecAttrFragment())
        fragments.put(PAGE_PFC, GuideCreateRoleRecPfcFragment())
    }
}
