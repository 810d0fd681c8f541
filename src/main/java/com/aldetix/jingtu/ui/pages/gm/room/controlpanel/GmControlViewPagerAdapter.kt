package com.aldetix.jingtu.ui.pages.gm.room.controlpanel

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.aldetix.jingtu.ui.pages.BaseViewPagerAdapter
import com.aldetix.jingtu.ui.pages.gm.room.dice.GmDiceFragment

/**
 * ViewPager adapter of the GM control panel: dice page and function page.
 */
class GmControlViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : BaseViewPagerAdapter(fragmentManager, lifecycle) {


    companion object {

        /**
         * These indices are the positions of the matching titles in GmControlFragment's title
         * list.
         */
        const val PAGE_GM_DICE = 0
        const val PAGE_GM_FUNCTION = 1
    }

    /**
     * Each page fragment is created once, when the adapter is constructed, and stored in the
     * inherited fragments under its fixed index.
     */
    init {
        fragments[PAGE_GM_DICE] = GmDiceFragment()
        fragments[PAGE_GM_FUNCTION] = GmFunctionFragment()
    }
}
