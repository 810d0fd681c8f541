/*
 * Sets up the same pager as the official variant but without the GM page. Four container fragments
 * are stored at construction in the inherited fragments collection, keyed by the PAGE_ constants.
 */
package com.aldetix.jingtu.ui.pages.player.main

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.aldetix.jingtu.ui.pages.BaseViewPagerAdapter
import com.aldetix.jingtu.ui.pages.player.main.home.UsHomeContainerFragment
import com.aldetix.jingtu.ui.pages.player.main.mine.UserMineContainerFragment
import com.aldetix.jingtu.ui.pages.player.main.roles.UsRolesContainerFragment
import com.aldetix.jingtu.ui.pages.player.main.rooms.UsRoomsContainerFragment

class UsMainViewPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : BaseViewPagerAdapter(fm, lifecycle) {
    /**
     * PAGE_MINE is 3 here but 4 in OfficialUsMainViewPagerAdapter, so an index from one adapter
     * must not be used with the other.
     */
    companion object{
        const val PAGE_HOME = 0
        const val PAGE_ROOM = 1
        const val PAGE_ROLE = 2
        const val PAGE_MINE = 3
    }

    init {
        fragments[PAGE_HOME] = UsHomeContainerFragment()
        fragments[PAGE_ROOM] = UsRoomsContainerFragment()
        fragments[PAGE_ROLE] = UsRolesContainerFragment()
        fragments[PAGE_MINE] = UserMineContainerFragment()
    }
}
