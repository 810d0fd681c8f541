/*
 * Supplies the bottom panel pager with two pages, emoji and menu functions, keyed by the PAGE
 * constants.
 */
package com.aldetix.jingtu.ui.pages.both.game.bottommenu

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.aldetix.jingtu.ui.pages.BaseViewPagerAdapter

class GameBottomMenuContainerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    BaseViewPagerAdapter(fm, lifecycle) {

    companion object {
        const val PAGE_EMOJI = 0
        const val PAGE_MENU = 1
    }

    /**
     * Each page fragment is created once, when the adapter is built.
     */
    init {
        fragments.apply {
            put(PAGE_EMOJI, BottomEmojiFragment())
            put(PAGE_MENU, BottomMenuFunctionsFragment())
        }
    }
}
