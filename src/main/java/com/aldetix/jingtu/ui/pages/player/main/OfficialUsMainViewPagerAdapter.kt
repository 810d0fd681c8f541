/*
 * Sets up a five-tab pager. Each PAGE_ constant is both a tab position and the key under which
 * init stores that tab's container fragment in the inherited fragments collection, so the
 * constants and the assignments must stay in step.
 */
package com.aldetix.jingtu.ui.pages.player.main

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.aldetix.jingtu.ui.pages.BaseViewPagerAdapter
import com.aldetix.jingtu.ui.pages.player.main.gmpage.UsGmPageContainerFragment
import com.aldetix.jingtu.ui.pages.player.main.home.UsHomeContainerFragment
import com.aldetix.jingtu.ui.pages.player.main.mine.UserMineContainerFragment
import com.aldetix.jingtu.ui.pages.player.main.roles.UsRolesContainerFragment
import com.aldetix.jingtu.ui.pages.player.main.rooms.UsRoomsContainerFragment

class OfficialUsMainViewPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : BaseViewPagerAdapter(fm, lifecycle) {
    companion object{
        const val PAGE_HOME = 0
        const val PAGE_ROOM = 1
        const val PAGE_ROLE = 2
        const val PAGE_GM = 3
        const val PAGE_MINE = 4
    }

    /**
     * The fragments are built once, in the constructor, so each adapter instance holds its own
     * page instances.
     */
    init {
        fragments[PAGE_HOME] = UsHomeContainerFragment()
        fragments[PAGE_ROOM] = UsRoomsContainerFragment()
        fragments[PAGE_ROLE] = UsRolesContainerFragment()
        fragments[PAGE_GM] = UsGmPageContainerFragment()
        fragments[PAGE_MINE] = UserMineContainerFragment()
    }
}
