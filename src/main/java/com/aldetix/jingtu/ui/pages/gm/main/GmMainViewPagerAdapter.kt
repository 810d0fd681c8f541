/*
 * Builds the four pages of the GM main screen pager. The position constants name each tab, and
 * construction puts one container fragment per position into the base adapter's fragments map,
 * keyed by those positions.
 */
package com.aldetix.jingtu.ui.pages.gm.main

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.aldetix.jingtu.ui.pages.BaseViewPagerAdapter
import com.aldetix.jingtu.ui.pages.gm.main.home.GmHomeContainerFragment
import com.aldetix.jingtu.ui.pages.gm.main.mine.GmMineContainerFragment
import com.aldetix.jingtu.ui.pages.gm.main.mystory.GmStorysContainerFragment
import com.aldetix.jingtu.ui.pages.gm.main.rooms.GmRoomsContainerFragment

class GmMainViewPagerAdapter(fragmentActivity: FragmentManager, lifecylce: Lifecycle) :
    BaseViewPagerAdapter(fragmentActivity, lifecylce) {

    /**
     * Positions run contiguously from 0 to 3, so a new page needs the next index and a matching
     * put in init.
     */
    companion object {
        const val PAGE_HOME = 0
        const val PAGE_ROOM = 1
        const val PAGE_STORY = 2
        const val PAGE_MINE = 3
    }

    /**
     * Each adapter instance creates its fragments eagerly, once, during construction.
     */
    init {
        with(fragments) {
            put(PAGE_HOME, GmHomeContainerFragment())
            put(PAGE_ROOM, GmRoomsContainerFragment())
            put(PAGE_STORY, GmStorysContainerFragment())
            put(PAGE_MINE, GmMineContainerFragment())
        }
    }
}
